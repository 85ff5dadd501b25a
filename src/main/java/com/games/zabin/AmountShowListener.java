/*
 * Clicking a view recomputes the gift amount from the shared r15p screen, stores it in
 * screen.giftAmount and shows it in giftAmountText.
 */
package com.games.zabin;

import android.view.View;

class AmountShowListener implements View.OnClickListener {
    final r15p screen;

    AmountShowListener(r15p screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        screen.giftAmount = screen.calculateGiftAmount();
        // Amounts of 972 or less show the fixed 972 text. For example, 500 displays 972 and 1200
        // displays 1200.
        if (screen.giftAmount > 972) {
            screen.giftAmountText.setText(" مبلغ هدیه " + String.valueOf(screen.giftAmount) + " تومان ");
        } else {
            screen.giftAmountText.setText(" مبلغ هدیه  972  تومان ");
        }
    }
}
