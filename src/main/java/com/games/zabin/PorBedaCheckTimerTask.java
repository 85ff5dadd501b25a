/*
 * On each tick, posts a PorBedaCheckUiRunnable to the VarizporsantBeDaraee activity's UI thread.
 * This is needed because the check touches dialogs and views, which the Timer's background thread
 * must not do.
 */
package com.games.zabin;

import android.app.ProgressDialog;

import java.util.Timer;
import java.util.TimerTask;

class PorBedaCheckTimerTask extends TimerTask {

	final VarizporsantBeDaraee app;
	private final String code;
	private final Timer timer;

	private final ProgressDialog dialog;

	PorBedaCheckTimerTask(VarizporsantBeDaraee app, ProgressDialog dialog, Timer timer, String code) {
		this.app = app;
		this.dialog = dialog;
		this.timer = timer;
		this.code = code;

	}

	@Override
	public void run() {
		app.runOnUiThread(new PorBedaCheckUiRunnable(this, dialog, timer, code));
	}
}
