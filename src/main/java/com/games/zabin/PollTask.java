package com.games.zabin;

import android.os.AsyncTask;

/**
 * Asks for the match list of a game (type "p20" or "p15") in the background. The reply goes to
 * that form's matchesResponse.
 */
public class PollTask extends AsyncTask {

	private final String url;
	private final String code;
	private final String type;

	public PollTask(String url, String code, String type) {
		this.url = url;
		this.code = code;
		this.type = type;
	}

	@Override
	protected Object doInBackground(Object... params) {
		String reply = PostRequest.send(url, "code_shakhs", code, "noe", type);
		if (type.equals("p15")) {
			r15p.matchesResponse = reply;
		} else {
			r20pm.matchesResponse = reply;
		}
		return "";
	}
}
