package com.games.zabin;

import android.app.ProgressDialog;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Timer-thread task that forwards each tick to the UI thread, where PorCheckUiRunnable reads the
 * balance reply.
 */
class PorCheckTimerTask extends TimerTask {

	final Varizporsant voidApp;
	private final String voidAnno;
	private final Timer voidTimer;

	private final ProgressDialog voidLagi;

	PorCheckTimerTask(Varizporsant app, ProgressDialog lagi, Timer timer, String anno) {
		voidApp = app;
		voidLagi = lagi;
		voidTimer = timer;
		voidAnno = anno;

	}

	@Override
	public void run() {
		voidApp.runOnUiThread(new PorCheckUiRunnable(this, voidLagi, voidTimer, voidAnno));
	}
}
