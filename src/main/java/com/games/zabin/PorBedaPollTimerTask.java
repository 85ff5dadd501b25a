package com.games.zabin;

import android.app.ProgressDialog;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Timer-thread task. Views can only be touched on the UI thread, so each tick is posted there as
 * PorBedaPollUiRunnable.
 */
class PorBedaPollTimerTask extends TimerTask {

	final VarizporsantBeDaraee voidApp;
	private final String voidAnno;
	private final String voidMablagh;
	private final Timer voidTimer;
	private final ProgressDialog voidLagi;

	PorBedaPollTimerTask(VarizporsantBeDaraee App, ProgressDialog lagi, Timer timer, String anno, String mablagh) {
		voidApp = App;
		voidLagi = lagi;
		voidTimer = timer;
		voidAnno = anno;
		voidMablagh = mablagh;
	}

	@Override
	public void run() {
		voidApp.runOnUiThread(new PorBedaPollUiRunnable(this, voidLagi, voidTimer, voidAnno, voidMablagh));
	}
}
