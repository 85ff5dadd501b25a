/*
 * Timer task for r20pm that, on each tick, posts a new ProgressPollUpdater to the UI thread. It
 * hands over the progress dialog, the timer and the code, because view changes must run on that
 * thread.
 */
package com.games.zabin;

import android.app.ProgressDialog;

import java.util.Timer;
import java.util.TimerTask;

class ProgressPollTask extends TimerTask
{

    private final ProgressDialog progressDialog;
    private final Timer timer;
	final r20pm activity;
	private final String code;
	ProgressPollTask(r20pm activity, ProgressDialog progressDialog, Timer timer, String code)
	{
		this.activity = activity;
		this.progressDialog = progressDialog;
		this.timer = timer;
		this.code = code;
	}

	@Override
	public void run()
	{
		activity.runOnUiThread(new ProgressPollUpdater(this, progressDialog, timer, code));
	}
}
