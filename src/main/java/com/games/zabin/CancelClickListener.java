/*
 * Click handler that closes the register activity it was given, whatever view was clicked.
 */
package com.games.zabin;

import android.view.View;

class CancelClickListener implements View.OnClickListener {

    final register activity;

    CancelClickListener(register activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
