/*
 * Runs on the UI thread as one tick of the VarizporsantBeDaraee balance poll. It counts ticks on
 * the activity and stops the dialog, timer and request on the 25th. Otherwise it reads
 * VarizporsantBeDaraee.response. An "ok" reply shows the fourth field as the balance, or finishes
 * the activity when that value is not positive. Any other non-empty reply reports a failure, and
 * both outcomes clear the shared reply and cancel the timer.
 */
package com.games.zabin;

import android.app.ProgressDialog;
import android.widget.Toast;

import java.util.Timer;

class PorBedaCheckUiRunnable implements Runnable {

	final PorBedaCheckTimerTask poller;
	private final String code;
	private final Timer timer;
	private final ProgressDialog dialog;

	PorBedaCheckUiRunnable(PorBedaCheckTimerTask poller, ProgressDialog dialog, Timer timer, String code) {
		this.poller = poller;
		this.dialog = dialog;
		this.timer = timer;
		this.code = code;

	}

	@Override
	public void run() {
		poller.app.pollCount++;
		if (poller.app.pollCount == 25) {
			dialog.cancel();
			timer.cancel();
			poller.app.request.cancel(true);
			Toast.makeText(poller.app.getApplicationContext(), TextFormatter.format("خطا در برقراری ارتباط"), Toast.LENGTH_LONG).show();
		}
		String reply = VarizporsantBeDaraee.response;
		String[] parts = reply.split(",");
		if (parts[0] != null && parts[0] != "") {
			if (parts[0].equals("ok")) {
				dialog.cancel();
				// The balance is the fourth comma field: "ok,a,b,12000" shows "12000", while
				// "ok,a,b,0" closes the activity.
				if (Integer.parseInt(parts[3]) > 0) {
					poller.app.balanceText.setText(parts[3]);
				} else {

					ToastUtil.showError(poller.app.getApplicationContext(), "شما موجودی کافی برای برداشت ندارید");
					poller.app.finish();

				}
				VarizporsantBeDaraee.response = "";

				timer.cancel();
			} else {
				dialog.cancel();
				Toast.makeText(poller.app.getApplicationContext(), TextFormatter.format("مشکلی پیش آمده قسمت صندوق شما"), Toast.LENGTH_LONG).show();
				VarizporsantBeDaraee.response = "";
				timer.cancel();
			}
		}
	}

}
