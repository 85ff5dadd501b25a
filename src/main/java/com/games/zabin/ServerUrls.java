/*
 * Holds each request's address in a static field, all built by setServer from one base address;
 * the static block sets them before any field is read.
 */
package com.games.zabin;

/**
 * Addresses of the game server's requests, all under one server address.
 */
class ServerUrls {

	static String submitFormUrl;
	static String matchesUrl;
	static String checkUrl;
	static String porsantUrl;
	static String porsantBeDaraeeUrl;
	static String registerUrl;
	static String archiveUrl;
	static String paymentUrl;

	static {
		// Runs when the class is first used, so no address is read as null.
		setServer("http://localhost:8080/");
	}

	/** Points every request at the server at this address, which ends in "/". */
	static void setServer(String server) {
		// Each address is the server plus a path with no separator, so a server "x/" gives
		// "x/form".
		submitFormUrl = server + "form";
		matchesUrl = server + "matches";
		checkUrl = server + "check";
		porsantUrl = server + "porsant";
		porsantBeDaraeeUrl = server + "porsantbd";
		registerUrl = server + "register";
		archiveUrl = server + "archive";
		paymentUrl = server + "pay";
	}
}
