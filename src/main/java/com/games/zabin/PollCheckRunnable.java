package com.games.zabin;

import android.app.ProgressDialog;
import android.widget.Toast;

import java.util.Timer;

/**
 * Runs on the UI thread for each timer tick. It reads the reply stored in Varizjayeze.response,
 * then shows the balance or closes the screen.
 */
class PollCheckRunnable implements Runnable {

	final JayezeCheckTimerTask voidPoller;
	private final String voidAnno;
	private final Timer voidTimer;
	private final ProgressDialog voidLagi;

	PollCheckRunnable(JayezeCheckTimerTask poller, ProgressDialog lagi, Timer timer, String anno) {
		voidPoller = poller;
		voidLagi = lagi;
		voidTimer = timer;
		voidAnno = anno;
	}

	@Override
	public void run() {

		// The count lives on the activity, so it keeps rising across ticks. The 25th tick stops
		// the timer and the dialog.
		voidPoller.voidApp.pollCount++;
		if (voidPoller.voidApp.pollCount == 25) {
			voidLagi.cancel();
			voidTimer.cancel();
			voidPoller.voidApp.request.cancel(true);
			Toast.makeText(voidPoller.voidApp.getApplicationContext(), TextFormatter.format("خطا در برقراری ارتباط"), Toast.LENGTH_LONG).show();
		}
		String chizi = Varizjayeze.response;
		String[] partz;
		// Splitting an empty string gives one empty element, so partz[0] exists even before a
		// reply arrives.
		partz = chizi.split(",");
		if (partz[0] != null && partz[0] != "") {
			if (partz[0].equals("ok")) {
				voidLagi.cancel();
				// Field 1 is the balance. Zero or less shows an error and closes the screen.
				if (Integer.parseInt(partz[1]) > 0) {
					voidPoller.voidApp.balanceText.setText(partz[1]);
				} else {

					ToastUtil.showError(voidPoller.voidApp.getApplicationContext(), "شما موجودی کافی برای برداشت ندارید حداقل موجودی 20000 تومان");
					voidPoller.voidApp.finish();

				}
				// Clearing the shared response keeps a tick already queued on the UI thread from
				// handling this reply twice.
				Varizjayeze.response = "";

				voidTimer.cancel();
			} else {
				voidLagi.cancel();
				Toast.makeText(voidPoller.voidApp.getApplicationContext(), TextFormatter.format("مشکلی پیش آمده قسمت صندوق شما"), Toast.LENGTH_LONG).show();
				Varizjayeze.response = "";
				voidTimer.cancel();
			}
		}
	}
}
