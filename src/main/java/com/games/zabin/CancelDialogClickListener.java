/*
 * Cancels the dialog this listener is attached to, whichever button was pressed.
 */
package com.games.zabin;

import android.content.DialogInterface;

class CancelDialogClickListener implements DialogInterface.OnClickListener {

	final circlemenu app;

	CancelDialogClickListener(circlemenu app) {
		this.app = app;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int which) {
		// cancel(), unlike dismiss(), also fires any cancel listener set on the dialog.
		dialogInterface.cancel();
	}
}
