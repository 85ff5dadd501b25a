/*
 * Runs on the UI thread as one tick of the VarizporsantBeDaraee request poll. Each run counts a
 * tick on the activity and gives up with an error on the 25th. It then reads
 * VarizporsantBeDaraee.response. "ok" shows success and finishes the activity, "notpool" reports
 * the balance taken from the second field, and any other non-empty reply reports a failure.
 */
package com.games.zabin;

import android.app.ProgressDialog;

import java.util.Timer;

class PorBedaPollUiRunnable implements Runnable {

	final PorBedaPollTimerTask poller;
	private final String code;
	private final String amount;
	private final Timer timer;
	private final ProgressDialog dialog;

	PorBedaPollUiRunnable(PorBedaPollTimerTask poller, ProgressDialog dialog, Timer timer, String code, String amount) {
		this.poller = poller;
		this.dialog = dialog;
		this.timer = timer;
		this.code = code;
		this.amount = amount;
	}

	@Override
	public void run() {
		poller.app.pollCount++;
		if (poller.app.pollCount == 25) {
			dialog.cancel();
			timer.cancel();
			poller.app.request.cancel(true);
			ToastUtil.showError(poller.app.getApplicationContext(), "خطا در برقراری ارتباط");

		}
		String reply = VarizporsantBeDaraee.response;
		String[] parts = reply.split(",");
		if (parts[0] != null && parts[0] != "") {
			if (parts[0].equals("ok")) {
				dialog.cancel();
				ToastUtil.showSuccess(poller.app.getApplicationContext(), "درخواست صادر شد");
				// Every answered branch clears the shared reply and cancels the timer, so no later
				// tick handles the same answer.
				VarizporsantBeDaraee.response = "";
				timer.cancel();
				poller.app.finish();

			} else if (parts[0].equals("notpool")) {
				ToastUtil.showError(poller.app.getApplicationContext(), " مبلغی که وارد کردید بیشتر از موجودی شماست، موجودی شما " + parts[1] + " تومان است ");
				dialog.cancel();
				VarizporsantBeDaraee.response = "";
				timer.cancel();

			} else {
				ToastUtil.showError(poller.app.getApplicationContext(), "مشکلی پیش آمده درخواست ارسال نشد");
				dialog.cancel();
				VarizporsantBeDaraee.response = "";
				timer.cancel();

			}
		}
	}

}
