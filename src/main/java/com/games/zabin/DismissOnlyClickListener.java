/*
 * Dismisses PaymentActivity's dialog field and leaves the activity running.
 */
package com.games.zabin;

import android.view.View;

class DismissOnlyClickListener implements View.OnClickListener {

	final PaymentActivity app;

	DismissOnlyClickListener(PaymentActivity app) {
		this.app = app;
	}

	@Override
	public void onClick(View v) {
		app.dialog.dismiss();
	}
}
