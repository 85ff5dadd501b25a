/*
 * A dialog button handler for Archive that does nothing on click, so pressing the button runs no
 * code of its own.
 */
package com.games.zabin;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final Archive activity;

    DismissDialogListener(Archive activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // no-op
    }
}
