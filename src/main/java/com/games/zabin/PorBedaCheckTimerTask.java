package com.games.zabin;

import android.app.ProgressDialog;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Forwards each timer tick to the UI thread, where PorBedaCheckUiRunnable checks the balance
 * reply.
 */
class PorBedaCheckTimerTask extends TimerTask {

	final VarizporsantBeDaraee voidApp;
	private final String voidAnno;
	private final Timer voidTimer;

	private final ProgressDialog voidLagi;

	PorBedaCheckTimerTask(VarizporsantBeDaraee app, ProgressDialog lagi, Timer timer, String anno) {
		voidApp = app;
		voidLagi = lagi;
		voidTimer = timer;
		voidAnno = anno;

	}

	@Override
	public void run() {
		voidApp.runOnUiThread(new PorBedaCheckUiRunnable(this, voidLagi, voidTimer, voidAnno));
	}
}
