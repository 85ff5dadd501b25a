/*
 * When the Timer fires, this task hands its progress dialog, its timer and four strings unchanged
 * to a ProgressTimerAction. The action runs on the Archive activity, so the task itself only
 * carries data from where it was scheduled to the UI thread.
 */
package com.games.zabin;

import android.app.ProgressDialog;

import java.util.Timer;
import java.util.TimerTask;

class ProgressTimerTask extends TimerTask {
    private final ProgressDialog dialog;
    private final Timer timer;
    private final String buttonText;
    private final String messageText;
    private final String extraText;
    private final String titleText;
    final Archive activity;

    ProgressTimerTask(Archive activity, ProgressDialog dialog, Timer timer, String buttonText, String messageText, String extraText, String titleText) {
        this.activity = activity;
        this.dialog = dialog;
        this.timer = timer;
        this.buttonText = buttonText;
        this.messageText = messageText;
        this.extraText = extraText;
        this.titleText = titleText;
    }

    @Override
    public void run() {
        // run() executes on the Timer's background thread. runOnUiThread moves the dialog and text
        // work onto the UI thread, where Android allows view changes.
        activity.runOnUiThread(new ProgressTimerAction(this, dialog, timer, buttonText, messageText, extraText, titleText));
    }
}
