package com.games.zabin;

import android.app.ProgressDialog;
import android.widget.Toast;

import java.util.Timer;

/**
 * Reads the balance reply for the "por" request type from Varizporsant.response.
 */
class PorCheckUiRunnable implements Runnable {

	final PorCheckTimerTask voidPoller;
	private final String voidAnno;
	private final Timer voidTimer;
	private final ProgressDialog voidLagi;

	PorCheckUiRunnable(PorCheckTimerTask poller, ProgressDialog lagi, Timer timer, String anno) {
		voidPoller = poller;
		voidLagi = lagi;
		voidTimer = timer;
		voidAnno = anno;

	}

	@Override
	public void run() {
		// Same 25-tick limit as the other pollers, counted on the activity.
		voidPoller.voidApp.pollCount++;
		if (voidPoller.voidApp.pollCount == 25) {
			voidLagi.cancel();
			voidTimer.cancel();
			voidPoller.voidApp.request.cancel(true);
			Toast.makeText(voidPoller.voidApp.getApplicationContext(), TextFormatter.format("خطا در برقراری ارتباط"), Toast.LENGTH_LONG).show();
		}
		String chizi = Varizporsant.response;
		String[] partz;
		partz = chizi.split(",");
		if (partz[0] != null && partz[0] != "") {
			if (partz[0].equals("ok")) {
				voidLagi.cancel();
				// Here the balance is field 3, not field 1. For "ok,a,b,5000" the text shows 5000,
				// and zero or less closes the screen.
				if (Integer.parseInt(partz[3]) > 0) {
					voidPoller.voidApp.balanceText.setText(partz[3]);
				} else {

					ToastUtil.showError(voidPoller.voidApp.getApplicationContext(), "شما موجودی کافی برای برداشت ندارید");
					voidPoller.voidApp.finish();

				}
				// Cleared so a later tick does not process this reply again.
				Varizporsant.response = "";

				voidTimer.cancel();
			} else {
				voidLagi.cancel();
				Toast.makeText(voidPoller.voidApp.getApplicationContext(), TextFormatter.format("مشکلی پیش آمده قسمت صندوق شما"), Toast.LENGTH_LONG).show();
				Varizporsant.response = "";
				voidTimer.cancel();
			}
		}
	}

}
