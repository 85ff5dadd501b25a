package com.games.zabin;

import android.app.ProgressDialog;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Timer tick for a form submission. It forwards each poll, with the tag and the three codes, to a
 * FormPollUpdater on the UI thread.
 */
class FormPollTask extends TimerTask
{

	private final ProgressDialog progressDialog;
	private final Timer timer;
	final r20pm activity;
	private final String tag;
	private final String firstCode;
	private final String secondCode;
	private final String thirdCode;
	FormPollTask(r20pm gameactivity, ProgressDialog progressdialog,
			Timer timer, String tag, String firstCode, String secondCode, String thirdCode)
	{
		activity = gameactivity;
		progressDialog = progressdialog;
		this.timer = timer;
		this.tag = tag;
		this.firstCode = firstCode;
		this.secondCode = secondCode;
		this.thirdCode = thirdCode;
	}

	@Override
	public void run()
	{
		// The tag and codes are passed on with each poll; when the updater gives up it cancels the
		// form's own running request.
		activity.runOnUiThread(new FormPollUpdater(this, progressDialog, timer, tag, firstCode, secondCode, thirdCode));
	}
}
