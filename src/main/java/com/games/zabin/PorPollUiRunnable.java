/*
 * Each timer tick runs this on the Varizporsant UI thread. It counts the tick and abandons the
 * request on the 25th by cancelling the dialog, timer and pending request. It then examines the
 * comma-separated reply. "ok" ends with a success toast and finishes the activity. "notpool" shows
 * the balance from the second field and leaves the activity open. Any other non-empty reply
 * reports a failure.
 */
package com.games.zabin;

import android.app.ProgressDialog;

import java.util.Timer;

/**
 * Handles the reply to the request to withdraw amount. The reply is stored in
 * Varizporsant.response.
 */
class PorPollUiRunnable implements Runnable {

	final PorPollTimerTask poller;
	private final String code;
	private final String amount;
	private final Timer timer;
	private final ProgressDialog dialog;

	PorPollUiRunnable(PorPollTimerTask poller, ProgressDialog dialog, Timer timer, String code, String amount) {
		this.poller = poller;
		this.dialog = dialog;
		this.timer = timer;
		this.code = code;
		this.amount = amount;
	}

	@Override
	public void run() {
		poller.app.pollCount++;
		// The counter lives on the activity, so it keeps counting across ticks.
		if (poller.app.pollCount == 25) {
			dialog.cancel();
			timer.cancel();
			poller.app.request.cancel(true);
			ToastUtil.showError(poller.app.getApplicationContext(), "خطا در برقراری ارتباط");

		}
		String reply = Varizporsant.response;
		String[] parts = reply.split(",");
		if (parts[0] != null && parts[0] != "") {
			if (parts[0].equals("ok")) {
				dialog.cancel();
				ToastUtil.showSuccess(poller.app.getApplicationContext(), "درخواست صادر شد در اسرع وقت واریز میشود");
				// The static reply is cleared before the timer stops, so a later request starts
				// with an empty field.
				Varizporsant.response = "";
				timer.cancel();
				poller.app.finish();

			} else if (parts[0].equals("notpool")) {
				ToastUtil.showError(poller.app.getApplicationContext(), " مبلغی که وارد کردید بیشتر از موجودی شماست، موجودی شما " + parts[1] + " تومان است ");
				dialog.cancel();
				Varizporsant.response = "";
				timer.cancel();

			} else {
				ToastUtil.showError(poller.app.getApplicationContext(), "مشکلی پیش آمده درخواست ارسال نشد");
				dialog.cancel();
				Varizporsant.response = "";
				timer.cancel();

			}
		}
	}

}
