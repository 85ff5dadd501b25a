package com.games.zabin;

import android.os.AsyncTask;

/**
 * Asks for a balance in the background. The reply goes to the response of the screen for its type:
 * "por" Varizporsant, "porbeda" VarizporsantBeDaraee, "varizjayeze" Varizjayeze.
 */
public class RequestTask extends AsyncTask {

	private final String url;
	private final String code;
	private final String type;

	public RequestTask(String url, String code, String type) {
		this.url = url;
		this.code = code;
		this.type = type;
	}

	@Override
	protected Object doInBackground(Object... params) {
		String reply = PostRequest.send(url, "code_shakhs", code, "noe", type);
		if (type.equals("por")) {
			Varizporsant.response = reply;
		} else if (type.equals("porbeda")) {
			VarizporsantBeDaraee.response = reply;
		} else {
			Varizjayeze.response = reply;
		}
		return "";
	}
}
