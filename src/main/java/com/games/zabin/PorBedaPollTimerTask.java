/*
 * On each tick, posts a PorBedaPollUiRunnable carrying the code and amount to the
 * VarizporsantBeDaraee activity's UI thread. There the reply check can touch the dialog and show
 * toasts.
 */
package com.games.zabin;

import android.app.ProgressDialog;

import java.util.Timer;
import java.util.TimerTask;

class PorBedaPollTimerTask extends TimerTask {

	final VarizporsantBeDaraee app;
	private final String code;
	private final String amount;
	private final Timer timer;
	private final ProgressDialog dialog;

	PorBedaPollTimerTask(VarizporsantBeDaraee app, ProgressDialog dialog, Timer timer, String code, String amount) {
		this.app = app;
		this.dialog = dialog;
		this.timer = timer;
		this.code = code;
		this.amount = amount;
	}

	@Override
	public void run() {
		app.runOnUiThread(new PorBedaPollUiRunnable(this, dialog, timer, code, amount));
	}
}
