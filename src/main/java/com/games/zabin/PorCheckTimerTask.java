/*
 * On each tick, posts a PorCheckUiRunnable to the Varizporsant activity's UI thread, so the
 * balance check can touch its dialog and views.
 */
package com.games.zabin;

import android.app.ProgressDialog;

import java.util.Timer;
import java.util.TimerTask;

class PorCheckTimerTask extends TimerTask {

	final Varizporsant app;
	private final String code;
	private final Timer timer;

	private final ProgressDialog dialog;

	PorCheckTimerTask(Varizporsant app, ProgressDialog dialog, Timer timer, String code) {
		this.app = app;
		this.dialog = dialog;
		this.timer = timer;
		this.code = code;

	}

	@Override
	public void run() {
		app.runOnUiThread(new PorCheckUiRunnable(this, dialog, timer, code));
	}
}
