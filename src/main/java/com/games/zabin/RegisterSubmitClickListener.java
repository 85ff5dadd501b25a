/*
 * Click handler that reads the text of the register activity's five inputs and passes them, first
 * to fifth in that order, to submitRegistration.
 */
package com.games.zabin;

import android.view.View;

class RegisterSubmitClickListener implements View.OnClickListener {

    final register activity;

    RegisterSubmitClickListener(register activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.submitRegistration(activity.firstInput.getText().toString(), activity.secondInput.getText().toString(), activity.thirdInput.getText().toString(), activity.fourthInput.getText().toString(), activity.fifthInput.getText().toString());
    }
}
