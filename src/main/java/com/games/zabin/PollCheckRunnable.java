/*
 * Runs on the UI thread as one tick of a balance poll. Each run counts a tick on the activity and
 * gives up on the 25th. It then inspects the reply that the request has left in
 * Varizjayeze.response. An "ok" reply shows the balance from its second field, or reports an error
 * and closes the activity when that value is not positive. Any other non-empty reply reports a
 * failure.
 */
package com.games.zabin;

import android.app.ProgressDialog;
import android.widget.Toast;

import java.util.Timer;

class PollCheckRunnable implements Runnable {

	final JayezeCheckTimerTask poller;
	private final String code;
	private final Timer timer;
	private final ProgressDialog dialog;

	PollCheckRunnable(JayezeCheckTimerTask poller, ProgressDialog dialog, Timer timer, String code) {
		this.poller = poller;
		this.dialog = dialog;
		this.timer = timer;
		this.code = code;
	}

	@Override
	public void run() {

		poller.app.pollCount++;
		// The timeout branch does not return, so the same tick still reads the reply below.
		if (poller.app.pollCount == 25) {
			dialog.cancel();
			timer.cancel();
			poller.app.request.cancel(true);
			Toast.makeText(poller.app.getApplicationContext(), TextFormatter.format("خطا در برقراری ارتباط"), Toast.LENGTH_LONG).show();
		}
		String reply = Varizjayeze.response;
		// Splitting an empty string gives one empty element, so parts[0] exists even before a
		// reply arrives.
		String[] parts = reply.split(",");
		if (parts[0] != null && parts[0] != "") {
			if (parts[0].equals("ok")) {
				dialog.cancel();
				// For "ok,35000", parts[1] is "35000" and is shown; a missing or non-numeric field
				// throws.
				if (Integer.parseInt(parts[1]) > 0) {
					poller.app.balanceText.setText(parts[1]);
				} else {

					ToastUtil.showError(poller.app.getApplicationContext(), "شما موجودی کافی برای برداشت ندارید حداقل موجودی 20000 تومان");
					poller.app.finish();

				}
				// Clearing the shared reply keeps a later poll from reading this answer again.
				Varizjayeze.response = "";

				timer.cancel();
			} else {
				dialog.cancel();
				Toast.makeText(poller.app.getApplicationContext(), TextFormatter.format("مشکلی پیش آمده قسمت صندوق شما"), Toast.LENGTH_LONG).show();
				Varizjayeze.response = "";
				timer.cancel();
			}
		}
	}
}
