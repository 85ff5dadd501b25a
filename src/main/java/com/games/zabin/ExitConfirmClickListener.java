/*
 * Asks PaymentActivity to show its confirmation dialog with fixed Persian texts and a false flag.
 */
package com.games.zabin;

import android.view.View;

class ExitConfirmClickListener implements View.OnClickListener {

	final PaymentActivity app;

	ExitConfirmClickListener(PaymentActivity app) {
		this.app = app;
	}

	@Override
	public void onClick(View view) {
		app.showConfirmDialog("خارج میشوید؟",
				"تایید خروج", "بله", "خیر", false);
	}
}
