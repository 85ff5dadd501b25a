/*
 * Runs on the UI thread as one tick of the Varizporsant balance poll. It counts ticks on the
 * activity and, on the 25th, cancels the dialog, timer and pending request. It still goes on to
 * read Varizporsant.response. An "ok" reply shows its fourth field as the balance, or closes the
 * activity when that value is not positive. Other non-empty replies report a failure.
 */
package com.games.zabin;

import android.app.ProgressDialog;
import android.widget.Toast;

import java.util.Timer;

class PorCheckUiRunnable implements Runnable {

	final PorCheckTimerTask poller;
	private final String code;
	private final Timer timer;
	private final ProgressDialog dialog;

	PorCheckUiRunnable(PorCheckTimerTask poller, ProgressDialog dialog, Timer timer, String code) {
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
		String reply = Varizporsant.response;
		// A reply without commas still gives a one-element array, so parts[0] always exists.
		String[] parts = reply.split(",");
		if (parts[0] != null && parts[0] != "") {
			if (parts[0].equals("ok")) {
				dialog.cancel();
				// "ok,x,y,8000" shows "8000"; fewer than four fields or a non-numeric fourth field
				// throws.
				if (Integer.parseInt(parts[3]) > 0) {
					poller.app.balanceText.setText(parts[3]);
				} else {

					ToastUtil.showError(poller.app.getApplicationContext(), "شما موجودی کافی برای برداشت ندارید");
					poller.app.finish();

				}
				Varizporsant.response = "";

				timer.cancel();
			} else {
				dialog.cancel();
				Toast.makeText(poller.app.getApplicationContext(), TextFormatter.format("مشکلی پیش آمده قسمت صندوق شما"), Toast.LENGTH_LONG).show();
				Varizporsant.response = "";
				timer.cancel();
			}
		}
	}

}
