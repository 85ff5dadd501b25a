/*
 * Posts the ticket, person code, main code and percent as a form body to the given URL on a
 * background thread. The whole reply text is stored in the static r20pm.formResponse, where
 * FormPollUpdater reads it on its timer ticks.
 */
package com.games.zabin;

import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;

public class FormSubmitTask extends AsyncTask
{

	private String url;
	private String personCode;
	private String ticket;
	private String mainCode;
	private String percent;

	public FormSubmitTask(String url, String ticket, String personCode, String mainCode, String percent)
	{
		this.url = url;
		this.personCode = personCode;
		this.ticket = ticket;
		this.mainCode = mainCode;
		this.percent = percent;
	}

	protected String postForm(Object[] params)
	{
		try
		{
			// The body is
			// tik=<ticket>&code_shakhs=<personCode>&code_m=<mainCode>&darsad=<percent>; only the
			// keys go through URLEncoder.
			String data = URLEncoder.encode("tik", "UTF8") + "=" + ticket + "&";
			data += URLEncoder.encode("code_shakhs", "UTF8") + "=" + personCode;
			data += "&" + URLEncoder.encode("code_m", "UTF8") + "=" + mainCode;
			data += "&" + URLEncoder.encode("darsad", "UTF8") + "=" + percent;
			Log.i("FormSubmitTask", ticket);
			URLConnection connection = new URL(url).openConnection();
			connection.setDoOutput(true);
			OutputStreamWriter streamWriter = new OutputStreamWriter(connection.getOutputStream());
			streamWriter.write(data);
			streamWriter.flush();

			BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
			String s;
			StringBuilder stringBuilder = new StringBuilder();
			// Lines are joined with no separator, so a reply sent as "oks," and "123" on two lines
			// is stored as "oks,123".
			do
			{
				s = bufferedReader.readLine();
				if(s == null)
					break;
				stringBuilder.append(s);
			} while (true);
			streamWriter.close();
			bufferedReader.close();
			// A submission cancelled at the timeout leaves formResponse as it is.
			if(!isCancelled())
				r20pm.formResponse = stringBuilder.toString();
		}
		catch (Exception exception)
		{
		}
		// Any exception is caught and formResponse is left unchanged, so the poller keeps waiting
		// until its tick limit. The result is always the empty string.
		return "";
	}

	@Override
	protected Object doInBackground(Object[] params)
	{
		return postForm(params);
	}
}
