/*
 * Click handler on r20pm that recomputes the prize amount through calculatePrizeAmount, stores it
 * in the activity's prizeAmount and writes it into prizeAmountText.
 */
package com.games.zabin;

import android.view.View;

class PrizeAmountClickListener implements View.OnClickListener {

    final r20pm activity;

    PrizeAmountClickListener(r20pm activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Only the text is raised to 1037. A computed 900 stays 900 in prizeAmount while the label
        // shows 1037.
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
