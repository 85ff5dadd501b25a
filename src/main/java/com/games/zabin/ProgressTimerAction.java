/*
 * Driven by ProgressTimerTask for Archive. It reaches that activity's pollCount and request
 * through task.activity and reads the reply from the static Archive.response. Once the reply
 * shows, it stops the timer and dialog it was given.
 */
package com.games.zabin;

import android.app.AlertDialog;
import android.app.ProgressDialog;

import java.util.Timer;

/**
 * Runs on the UI thread once per tick: counts the poll and, once Archive.response holds the
 * reply, shows it in an AlertDialog between the message and extra texts.
 */
class ProgressTimerAction implements Runnable {

	final ProgressTimerTask task;
	private final ProgressDialog dialog;
	private final Timer timer;
	private final String buttonText;
	private final String messageText;
	private final String extraText;
	private final String titleText;

	ProgressTimerAction(ProgressTimerTask task, ProgressDialog dialog, Timer timer, String buttonText, String messageText, String extraText, String titleText) {
		this.task = task;
		this.dialog = dialog;
		this.timer = timer;
		this.buttonText = buttonText;
		this.messageText = messageText;
		this.extraText = extraText;
		this.titleText = titleText;
	}

	@Override
	public void run() {
		task.activity.pollCount++;
		// At the 25th tick, about 25 seconds in, the wait is abandoned with an error toast.
		if (task.activity.pollCount == 25) {
			dialog.cancel();
			timer.cancel();
			task.activity.request.cancel(true);
			ToastUtil.show(task.activity.getApplicationContext(), "خطا در برقراری ارتباط");
		}
		// Any non-empty text counts as the reply, whatever the server wrote.
		if (!Archive.response.isEmpty()) {
			dialog.cancel();
			timer.cancel();
			String reply = Archive.response;
			// Cleared before showing, so the next search starts from an empty reply; a message
			// "A", reply "B" and extra "C" show as "ABC".
			Archive.response = "";
			new AlertDialog.Builder(task.activity).setTitle(titleText).setMessage(messageText + reply + extraText)
					.setPositiveButton(buttonText, new DismissDialogListener(task.activity)).show();
		}
	}
}
