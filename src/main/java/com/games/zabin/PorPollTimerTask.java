/*
 * On each tick, posts a PorPollUiRunnable with the code and amount to the Varizporsant activity's
 * UI thread, where the request's reply is checked.
 */
package com.games.zabin;

import android.app.ProgressDialog;

import java.util.Timer;
import java.util.TimerTask;

class PorPollTimerTask extends TimerTask {

	final Varizporsant app;
	private final String code;
	private final String amount;
	private final Timer timer;
	private final ProgressDialog dialog;

	PorPollTimerTask(Varizporsant app, ProgressDialog dialog, Timer timer, String code, String amount) {
		this.app = app;
		this.dialog = dialog;
		this.timer = timer;
		this.code = code;
		this.amount = amount;
	}

	@Override
	public void run() {
		app.runOnUiThread(new PorPollUiRunnable(this, dialog, timer, code, amount));
	}
}
