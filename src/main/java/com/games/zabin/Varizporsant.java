/*
 * Runs two waits of the same pattern: onCreate asks checkUrl for the por balance, and
 * requestWithdrawal posts the typed amount to porsantUrl. Each wait starts a background task, a
 * progress dialog and a one-second timer whose task polls the static response. The waits share
 * pollCount and request.
 */
package com.games.zabin;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Timer;

/**
 * Commission withdrawal: shows the user's commission balance and asks to pay out a typed amount.
 */
public class Varizporsant extends Activity {

	/**
	 * Shared by both waits: RequestTask and PorRequestTask both write their por replies here.
	 */
	static String response = "";
	int pollCount;
	/** The request the open progress dialog waits for; a timeout cancels it. */
	AsyncTask request;
	TextView balanceText;
	EditText amountInput;
	/**
	 * Read once on opening; a code saved later is not seen until the screen opens again.
	 */
	String code;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.withdraw);
		balanceText = findViewById(R.id.balanceText);
		amountInput = findViewById(R.id.amountInput);
		code = G.userCode(this);
		pollCount = 0;
		ProgressDialog dialog = ProgressDialog.show(this, "", getString(R.string.wait));
		Timer timer = new Timer();
		(request = new RequestTask(ServerUrls.checkUrl, code, "por")).execute();
		timer.schedule(new PorCheckTimerTask(this, dialog, timer, code), 1000, 1000);
	}

	public void requestWithdrawal(View v) {
		String amount = amountInput.getText().toString();
		// Reset so the new wait gets its own 25 ticks; request is replaced, so only this request
		// can be cancelled from here on.
		pollCount = 0;
		ProgressDialog dialog = ProgressDialog.show(this, "", getString(R.string.wait));
		Timer timer = new Timer();
		(request = new PorRequestTask(ServerUrls.porsantUrl, code, amount, "por")).execute();
		// The amount is sent as typed, with no check here; empty text is sent as an empty value.
		timer.schedule(new PorPollTimerTask(this, dialog, timer, code, amount), 1000, 1000);
	}
}
