/*
 * Click handler that resets the selection on r20pm: it sets the activity's prizeAmount to 0 and
 * unchecks each of the sixty boxes, checkBox1 to checkBox60, one call per field. It leaves
 * prizeAmountText as it is. The amount on screen changes only when one of the PrizeAmount
 * listeners recomputes it through calculatePrizeAmount and writes the text again.
 */
package com.games.zabin;

import android.view.View;

class ClearSelectionClickListener implements View.OnClickListener {

    final r20pm activity;

    ClearSelectionClickListener(r20pm activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // prizeAmount is zeroed before any box is unchecked. The prize listeners do not adjust
        // this value on their next click; they overwrite it with a fresh result from
        // calculatePrizeAmount.
        activity.prizeAmount = 0;
        // The boxes are separate fields rather than an array. A box added to the activity stays
        // checked after this click unless a matching line is added to this list.
        activity.checkBox1.setChecked(false);
        activity.checkBox2.setChecked(false);
        activity.checkBox3.setChecked(false);
        activity.checkBox4.setChecked(false);
        activity.checkBox5.setChecked(false);
        activity.checkBox6.setChecked(false);
        activity.checkBox7.setChecked(false);
        activity.checkBox8.setChecked(false);
        activity.checkBox9.setChecked(false);
        activity.checkBox10.setChecked(false);
        activity.checkBox11.setChecked(false);
        activity.checkBox12.setChecked(false);
        activity.checkBox13.setChecked(false);
        activity.checkBox14.setChecked(false);
        activity.checkBox15.setChecked(false);
        activity.checkBox16.setChecked(false);
        activity.checkBox17.setChecked(false);
        activity.checkBox18.setChecked(false);
        activity.checkBox19.setChecked(false);
        activity.checkBox20.setChecked(false);
        activity.checkBox21.setChecked(false);
        activity.checkBox22.setChecked(false);
        activity.checkBox23.setChecked(false);
        activity.checkBox24.setChecked(false);
        activity.checkBox25.setChecked(false);
        activity.checkBox26.setChecked(false);
        activity.checkBox27.setChecked(false);
        activity.checkBox28.setChecked(false);
        activity.checkBox29.setChecked(false);
        activity.checkBox30.setChecked(false);
        activity.checkBox31.setChecked(false);
        activity.checkBox32.setChecked(false);
        activity.checkBox33.setChecked(false);
        activity.checkBox34.setChecked(false);
        activity.checkBox35.setChecked(false);
        activity.checkBox36.setChecked(false);
        activity.checkBox37.setChecked(false);
        activity.checkBox38.setChecked(false);
        activity.checkBox39.setChecked(false);
        activity.checkBox40.setChecked(false);
        activity.checkBox41.setChecked(false);
        activity.checkBox42.setChecked(false);
        activity.checkBox43.setChecked(false);
        activity.checkBox44.setChecked(false);
        activity.checkBox45.setChecked(false);
        activity.checkBox46.setChecked(false);
        activity.checkBox47.setChecked(false);
        activity.checkBox48.setChecked(false);
        activity.checkBox49.setChecked(false);
        activity.checkBox50.setChecked(false);
        activity.checkBox51.setChecked(false);
        activity.checkBox52.setChecked(false);
        activity.checkBox53.setChecked(false);
        activity.checkBox54.setChecked(false);
        activity.checkBox55.setChecked(false);
        activity.checkBox56.setChecked(false);
        activity.checkBox57.setChecked(false);
        activity.checkBox58.setChecked(false);
        activity.checkBox59.setChecked(false);
        // checkBox60 is the last box cleared; no other view on the activity is touched by this
        // handler.
        activity.checkBox60.setChecked(false);
    }
}
