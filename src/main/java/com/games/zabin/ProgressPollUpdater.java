/*
 * Runs on the UI thread for each tick of the match-loading timer and reads the static
 * r20pm.matchesResponse for the list of games. It raises the same r20pm.pollCount field as
 * FormPollUpdater and gives up on the 25th run. A "noteam" status ends the wait through
 * onNoActiveGame. Any other non-empty status fills the forty team texts and the deadline text.
 * Either outcome clears matchesResponse and cancels the timer.
 */
package com.games.zabin;

import android.app.ProgressDialog;

import java.util.Timer;

class ProgressPollUpdater implements Runnable
{

	final ProgressPollTask parentTask;
	private final ProgressDialog progressDialog;
	private final Timer timer;
	private final String code;
	ProgressPollUpdater(ProgressPollTask task, ProgressDialog progressDialog, Timer timer, String code)
	{
		parentTask = task;
		this.progressDialog = progressDialog;
		this.timer = timer;
		this.code = code;
	}

	@Override
	public void run()
	{
		// The count is kept on the activity because every tick creates a fresh updater, so it
		// carries over from one tick to the next.
		parentTask.activity.pollCount++;
		// give up after 25 polls without an answer
		if(parentTask.activity.pollCount == 25)
		{
			progressDialog.cancel();
			timer.cancel();
			parentTask.activity.request.cancel(true);
			// The parsing below still runs in this same tick, so a reply that has only just
			// arrived is still shown.
			ToastUtil.show(parentTask.activity.getApplicationContext(), "\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637");
		}
		// The response is '<'-separated. Field 0 is a status, fields 1 to 20 fill the first-team
		// texts and fields 21 to 40 fill the second-team texts, so a full reply has 41 fields.
		// The limit -1 keeps trailing empty fields, so blank final names keep their places.
		String[] parts = r20pm.matchesResponse.split("<", -1);
		if(parts[0] != null && parts[0] != "")
		{
			// "noteam" means there is no active game. The dialog closes, a notice is shown when
			// field 1 holds something, and onNoActiveGame runs before the timer stops.
			if(parts[0].equals("noteam"))
			{
				progressDialog.cancel();
				// A "noteam" reply with nothing after the status, such as "noteam" or "noteam<",
				// shows no notice. With the -1 limit, "noteam<" still has an empty field 1.
				if(parts.length > 1 && !parts[1].equals(""))
				{
					ToastUtil.show(parentTask.activity.getApplicationContext(), " \u0641\u0639\u0644\u0627 \u0628\u0627\u0632\u06cc \u0641\u0639\u0627\u0644\u06cc \u0628\u0631\u0627\u06cc \u0627\u06cc\u0646 \u0645\u0633\u0627\u0628\u0642\u0647 \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f ");
				}
				// Clearing the shared response, with or without a notice, keeps a later opening of
				// the form from reading this reply again.
				r20pm.matchesResponse = "";
				// onNoActiveGame is called whether or not the notice was shown.
				parentTask.activity.onNoActiveGame();
				timer.cancel();
			} else
			{
				// Any status other than "noteam" lands here. parts[1] to parts[40] are read
				// without a length check, so such a reply needs at least 41 fields.
				progressDialog.cancel();
				parentTask.activity.firstTeamText1.setText(TextFormatter.format(parts[1]));
				parentTask.activity.firstTeamText2.setText(TextFormatter.format(parts[2]));
				parentTask.activity.firstTeamText3.setText(TextFormatter.format(parts[3]));
				parentTask.activity.firstTeamText4.setText(TextFormatter.format(parts[4]));
				parentTask.activity.firstTeamText5.setText(TextFormatter.format(parts[5]));
				parentTask.activity.firstTeamText6.setText(TextFormatter.format(parts[6]));
				parentTask.activity.firstTeamText7.setText(TextFormatter.format(parts[7]));
				parentTask.activity.firstTeamText8.setText(TextFormatter.format(parts[8]));
				parentTask.activity.firstTeamText9.setText(TextFormatter.format(parts[9]));
				parentTask.activity.firstTeamText10.setText(TextFormatter.format(parts[10]));
				parentTask.activity.firstTeamText11.setText(TextFormatter.format(parts[11]));
				parentTask.activity.firstTeamText12.setText(TextFormatter.format(parts[12]));
				parentTask.activity.firstTeamText13.setText(TextFormatter.format(parts[13]));
				parentTask.activity.firstTeamText14.setText(TextFormatter.format(parts[14]));
				parentTask.activity.firstTeamText15.setText(TextFormatter.format(parts[15]));
				parentTask.activity.firstTeamText16.setText(TextFormatter.format(parts[16]));
				parentTask.activity.firstTeamText17.setText(TextFormatter.format(parts[17]));
				parentTask.activity.firstTeamText18.setText(TextFormatter.format(parts[18]));
				parentTask.activity.firstTeamText19.setText(TextFormatter.format(parts[19]));
				parentTask.activity.firstTeamText20.setText(TextFormatter.format(parts[20]));
				// Each second-team field gets the same run of spaces appended before formatting,
				// unlike the first-team fields.
				parentTask.activity.secondTeamText1.setText(TextFormatter.format(parts[21] + "             "));
				parentTask.activity.secondTeamText2.setText(TextFormatter.format(parts[22] + "             "));
				parentTask.activity.secondTeamText3.setText(TextFormatter.format(parts[23] + "             "));
				parentTask.activity.secondTeamText4.setText(TextFormatter.format(parts[24] + "             "));
				parentTask.activity.secondTeamText5.setText(TextFormatter.format(parts[25] + "             "));
				parentTask.activity.secondTeamText6.setText(TextFormatter.format(parts[26] + "             "));
				parentTask.activity.secondTeamText7.setText(TextFormatter.format(parts[27] + "             "));
				parentTask.activity.secondTeamText8.setText(TextFormatter.format(parts[28] + "             "));
				parentTask.activity.secondTeamText9.setText(TextFormatter.format(parts[29] + "             "));
				parentTask.activity.secondTeamText10.setText(TextFormatter.format(parts[30] + "             "));
				parentTask.activity.secondTeamText11.setText(TextFormatter.format(parts[31] + "             "));
				parentTask.activity.secondTeamText12.setText(TextFormatter.format(parts[32] + "             "));
				parentTask.activity.secondTeamText13.setText(TextFormatter.format(parts[33] + "             "));
				parentTask.activity.secondTeamText14.setText(TextFormatter.format(parts[34] + "             "));
				parentTask.activity.secondTeamText15.setText(TextFormatter.format(parts[35] + "             "));
				parentTask.activity.secondTeamText16.setText(TextFormatter.format(parts[36] + "             "));
				parentTask.activity.secondTeamText17.setText(TextFormatter.format(parts[37] + "             "));
				parentTask.activity.secondTeamText18.setText(TextFormatter.format(parts[38] + "             "));
				parentTask.activity.secondTeamText19.setText(TextFormatter.format(parts[39] + "             "));
				parentTask.activity.secondTeamText20.setText(TextFormatter.format(parts[40] + "             "));
				parentTask.activity.deadlineText.setText("\u0645\u0647\u0644\u062a : 2 \u0633\u0627\u0639\u062a \u0642\u0628\u0644 \u0627\u0648\u0644\u06cc\u0646 \u0628\u0627\u0632\u06cc");
				// The response is cleared and the timer cancelled only after every text is set. A
				// later load needs a new matchesResponse to be written before its poller can fill
				// the texts again.
				r20pm.matchesResponse = "";
				timer.cancel();
			}
		}
	}
}
