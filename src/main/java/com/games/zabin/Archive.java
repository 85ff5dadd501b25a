/*
 * Looks up a submitted form by serial: search starts a background post and a one-second timer, and
 * each tick reaches ProgressTimerAction, which reads the static response, shows the reply in a
 * dialog and stops the timer, or gives up after 25 ticks.
 */
package com.games.zabin;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import java.util.Timer;

/**
 * The form archive: looks up a submitted form by its serial and shows the server's reply.
 */
public class Archive extends Activity {

	/**
	 * Static, so the background request and the UI-thread poller share it without holding this
	 * activity; "" means no reply yet, and the poller resets it to "" after showing it.
	 */
	static String response = "";
	int pollCount;
	/** The request the open progress dialog waits for; a timeout cancels it. */
	AsyncTask request;
	EditText serialInput;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.archive);
		serialInput = findViewById(R.id.serialInput);
	}

	public void search(View v) {
		// Reset before each search so the 25-tick limit counts from this request, not an earlier
		// one.
		pollCount = 0;
		ProgressDialog dialog = ProgressDialog.show(this, "", getString(R.string.wait));
		Timer timer = new Timer();
		(request = new FormPostTask(ServerUrls.archiveUrl, G.userCode(this), serialInput.getText().toString(), "p20", "")).execute();
		// First tick after one second, then every second; the strings are the dialog's button, the
		// text before and after the reply, and its title.
		timer.schedule(new ProgressTimerTask(this, dialog, timer, "بستن", "فرم این سریال:\n", "\nبرای جستجوی دیگر سریال تازه وارد کنید", "بایگانی فرم‌ها"), 1000, 1000);
	}
}
