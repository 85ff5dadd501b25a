/*
 * Registration screen: the submit button's listener passes the five inputs to submitRegistration.
 * That method shows a waiting dialog, starts the register request and polls once a second with
 * RegisterPollTask until the reply comes or the wait runs out. The cancel button has its own
 * listener.
 */
package com.games.zabin;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.EditText;

import java.util.Timer;

/**
 * Registration: sends the user's mobile, name, family name, card and city to the server, which
 * answers with the user's code.
 */
public class register extends Activity {

	static String response = "";
	/**
	 * Ticks of RegisterPollTask; reset to 0 in submitRegistration so every attempt gets the full
	 * wait.
	 */
	int pollCount;
	/** The request the open progress dialog waits for; a timeout cancels it. */
	AsyncTask request;
	EditText firstInput;
	EditText secondInput;
	EditText thirdInput;
	EditText fourthInput;
	EditText fifthInput;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.register);
		firstInput = findViewById(R.id.firstInput);
		secondInput = findViewById(R.id.secondInput);
		thirdInput = findViewById(R.id.thirdInput);
		fourthInput = findViewById(R.id.fourthInput);
		fifthInput = findViewById(R.id.fifthInput);
		findViewById(R.id.submitButton).setOnClickListener(new RegisterSubmitClickListener(this));
		findViewById(R.id.cancelButton).setOnClickListener(new CancelClickListener(this));
	}

	/**
	 * Keeps the same order as the other forms: reset the count, show the dialog, keep the task in
	 * request so a timeout can cancel it, then poll every second after a one-second delay.
	 */
	void submitRegistration(String mobile, String name, String family, String card, String city) {
		pollCount = 0;
		ProgressDialog dialog = ProgressDialog.show(this, "", getString(R.string.wait));
		Timer timer = new Timer();
		(request = new RegisterTask(ServerUrls.registerUrl, mobile, name, family, card, city)).execute();
		timer.schedule(new RegisterPollTask(this, dialog, timer), 1000, 1000);
	}
}
