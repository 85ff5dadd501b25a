/*
 * Click handler on r20pm that stores calculatePrizeAmount's result in prizeAmount and shows it in
 * prizeAmountText, using the same steps as the other PrizeAmount listeners.
 */
package com.games.zabin;

import android.view.View;

class PrizeAmountUpdateListener implements View.OnClickListener {

    final r20pm activity;

    PrizeAmountUpdateListener(r20pm activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // prizeAmount keeps the raw result. A computed 1037 or lower shows as 1037, while the
        // field holds the smaller number.
        activity.prizeAmount = activity.calculatePrizeAmount();
        // amounts up to 1037 are shown as the minimum of 1037
        if(activity.prizeAmount > 1037)
        {
            activity.prizeAmountText.setText(" \u0645\u0628\u0644\u063a \u0647\u062f\u06cc\u0647 " + String.valueOf(activity.prizeAmount) + " \u062a\u0648\u0645\u0627\u0646 ");
        } else
        {
            activity.prizeAmountText.setText(" \u0645\u0628\u0644\u063a \u0647\u062f\u06cc\u0647  1037  \u062a\u0648\u0645\u0627\u0646 ");
        }
    }


}
