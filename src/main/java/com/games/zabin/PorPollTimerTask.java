package com.games.zabin;

import android.app.ProgressDialog;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Fires on the Timer thread. Each tick is posted to the UI thread because the runnable touches
 * views and the dialog.
 */
class PorPollTimerTask extends TimerTask {

	final Varizporsant voidApp;
	private final String voidAnno;
	private final String voidMablagh;
	private final Timer voidTimer;
	private final ProgressDialog voidLagi;

	PorPollTimerTask(Varizporsant app, ProgressDialog lagi, Timer timer, String anno, String mablagh) {
		voidApp = app;
		voidLagi = lagi;
		voidTimer = timer;
		voidAnno = anno;
		voidMablagh = mablagh;
	}

	@Override
	public void run() {
		voidApp.runOnUiThread(new PorPollUiRunnable(this, voidLagi, voidTimer, voidAnno, voidMablagh));
	}
}
