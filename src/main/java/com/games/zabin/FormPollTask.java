package com.games.zabin;

import android.app.ProgressDialog;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Timer tick for a form submission. It forwards each poll, with the ticket, the two codes and the
 * percent, to a FormPollUpdater on the UI thread.
 */
class FormPollTask extends TimerTask
{

	private final ProgressDialog progressDialog;
	private final Timer timer;
	final r20pm activity;
	private final String ticket;
	private final String personCode;
	private final String mainCode;
	private final String percent;
	FormPollTask(r20pm activity, ProgressDialog progressDialog,
			Timer timer, String ticket, String personCode, String mainCode, String percent)
	{
		this.activity = activity;
		this.progressDialog = progressDialog;
		this.timer = timer;
		this.ticket = ticket;
		this.personCode = personCode;
		this.mainCode = mainCode;
		this.percent = percent;
	}

	@Override
	public void run()
	{
		// The ticket, codes and percent are passed on with each poll; when the updater gives up it
		// cancels the form's own running request.
		activity.runOnUiThread(new FormPollUpdater(this, progressDialog, timer, ticket, personCode, mainCode, percent));
	}
}
