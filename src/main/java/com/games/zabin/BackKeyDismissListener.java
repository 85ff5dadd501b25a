/*
 * Dismisses the dialog when the back key reaches it, yet reports the key as unhandled.
 */
package com.games.zabin;

import android.content.DialogInterface;
import android.view.KeyEvent;

class BackKeyDismissListener implements DialogInterface.OnKeyListener {

	final PaymentActivity app;

	BackKeyDismissListener(PaymentActivity app) {
		this.app = app;
	}

	@Override
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		if (KeyEvent.KEYCODE_BACK == keyCode) {
			dialog.dismiss();
		}
		// Returning false lets the dialog's own key handling still run.
		return false;
	}
}
