/*
 * Runs on the UI thread once per timer tick and reads the static r20pm.formResponse, which
 * FormSubmitTask fills from a background thread, for the server's reply to a form submission. Each
 * run raises the activity's pollCount, and the 25th run cancels the dialog, the timer and the
 * activity's request. The first comma-separated field of the reply is a status word. "oks" with a
 * second field shows that field in prizeAmountText, and each other known word shows its own fixed
 * message. A handled reply clears formResponse and cancels the timer, so the next submission
 * starts from an empty string.
 */
package com.games.zabin;

import android.app.ProgressDialog;

import java.util.Timer;

class FormPollUpdater implements Runnable
{

	final FormPollTask parentTask;
	private final ProgressDialog progressDialog;
	private final Timer timer;
	private final String ticket;
	private final String personCode;
	private final String mainCode;
	private final String percent;
	FormPollUpdater(FormPollTask task, ProgressDialog progressDialog, Timer timer, String ticket, String personCode, String mainCode, String percent)
	{
		parentTask = task;
		this.progressDialog = progressDialog;
		this.timer = timer;
		this.ticket = ticket;
		this.personCode = personCode;
		this.mainCode = mainCode;
		this.percent = percent;
	}

	@Override
	public void run()
	{
		// The count lives on the activity rather than here because every tick builds a new
		// updater, so a field on this object would start again at zero each time.
		parentTask.activity.pollCount++;
		// give up after 25 polls without an answer
		if(parentTask.activity.pollCount == 25)
		{
			progressDialog.cancel();
			timer.cancel();
			// The parsing below still runs in this same tick, so a reply that has only just
			// arrived is still handled.
			parentTask.activity.request.cancel(true);
			ToastUtil.show(parentTask.activity.getApplicationContext(), TextFormatter.format("\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637"));
		}
		// split without a limit drops trailing empty fields. "oks," gives the single field "oks",
		// which is why parts[1] is read only after a length check. An empty response matches none
		// of the status words, so that tick only raises the count.
		String[] parts = r20pm.formResponse.split(",");
		if(parts[0] != null && parts[0] != "")
			if(parts[0].equals("oks"))
			{
				// On "oks" the response and the timer are cleared only inside the parts[1] check
				// below. Otherwise polling continues.
				progressDialog.cancel();
				if(parts.length > 1 && !parts[1].equals(""))
				{
					// The second field is appended after the formatted label. For example, the
					// reply "oks,123" shows the label followed by 123 and then stops polling.
					parentTask.activity.prizeAmountText.setText(TextFormatter.format(" \u0633\u0631\u06cc\u0627\u0644 \u0641\u0631\u0645 ") + parts[1]);
					r20pm.formResponse = "";
					timer.cancel();
				}
			} else
				if(parts[0].equals("shtamam"))
				{
					// Each status branch below keeps the same order: close the dialog, show its
					// message, clear formResponse, then stop the timer.
					progressDialog.cancel();
					ToastUtil.show(parentTask.activity.getApplicationContext(), "\u0633\u0631\u06cc\u0627\u0644 \u062a\u0645\u0627\u0645 \u0634\u062f\u0647 \u0628\u0627 \u0645\u062f\u06cc\u0631 \u062a\u0645\u0627\u0633 \u0628\u06af\u06cc\u0631\u06cc\u062f");
					r20pm.formResponse = "";
					timer.cancel();
				} else
					if(parts[0].equals("khali"))
					{
						progressDialog.cancel();
						ToastUtil.show(parentTask.activity.getApplicationContext(), "\u0627\u062d\u062a\u0645\u0627\u0644\u0627 \u06cc\u06a9\u06cc \u0627\u0632 \u0633\u0637\u0631\u0647\u0627 \u062e\u0627\u0644\u06cc \u0627\u0633\u062a");
						r20pm.formResponse = "";
						timer.cancel();
					} else
						if(parts[0].equals("mojodi"))
						{
							progressDialog.cancel();
							ToastUtil.show(parentTask.activity.getApplicationContext(), "\u0634\u0645\u0627 \u0645\u0648\u062c\u0648\u062f\u06cc \u06a9\u0627\u0641\u06cc \u0628\u0631\u0627\u06cc \u0627\u06cc\u0646 \u0641\u0631\u0645 \u0646\u062f\u0627\u0631\u06cc\u062f");
							r20pm.formResponse = "";
							timer.cancel();
						} else
							if(parts[0].equals("tekrar"))
							{
								progressDialog.cancel();
								ToastUtil.show(parentTask.activity.getApplicationContext(), "\u0641\u0631\u0645 \u0634\u0645\u0627 \u062a\u06a9\u0631\u0627\u0631\u06cc \u0627\u0633\u062a");
								r20pm.formResponse = "";
								timer.cancel();
							} else
								if(parts[0].equals("gheirefaal"))
								{
									progressDialog.cancel();
									ToastUtil.show(parentTask.activity.getApplicationContext(), "\u0627\u06cc\u0646 \u0641\u0631\u0645 \u063a\u06cc\u0631\u0641\u0639\u0627\u0644 \u0634\u062f\u0647 \u0627\u0633\u062a");
									r20pm.formResponse = "";
									timer.cancel();
								} else
									if(parts[0].equals("khaliboda"))
									{
										progressDialog.cancel();
										ToastUtil.show(parentTask.activity.getApplicationContext(), "\u0645\u0634\u06a9\u0644\u06cc \u067e\u06cc\u0634 \u0622\u0645\u062f\u0647 \u0627\u0633\u062a");
										r20pm.formResponse = "";
										timer.cancel();
									} else
										if(parts[0].equals("rayegan"))
										{
											progressDialog.cancel();
											ToastUtil.show(parentTask.activity.getApplicationContext(), "\u0634\u0645\u0627 \u0642\u0628\u0644\u0627 \u06cc\u06a9 \u0641\u0631\u0645 \u0631\u0627\u06cc\u06af\u0627\u0646 \u062b\u0628\u062a \u06a9\u0631\u062f\u06cc\u062f \u062f\u0631 \u0647\u0631 \u062f\u0648\u0631\u0647 \u0641\u0642\u0637 \u06cc\u06a9 \u0641\u0631\u0645 \u0631\u0627\u06cc\u06af\u0627\u0646 \u0645\u06cc \u062a\u0648\u0627\u0646\u06cc\u062f \u062b\u0628\u062a \u06a9\u0646\u06cc\u062f");
											r20pm.formResponse = "";
											timer.cancel();
										} else
											if(parts[0].equals("rayegan5000") || parts.length > 1 && parts[1].equals("tekrar"))
											{
												progressDialog.cancel();
												ToastUtil.show(parentTask.activity.getApplicationContext(), "\u0634\u0645\u0627 \u0646\u0645\u06cc\u062a\u0648\u0627\u0646\u06cc\u062f \u0641\u0631\u0645 \u0631\u0627\u06cc\u06af\u0627\u0646\u062a\u0627\u0646 \u0628\u06cc\u0634\u062a\u0631 \u0627\u0632 5000 \u062a\u0648\u0627\u0646 \u0628\u0627\u0634\u062f \u0645\u06cc\u062a\u0648\u0627\u0646\u06cc\u062f \u0628\u0627 \u062f\u0627\u062f\u0646 \u0647\u062f\u06cc\u0647 \u0628\u0627 \u0645\u0628\u0627\u0644\u063a \u0628\u0627\u0644\u0627\u062a\u0631\u06cc \u062f\u0631 \u0645\u0633\u0627\u0628\u0642\u0647 \u0634\u0631\u06a9\u062a \u0646\u0645\u0627\u06cc\u06cc\u062f");
												r20pm.formResponse = "";
												timer.cancel();
											}
	}
}
