/*
 * Shared by the balance screens and, through PollTask, by the match forms. It makes one post of
 * code_shakhs and noe, then writes the reply into the static field that type selects.
 */
package com.games.zabin;

import android.os.AsyncTask;

/**
 * Sends the user's code and a request type in the background. The reply goes to the field that
 * waits for that type: "p20" and "p15" the forms' matchesResponse, the balance checks "por",
 * "porbeda" and "varizjayeze" the response of Varizporsant, VarizporsantBeDaraee and Varizjayeze.
 * A task cancelled before its reply comes writes none.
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
		// Blocks this background thread until the reply comes, or until a failure, which gives "".
		String reply = PostRequest.send(url, "code_shakhs", code, "noe", type);
		if (isCancelled()) {
			return "";
		}
		// Types are compared exactly, and any type not listed falls to Varizjayeze.response.
		if (type.equals("p20")) {
			r20pm.matchesResponse = reply;
		} else if (type.equals("p15")) {
			r15p.matchesResponse = reply;
		} else if (type.equals("por")) {
			Varizporsant.response = reply;
		} else if (type.equals("porbeda")) {
			VarizporsantBeDaraee.response = reply;
		} else {
			Varizjayeze.response = reply;
		}
		return "";
	}
}
