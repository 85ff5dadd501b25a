package com.games.zabin;

import android.app.ProgressDialog;

import java.util.Timer;

/**
 * Same flow as PorPollUiRunnable, but for VarizporsantBeDaraee, reading
 * VarizporsantBeDaraee.response.
 */
class PorBedaPollUiRunnable implements Runnable {

	final PorBedaPollTimerTask voidPoller;
	private final String voidAnno;
	private final String voidMablagh;
	private final Timer voidTimer;
	private final ProgressDialog voidLagi;

	PorBedaPollUiRunnable(PorBedaPollTimerTask poller, ProgressDialog lagi, Timer timer, String anno, String mablagh) {
		voidPoller = poller;
		voidLagi = lagi;
		voidTimer = timer;
		voidAnno = anno;
		voidMablagh = mablagh;
	}

	@Override
	public void run() {
		// The counter lives on the activity and carries over between ticks. Tick 25 stops the
		// timer and the dialog.
		voidPoller.voidApp.pollCount++;
		if (voidPoller.voidApp.pollCount == 25) {
			voidLagi.cancel();
			voidTimer.cancel();
			voidPoller.voidApp.request.cancel(true);
			ToastUtil.showError(voidPoller.voidApp.getApplicationContext(), "خطا در برقراری ارتباط");

		}
		String chizi = VarizporsantBeDaraee.response;
		String[] partz;
		// "ok" closes the screen. "notpool" keeps it open and shows field 1 as the balance, so
		// that reply needs at least two fields.
		partz = chizi.split(",");
		if (partz[0] != null && partz[0] != "") {
			if (partz[0].equals("ok")) {
				voidLagi.cancel();
				ToastUtil.showSuccess(voidPoller.voidApp.getApplicationContext(), "درخواست صادر شد");
				// Clearing the static response keeps a queued tick from handling this reply again.
				VarizporsantBeDaraee.response = "";
				voidTimer.cancel();
				voidPoller.voidApp.finish();

			} else if (partz[0].equals("notpool")) {
				ToastUtil.showError(voidPoller.voidApp.getApplicationContext(), " مبلغی که وارد کردید بیشتر از موجودی شماست، موجودی شما " + partz[1] + " تومان است ");
				voidLagi.cancel();
				VarizporsantBeDaraee.response = "";
				voidTimer.cancel();

			} else {
				ToastUtil.showError(voidPoller.voidApp.getApplicationContext(), "مشکلی پیش آمده درخواست ارسال نشد");
				voidLagi.cancel();
				VarizporsantBeDaraee.response = "";
				voidTimer.cancel();

			}
		}
	}

}
