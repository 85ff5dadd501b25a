package com.games.zabin;

import android.app.ProgressDialog;
import android.widget.Toast;

import java.util.Timer;

/**
 * Balance check for VarizporsantBeDaraee. The reply is read from VarizporsantBeDaraee.response.
 */
class PorBedaCheckUiRunnable implements Runnable {

	final PorBedaCheckTimerTask voidPoller;
	private final String voidAnno;
	private final Timer voidTimer;
	private final ProgressDialog voidLagi;

	PorBedaCheckUiRunnable(PorBedaCheckTimerTask poller, ProgressDialog lagi, Timer timer, String anno) {
		voidPoller = poller;
		voidLagi = lagi;
		voidTimer = timer;
		voidAnno = anno;

	}

	@Override
	public void run() {
		// pollCount is on the activity, so it carries over across ticks. The 25th tick stops
		// polling.
		voidPoller.voidApp.pollCount++;
		if (voidPoller.voidApp.pollCount == 25) {
			voidLagi.cancel();
			voidTimer.cancel();
			voidPoller.voidApp.request.cancel(true);
			Toast.makeText(voidPoller.voidApp.getApplicationContext(), TextFormatter.format("خطا در برقراری ارتباط"), Toast.LENGTH_LONG).show();
		}
		String chizi = VarizporsantBeDaraee.response;
		String[] partz;
		partz = chizi.split(",");
		if (partz[0] != null && partz[0] != "") {
			if (partz[0].equals("ok")) {
				voidLagi.cancel();
				// Balance is field 3. For "ok,a,b,5000" the text shows 5000, while zero or less
				// closes the screen.
				if (Integer.parseInt(partz[3]) > 0) {
					voidPoller.voidApp.balanceText.setText(partz[3]);
				} else {

					ToastUtil.showError(voidPoller.voidApp.getApplicationContext(), "شما موجودی کافی برای برداشت ندارید");
					voidPoller.voidApp.finish();

				}
				// Reset so the next queued tick sees no reply.
				VarizporsantBeDaraee.response = "";

				voidTimer.cancel();
			} else {
				voidLagi.cancel();
				Toast.makeText(voidPoller.voidApp.getApplicationContext(), TextFormatter.format("مشکلی پیش آمده قسمت صندوق شما"), Toast.LENGTH_LONG).show();
				VarizporsantBeDaraee.response = "";
				voidTimer.cancel();
			}
		}
	}

}
