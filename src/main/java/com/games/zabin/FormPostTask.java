/*
 * Sends a form-encoded POST in the background and publishes the server's reply through the static
 * Archive.response field. doInBackground hands off to sendRequest, which encodes the four
 * constructor values, writes them as the request body and reads the whole reply. The task itself
 * always returns an empty string, so callers read Archive.response instead.
 */
package com.games.zabin;

import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;

public class FormPostTask extends AsyncTask {

	private String url = "";
	private String shakhsCode = "";
	private String barge = "";
	private String requestType = "";
	private String enamad = "";

	public FormPostTask(String url, String shakhsCode, String barge, String requestType, String enamad) {
		this.url = url;

		this.shakhsCode = shakhsCode;
		this.barge = barge;
		this.requestType = requestType;
		this.enamad = enamad;
	}

	protected String sendRequest(Object... params) {

		try {

			String data = URLEncoder.encode("code_shakhs", "UTF8") + "=" + URLEncoder.encode(shakhsCode, "UTF8");
			data += "&" + URLEncoder.encode("sh_barge", "UTF8") + "=" + URLEncoder.encode(barge, "UTF8");
			data += "&" + URLEncoder.encode("noe", "UTF8") + "=" + URLEncoder.encode(requestType, "UTF8");
			data += "&" + URLEncoder.encode("enamad", "UTF8") + "=" + URLEncoder.encode(enamad, "UTF8");

			URLConnection conn = new URL(this.url).openConnection();
			// setDoOutput(true) makes an HTTP connection send the written body as a POST.
			conn.setDoOutput(true);
			OutputStreamWriter wr = new OutputStreamWriter(conn.getOutputStream());

			wr.write(data);
			wr.flush();
			BufferedReader rd = new BufferedReader(new InputStreamReader(conn.getInputStream()));
			StringBuilder sb = new StringBuilder();
			String line;

// برای خواندن تمام خطوط
			while ((line = rd.readLine()) != null) {
				// readLine drops line breaks, so a reply of "ok\n5" is stored as "ok5".
				sb.append(line);
			}

			wr.close();
			rd.close();
			// A lookup cancelled at the timeout leaves Archive.response as it is.
			if (!isCancelled()) {
				Archive.response = sb.toString();
			}

		} catch (Exception e) {
			return "";
		}

		return "";

	}

	@Override
	protected Object doInBackground(Object... params) {
		return this.sendRequest(params);
	}

}
