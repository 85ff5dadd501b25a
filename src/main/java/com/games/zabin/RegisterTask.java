/*
 * Posts the five fields through PostRequest from a background thread; RegisterPollUpdater reads
 * the reply from register.response.
 */
package com.games.zabin;

import android.os.AsyncTask;

/**
 * Sends the five registration fields in the background. The reply goes to register.response,
 * unless the task was cancelled first.
 */
public class RegisterTask extends AsyncTask {

	private final String url;
	private final String[] values;

	public RegisterTask(String url, String mobile, String name, String family, String card, String city) {
		this.url = url;
		// The order must match the field names in doInBackground: mobile, nam, famil, cart, shahr.
		this.values = new String[] {mobile, name, family, card, city};
	}

	@Override
	protected Object doInBackground(Object... params) {
		String reply = PostRequest.send(url, "mobile", values[0], "nam", values[1], "famil", values[2], "cart", values[3], "shahr", values[4]);
		// Checked after the blocking post, so a timed-out and cancelled task leaves no late reply.
		if (!isCancelled()) {
			register.response = reply;
		}
		return "";
	}
}
