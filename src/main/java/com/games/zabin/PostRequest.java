/*
 * Builds a URL-encoded body from name and value pairs, writes it to the connection, and reads the
 * whole reply as UTF-8. Every failure, from encoding to reading, ends in the single catch that
 * returns "".
 */
package com.games.zabin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;

/**
 * Sends a POST of URL-encoded fields and returns the reply body, its lines joined.
 */
class PostRequest {

	/** fields: name, value, name, value, ... Returns "" when the request fails. */
	static String send(String url, String... fields) {
		try {
			StringBuilder data = new StringBuilder();
			// Fields come in name, value pairs: send(url, "a", "1", "b", "x y") posts "a=1&b=x+y";
			// an odd count throws on the last name and returns "".
			for (int i = 0; i < fields.length; i += 2) {
				data.append(i == 0 ? "" : "&").append(URLEncoder.encode(fields[i], "UTF8")).append("=").append(URLEncoder.encode(fields[i + 1], "UTF8"));
			}
			URLConnection conn = new URL(url).openConnection();
			// setDoOutput turns the request into a POST carrying the body written below.
			conn.setDoOutput(true);
			OutputStreamWriter wr = new OutputStreamWriter(conn.getOutputStream());
			wr.write(data.toString());
			wr.flush();
			BufferedReader rd = new BufferedReader(new InputStreamReader(conn.getInputStream(), "UTF8"));
			StringBuilder sb = new StringBuilder();
			String line;
			// readLine drops line ends, so a multi-line reply comes back as one string with no
			// separators.
			while ((line = rd.readLine()) != null) {
				sb.append(line);
			}
			wr.close();
			rd.close();
			return sb.toString();
		} catch (Exception e) {
			// A failure gives "", the same as an empty reply, so the pollers keep waiting until
			// their own limit.
			return "";
		}
	}
}
