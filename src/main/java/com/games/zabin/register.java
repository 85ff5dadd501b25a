package com.games.zabin;

import android.app.Activity;
import android.widget.EditText;

// SKELETON: to be filled in.
public class register extends Activity {

	static String response = "";
	int pollCount;
	EditText firstInput;
	EditText secondInput;
	EditText thirdInput;
	EditText fourthInput;
	EditText fifthInput;

	void submitRegistration(String mobile, String name, String family, String card, String city) {
	}
}
