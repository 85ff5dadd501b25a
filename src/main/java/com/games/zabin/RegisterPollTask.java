/*
 * Timer task for the register screen. Each tick posts a new RegisterPollUpdater to the UI thread
 * and hands it the shared progress dialog and timer.
 */
package com.games.zabin;

import android.app.ProgressDialog;

import java.util.Timer;
import java.util.TimerTask;

class RegisterPollTask extends TimerTask
{

	private final ProgressDialog progressDialog;

	private final Timer timer;

	final register activity;

	RegisterPollTask(register activity, ProgressDialog progressDialog, Timer timer)
	{
		this.activity = activity;
		this.progressDialog = progressDialog;
		this.timer = timer;
	}

	@Override
	public void run()
	{
		activity.runOnUiThread(new RegisterPollUpdater(this, progressDialog, timer));
	}
}
