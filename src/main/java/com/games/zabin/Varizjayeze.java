/*
 * On opening, starts a varizjayeze RequestTask to checkUrl and a one-second timer. On each tick,
 * JayezeCheckTimerTask passes the work to the UI thread, where the static response is read.
 * request is kept so the timeout can cancel it.
 */
package com.games.zabin;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.TextView;

import java.util.Timer;

/**
 * Prize balance: shows the user's prize balance from the server.
 */
public class Varizjayeze extends Activity {

	/**
	 * Written by RequestTask for type varizjayeze; "" means no reply yet.
	 */
	static String response = "";
	int pollCount;
	/** The request the open progress dialog waits for; a timeout cancels it. */
	AsyncTask request;
	TextView balanceText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.balance);
		balanceText = findViewById(R.id.balanceText);
		String code = G.userCode(this);
		pollCount = 0;
		ProgressDialog dialog = ProgressDialog.show(this, "", getString(R.string.wait));
		Timer timer = new Timer();
		(request = new RequestTask(ServerUrls.checkUrl, code, "varizjayeze")).execute();
		// Scheduled after execute; the first tick comes one second later.
		timer.schedule(new JayezeCheckTimerTask(this, dialog, timer, code), 1000, 1000);
	}
}
