/*
 * On click, the r15p screen goes back to an empty selection. The stored gift amount and the
 * fifteen selectionValue fields are set to zero, and the forty-five option check boxes are
 * unchecked. giftAmountText is not touched here. The displayed amount therefore stays as it was
 * until a recompute listener calls calculateGiftAmount and rewrites the text; with everything
 * cleared, that shows the 972 floor text whenever the result is 972 or less.
 */
package com.games.zabin;

import android.view.View;

class ResetSelectionListener implements View.OnClickListener {
    final r15p screen;

    ResetSelectionListener(r15p screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        // Only the stored value is cleared here. The recompute listeners overwrite giftAmount from
        // calculateGiftAmount rather than reading this zero.
        screen.giftAmount = 0;
        // The selection values are plain int fields with no view of their own, so they are reset
        // here alongside the check boxes to keep the two in step.
        screen.selectionValue1 = 0;
        screen.selectionValue2 = 0;
        screen.selectionValue3 = 0;
        screen.selectionValue4 = 0;
        screen.selectionValue5 = 0;
        screen.selectionValue6 = 0;
        screen.selectionValue7 = 0;
        screen.selectionValue8 = 0;
        screen.selectionValue9 = 0;
        screen.selectionValue10 = 0;
        screen.selectionValue11 = 0;
        screen.selectionValue12 = 0;
        screen.selectionValue13 = 0;
        screen.selectionValue14 = 0;
        screen.selectionValue15 = 0;

        // setChecked(false) leaves an already unchecked box as it is, so this pass works whatever
        // the earlier state. Each box is its own field, so adding a box means adding another line
        // here.
        screen.optionCheckBox1.setChecked(false);
        screen.optionCheckBox2.setChecked(false);
        screen.optionCheckBox3.setChecked(false);
        screen.optionCheckBox4.setChecked(false);
        screen.optionCheckBox5.setChecked(false);
        screen.optionCheckBox6.setChecked(false);
        screen.optionCheckBox7.setChecked(false);
        screen.optionCheckBox8.setChecked(false);
        screen.optionCheckBox9.setChecked(false);
        screen.optionCheckBox10.setChecked(false);
        screen.optionCheckBox11.setChecked(false);
        screen.optionCheckBox12.setChecked(false);
        screen.optionCheckBox13.setChecked(false);
        screen.optionCheckBox14.setChecked(false);
        screen.optionCheckBox15.setChecked(false);
        screen.optionCheckBox16.setChecked(false);
        screen.optionCheckBox17.setChecked(false);
        screen.optionCheckBox18.setChecked(false);
        screen.optionCheckBox19.setChecked(false);
        screen.optionCheckBox20.setChecked(false);
        screen.optionCheckBox21.setChecked(false);
        screen.optionCheckBox22.setChecked(false);
        screen.optionCheckBox23.setChecked(false);
        screen.optionCheckBox24.setChecked(false);
        screen.optionCheckBox25.setChecked(false);
        screen.optionCheckBox26.setChecked(false);
        screen.optionCheckBox27.setChecked(false);
        screen.optionCheckBox28.setChecked(false);
        screen.optionCheckBox29.setChecked(false);
        screen.optionCheckBox30.setChecked(false);
        screen.optionCheckBox31.setChecked(false);
        screen.optionCheckBox32.setChecked(false);
        screen.optionCheckBox33.setChecked(false);
        screen.optionCheckBox34.setChecked(false);
        screen.optionCheckBox35.setChecked(false);
        screen.optionCheckBox36.setChecked(false);
        screen.optionCheckBox37.setChecked(false);
        screen.optionCheckBox38.setChecked(false);
        screen.optionCheckBox39.setChecked(false);
        screen.optionCheckBox40.setChecked(false);
        screen.optionCheckBox41.setChecked(false);
        screen.optionCheckBox42.setChecked(false);
        screen.optionCheckBox43.setChecked(false);
        screen.optionCheckBox44.setChecked(false);
        screen.optionCheckBox45.setChecked(false);
    }
}
