/*
 * Bridges the Timer thread to the UI: each tick hands a new PollCheckRunnable to Varizjayeze's UI
 * thread, passing the dialog and timer so that runnable can close and stop them.
 */
package com.games.zabin;

import android.app.ProgressDialog;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Timer-thread task that forwards each tick to the UI thread, where PollCheckRunnable reads the
 * prize balance reply.
 */
class JayezeCheckTimerTask extends TimerTask {

	final Varizjayeze app;
	private final String code;
	private final Timer timer;

	private final ProgressDialog dialog;

	JayezeCheckTimerTask(Varizjayeze app, ProgressDialog dialog, Timer timer, String code) {
		this.app = app;
		this.dialog = dialog;
		this.timer = timer;
		this.code = code;

	}

	@Override
	public void run() {
		// A new runnable on every tick; the dialog and views may only be touched on the UI thread.
		app.runOnUiThread(new PollCheckRunnable(this, dialog, timer, code));
	}
}
