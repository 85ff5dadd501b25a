package com.games.zabin;

import android.app.ProgressDialog;

import java.util.Timer;

/**
 * Handles the reply to the request for the amount in voidMablagh. The reply is stored in
 * Varizporsant.response.
 */
class PorPollUiRunnable implements Runnable {

	final PorPollTimerTask voidPoller;
	private final String voidAnno;
	private final String voidMablagh;
	private final Timer voidTimer;
	private final ProgressDialog voidLagi;

	PorPollUiRunnable(PorPollTimerTask poller, ProgressDialog lagi, Timer timer, String anno, String mablagh) {
		voidPoller = poller;
		voidLagi = lagi;
		voidTimer = timer;
		voidAnno = anno;
		voidMablagh = mablagh;
	}

	@Override
	public void run() {
		// pollCount is shared on the activity. Reaching 25 ends polling with a connection-error
		// toast.
		voidPoller.voidApp.pollCount++;
		if (voidPoller.voidApp.pollCount == 25) {
			voidLagi.cancel();
			voidTimer.cancel();
			voidPoller.voidApp.request.cancel(true);
			ToastUtil.showError(voidPoller.voidApp.getApplicationContext(), "خطا در برقراری ارتباط");

		}
		String chizi = Varizporsant.response;
		String[] partz;
		// "ok" closes the screen. "notpool" keeps it open and shows field 1 as the balance.
		// Anything else gives a generic error.
		partz = chizi.split(",");
		if (partz[0] != null && partz[0] != "") {
			if (partz[0].equals("ok")) {
				voidLagi.cancel();
				ToastUtil.showSuccess(voidPoller.voidApp.getApplicationContext(), "درخواست صادر شد در اسرع وقت واریز میشود");
				// Cleared so a tick already queued does not handle this reply again.
				Varizporsant.response = "";
				voidTimer.cancel();
				voidPoller.voidApp.finish();

			} else if (partz[0].equals("notpool")) {
				ToastUtil.showError(voidPoller.voidApp.getApplicationContext(), " مبلغی که وارد کردید بیشتر از موجودی شماست، موجودی شما " + partz[1] + " تومان است ");
				voidLagi.cancel();
				Varizporsant.response = "";
				voidTimer.cancel();

			} else {
				ToastUtil.showError(voidPoller.voidApp.getApplicationContext(), "مشکلی پیش آمده درخواست ارسال نشد");
				voidLagi.cancel();
				Varizporsant.response = "";
				voidTimer.cancel();

			}
		}
	}

}
