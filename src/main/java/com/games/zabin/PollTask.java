/*
 * Adds nothing to RequestTask; the type alone decides which form's matchesResponse the reply
 * fills.
 */
package com.games.zabin;

/**
 * Asks for the match list of a game, type "p20" or "p15"; the reply goes to that form's
 * matchesResponse.
 */
public class PollTask extends RequestTask {

	public PollTask(String url, String code, String type) {
		super(url, code, type);
	}
}
