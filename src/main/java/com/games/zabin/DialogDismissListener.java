/*
 * Dismisses PaymentActivity's shared dialog and, when built with close set to false, also finishes
 * the activity.
 */
package com.games.zabin;

import android.view.View;

class DialogDismissListener implements View.OnClickListener {

	final PaymentActivity app;
	private final boolean close;

	DialogDismissListener(PaymentActivity app, boolean close) {
		this.app = app;
		this.close = close;
	}

	@Override
	public void onClick(View v) {
		app.dialog.dismiss();
		if (!close) {
			app.finish();
		}
	}
}
