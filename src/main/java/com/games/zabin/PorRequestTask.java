/*
 * Posts code_shakhs, mablagh and noe through PostRequest on a background thread and writes the
 * reply into a static field that the screen's poller reads.
 */
package com.games.zabin;

import android.os.AsyncTask;

/**
 * Asks in the background to withdraw an amount. The reply goes to Varizporsant.response for type
 * "por" and to VarizporsantBeDaraee.response for "pBEd"; a cancelled task writes none.
 */
public class PorRequestTask extends AsyncTask {

	private final String url;
	private final String code;
	private final String amount;
	private final String type;

	public PorRequestTask(String url, String code, String amount, String type) {
		this.url = url;
		this.code = code;
		this.amount = amount;
		this.type = type;
	}

	@Override
	protected Object doInBackground(Object... params) {
		String reply = PostRequest.send(url, "code_shakhs", code, "mablagh", amount, "noe", type);
		// The check follows the blocking post, so a task cancelled at timeout drops its late reply
		// instead of leaving it for the next wait.
		if (isCancelled()) {
			return "";
		}
		// Any type other than "por", such as "pBEd", goes to VarizporsantBeDaraee.response.
		if (type.equals("por")) {
			Varizporsant.response = reply;
		} else {
			VarizporsantBeDaraee.response = reply;
		}
		return "";
	}
}
