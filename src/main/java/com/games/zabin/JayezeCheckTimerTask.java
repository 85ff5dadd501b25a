package com.games.zabin;

import android.app.ProgressDialog;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Timer-thread task that forwards each tick to the UI thread, where PollCheckRunnable reads the
 * prize balance reply.
 */
class JayezeCheckTimerTask extends TimerTask {

	final Varizjayeze voidApp;
	private final String voidAnno;
	private final Timer voidTimer;

	private final ProgressDialog voidLagi;

	JayezeCheckTimerTask(Varizjayeze app, ProgressDialog lagi, Timer timer, String anno) {
		voidApp = app;
		voidLagi = lagi;
		voidTimer = timer;
		voidAnno = anno;

	}

	@Override
	public void run() {
		voidApp.runOnUiThread(new PollCheckRunnable(this, voidLagi, voidTimer, voidAnno));
	}
}
