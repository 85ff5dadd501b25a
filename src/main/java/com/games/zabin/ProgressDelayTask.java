/*
 * When the Timer fires, this task passes its progress dialog, timer and code string to a
 * ProgressDelayAction that runs on the screen.
 */
package com.games.zabin;

import android.app.ProgressDialog;

import java.util.Timer;
import java.util.TimerTask;

class ProgressDelayTask extends TimerTask {
    private final ProgressDialog dialog;
    private final Timer timer;
    private final String code;
    final r15p screen;

    ProgressDelayTask(r15p screen, ProgressDialog dialog, Timer timer, String code) {
        this.screen = screen;
        this.dialog = dialog;
        this.timer = timer;
        this.code = code;
    }

    @Override
    public void run() {
        // TimerTask.run executes on the Timer's own thread, so the action is posted to the UI
        // thread, where views may be changed.
        screen.runOnUiThread(new ProgressDelayAction(this, dialog, timer, code));
    }
}
