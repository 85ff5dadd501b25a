/*
 * Driven by RegisterPollTask's ticks while register waits. It reads that activity's pollCount and
 * request, and the static register.response that RegisterTask fills. Any non-empty reply ends the
 * wait.
 */
package com.games.zabin;

import android.app.ProgressDialog;
import android.content.Context;
import android.preference.PreferenceManager;

import java.util.Timer;

/**
 * Runs on the UI thread once per tick. It counts the poll and handles the reply in
 * register.response: "ok,<code>" saves the user's code and closes the screen.
 */
class RegisterPollUpdater implements Runnable {

	final RegisterPollTask parentTask;
	private final ProgressDialog progressDialog;
	private final Timer timer;

	RegisterPollUpdater(RegisterPollTask task, ProgressDialog dialog, Timer timer) {
		parentTask = task;
		progressDialog = dialog;
		this.timer = timer;
	}

	@Override
	public void run() {
		register activity = parentTask.activity;
		Context context = activity.getApplicationContext();
		activity.pollCount++;
		if (activity.pollCount == 25) {
			progressDialog.cancel();
			timer.cancel();
			activity.request.cancel(true);
			ToastUtil.showError(context, "خطا در برقراری ارتباط");
		}
		// The reply is comma separated: "ok,123" gives ["ok", "123"], so an ok reply must carry
		// the code after the comma, and "" gives [""].
		String[] parts = register.response.split(",");
		// An empty reply changes nothing, so the timer keeps polling.
		if (parts[0].isEmpty()) {
			return;
		}
		if (parts[0].equals("ok")) {
			// Saved under code_shakhs, the key G.userCode reads; apply writes it in the
			// background.
			PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("code_shakhs", parts[1]).apply();
			ToastUtil.showSuccess(context, "ثبت نام شما با موفقیت انجام شد");
			activity.finish();
		} else if (parts[0].equals("khali")) {
			ToastUtil.showError(context, "لطفا همه سطرها را پر کنید");
		} else if (parts[0].equals("tekrar")) {
			ToastUtil.showError(context, "شما قبلا ثبت نام کرده اید");
		} else {
			ToastUtil.showError(context, "مشکلی پیش آمده ثبت نام انجام نشد");
		}
		// Every handled reply closes the dialog, clears the shared reply so it is not handled
		// twice, and stops polling.
		progressDialog.cancel();
		register.response = "";
		timer.cancel();
	}
}
