/*
 * Shows a twenty-match ticket form. On open it requests the match list, and a repeating timer task
 * polls for the reply, fills the team texts and closes the waiting dialog. Clicking any of the
 * sixty boxes goes through one shared listener that keeps the prize amount current. Boxes come
 * three to a match, so boxes 3m+1 to 3m+3 are the outcomes of match m+1. Submitting turns the
 * boxes into a sixty-character ticket and starts a second request with its own poll task. Both
 * polls share pollCount and request with this activity, and the static reply strings hold each
 * reply until its poll task takes it.
 */
package com.games.zabin;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Timer;

/**
 * The 20-match form: loads the matches, shows the prize amount of the ticked outcomes and submits
 * the ticket with the two codes typed on the form.
 */
public class r20pm extends Activity {

	/**
	 * Match-list reply read by ProgressPollTask, which puts it back to empty once handled, as the
	 * tests check.
	 */
	static String matchesResponse = "";
	/**
	 * Ticket reply: comma-separated with the form's serial in field 1 on success, or a lone status
	 * word otherwise. FormPollTask empties it after handling it. Being static, it outlives the
	 * activity.
	 */
	static String formResponse = "";
	/**
	 * Ticks counted by the running poll task; the tick that brings it to 25 without a handled
	 * reply gives up. That is why it is reset to 0 before every request.
	 */
	int pollCount;
	/** The request the open progress dialog waits for; a timeout cancels it. */
	AsyncTask request;
	/**
	 * Last result of calculatePrizeAmount as kept by the box listener; it is 0 whenever some match
	 * has no ticked outcome.
	 */
	long prizeAmount;
	TextView deadlineText;
	TextView prizeAmountText;
	CheckBox checkBox1;
	CheckBox checkBox2;
	CheckBox checkBox3;
	CheckBox checkBox4;
	CheckBox checkBox5;
	CheckBox checkBox6;
	CheckBox checkBox7;
	CheckBox checkBox8;
	CheckBox checkBox9;
	CheckBox checkBox10;
	CheckBox checkBox11;
	CheckBox checkBox12;
	CheckBox checkBox13;
	CheckBox checkBox14;
	CheckBox checkBox15;
	CheckBox checkBox16;
	CheckBox checkBox17;
	CheckBox checkBox18;
	CheckBox checkBox19;
	CheckBox checkBox20;
	CheckBox checkBox21;
	CheckBox checkBox22;
	CheckBox checkBox23;
	CheckBox checkBox24;
	CheckBox checkBox25;
	CheckBox checkBox26;
	CheckBox checkBox27;
	CheckBox checkBox28;
	CheckBox checkBox29;
	CheckBox checkBox30;
	CheckBox checkBox31;
	CheckBox checkBox32;
	CheckBox checkBox33;
	CheckBox checkBox34;
	CheckBox checkBox35;
	CheckBox checkBox36;
	CheckBox checkBox37;
	CheckBox checkBox38;
	CheckBox checkBox39;
	CheckBox checkBox40;
	CheckBox checkBox41;
	CheckBox checkBox42;
	CheckBox checkBox43;
	CheckBox checkBox44;
	CheckBox checkBox45;
	CheckBox checkBox46;
	CheckBox checkBox47;
	CheckBox checkBox48;
	CheckBox checkBox49;
	CheckBox checkBox50;
	CheckBox checkBox51;
	CheckBox checkBox52;
	CheckBox checkBox53;
	CheckBox checkBox54;
	CheckBox checkBox55;
	CheckBox checkBox56;
	CheckBox checkBox57;
	CheckBox checkBox58;
	CheckBox checkBox59;
	CheckBox checkBox60;
	/**
	 * Filled from the match reply: team names 1 to 20 go to firstTeamText1..20 and names 21 to 40
	 * to secondTeamText1..20, the latter with trailing spaces appended.
	 */
	TextView firstTeamText1;
	TextView firstTeamText2;
	TextView firstTeamText3;
	TextView firstTeamText4;
	TextView firstTeamText5;
	TextView firstTeamText6;
	TextView firstTeamText7;
	TextView firstTeamText8;
	TextView firstTeamText9;
	TextView firstTeamText10;
	TextView firstTeamText11;
	TextView firstTeamText12;
	TextView firstTeamText13;
	TextView firstTeamText14;
	TextView firstTeamText15;
	TextView firstTeamText16;
	TextView firstTeamText17;
	TextView firstTeamText18;
	TextView firstTeamText19;
	TextView firstTeamText20;
	TextView secondTeamText1;
	TextView secondTeamText2;
	TextView secondTeamText3;
	TextView secondTeamText4;
	TextView secondTeamText5;
	TextView secondTeamText6;
	TextView secondTeamText7;
	TextView secondTeamText8;
	TextView secondTeamText9;
	TextView secondTeamText10;
	TextView secondTeamText11;
	TextView secondTeamText12;
	TextView secondTeamText13;
	TextView secondTeamText14;
	TextView secondTeamText15;
	TextView secondTeamText16;
	TextView secondTeamText17;
	TextView secondTeamText18;
	TextView secondTeamText19;
	TextView secondTeamText20;
	/**
	 * Read as codeM and percent only when the ticket is submitted.
	 */
	EditText codeMInput;
	EditText percentInput;
	/** checkBox1..checkBox60 in box order. */
	CheckBox[] boxes;
	/**
	 * User code from G.userCode, sent with both the match request and the ticket.
	 */
	String code;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.r20pm);
		// Each element both sets its named field and fills the array, so checkBox1 and boxes[0]
		// are the same view; calculatePrizeAmount and submit rely on this order.
		boxes = new CheckBox[] {
			checkBox1 = findViewById(R.id.checkBox1), checkBox2 = findViewById(R.id.checkBox2), checkBox3 = findViewById(R.id.checkBox3),
			checkBox4 = findViewById(R.id.checkBox4), checkBox5 = findViewById(R.id.checkBox5), checkBox6 = findViewById(R.id.checkBox6),
			checkBox7 = findViewById(R.id.checkBox7), checkBox8 = findViewById(R.id.checkBox8), checkBox9 = findViewById(R.id.checkBox9),
			checkBox10 = findViewById(R.id.checkBox10), checkBox11 = findViewById(R.id.checkBox11), checkBox12 = findViewById(R.id.checkBox12),
			checkBox13 = findViewById(R.id.checkBox13), checkBox14 = findViewById(R.id.checkBox14), checkBox15 = findViewById(R.id.checkBox15),
			checkBox16 = findViewById(R.id.checkBox16), checkBox17 = findViewById(R.id.checkBox17), checkBox18 = findViewById(R.id.checkBox18),
			checkBox19 = findViewById(R.id.checkBox19), checkBox20 = findViewById(R.id.checkBox20), checkBox21 = findViewById(R.id.checkBox21),
			checkBox22 = findViewById(R.id.checkBox22), checkBox23 = findViewById(R.id.checkBox23), checkBox24 = findViewById(R.id.checkBox24),
			checkBox25 = findViewById(R.id.checkBox25), checkBox26 = findViewById(R.id.checkBox26), checkBox27 = findViewById(R.id.checkBox27),
			checkBox28 = findViewById(R.id.checkBox28), checkBox29 = findViewById(R.id.checkBox29), checkBox30 = findViewById(R.id.checkBox30),
			checkBox31 = findViewById(R.id.checkBox31), checkBox32 = findViewById(R.id.checkBox32), checkBox33 = findViewById(R.id.checkBox33),
			checkBox34 = findViewById(R.id.checkBox34), checkBox35 = findViewById(R.id.checkBox35), checkBox36 = findViewById(R.id.checkBox36),
			checkBox37 = findViewById(R.id.checkBox37), checkBox38 = findViewById(R.id.checkBox38), checkBox39 = findViewById(R.id.checkBox39),
			checkBox40 = findViewById(R.id.checkBox40), checkBox41 = findViewById(R.id.checkBox41), checkBox42 = findViewById(R.id.checkBox42),
			checkBox43 = findViewById(R.id.checkBox43), checkBox44 = findViewById(R.id.checkBox44), checkBox45 = findViewById(R.id.checkBox45),
			checkBox46 = findViewById(R.id.checkBox46), checkBox47 = findViewById(R.id.checkBox47), checkBox48 = findViewById(R.id.checkBox48),
			checkBox49 = findViewById(R.id.checkBox49), checkBox50 = findViewById(R.id.checkBox50), checkBox51 = findViewById(R.id.checkBox51),
			checkBox52 = findViewById(R.id.checkBox52), checkBox53 = findViewById(R.id.checkBox53), checkBox54 = findViewById(R.id.checkBox54),
			checkBox55 = findViewById(R.id.checkBox55), checkBox56 = findViewById(R.id.checkBox56), checkBox57 = findViewById(R.id.checkBox57),
			checkBox58 = findViewById(R.id.checkBox58), checkBox59 = findViewById(R.id.checkBox59), checkBox60 = findViewById(R.id.checkBox60)
		};
		firstTeamText1 = findViewById(R.id.firstTeamText1);
		secondTeamText1 = findViewById(R.id.secondTeamText1);
		firstTeamText2 = findViewById(R.id.firstTeamText2);
		secondTeamText2 = findViewById(R.id.secondTeamText2);
		firstTeamText3 = findViewById(R.id.firstTeamText3);
		secondTeamText3 = findViewById(R.id.secondTeamText3);
		firstTeamText4 = findViewById(R.id.firstTeamText4);
		secondTeamText4 = findViewById(R.id.secondTeamText4);
		firstTeamText5 = findViewById(R.id.firstTeamText5);
		secondTeamText5 = findViewById(R.id.secondTeamText5);
		firstTeamText6 = findViewById(R.id.firstTeamText6);
		secondTeamText6 = findViewById(R.id.secondTeamText6);
		firstTeamText7 = findViewById(R.id.firstTeamText7);
		secondTeamText7 = findViewById(R.id.secondTeamText7);
		firstTeamText8 = findViewById(R.id.firstTeamText8);
		secondTeamText8 = findViewById(R.id.secondTeamText8);
		firstTeamText9 = findViewById(R.id.firstTeamText9);
		secondTeamText9 = findViewById(R.id.secondTeamText9);
		firstTeamText10 = findViewById(R.id.firstTeamText10);
		secondTeamText10 = findViewById(R.id.secondTeamText10);
		firstTeamText11 = findViewById(R.id.firstTeamText11);
		secondTeamText11 = findViewById(R.id.secondTeamText11);
		firstTeamText12 = findViewById(R.id.firstTeamText12);
		secondTeamText12 = findViewById(R.id.secondTeamText12);
		firstTeamText13 = findViewById(R.id.firstTeamText13);
		secondTeamText13 = findViewById(R.id.secondTeamText13);
		firstTeamText14 = findViewById(R.id.firstTeamText14);
		secondTeamText14 = findViewById(R.id.secondTeamText14);
		firstTeamText15 = findViewById(R.id.firstTeamText15);
		secondTeamText15 = findViewById(R.id.secondTeamText15);
		firstTeamText16 = findViewById(R.id.firstTeamText16);
		secondTeamText16 = findViewById(R.id.secondTeamText16);
		firstTeamText17 = findViewById(R.id.firstTeamText17);
		secondTeamText17 = findViewById(R.id.secondTeamText17);
		firstTeamText18 = findViewById(R.id.firstTeamText18);
		secondTeamText18 = findViewById(R.id.secondTeamText18);
		firstTeamText19 = findViewById(R.id.firstTeamText19);
		secondTeamText19 = findViewById(R.id.secondTeamText19);
		firstTeamText20 = findViewById(R.id.firstTeamText20);
		secondTeamText20 = findViewById(R.id.secondTeamText20);
		deadlineText = findViewById(R.id.deadlineText);
		prizeAmountText = findViewById(R.id.prizeAmountText);
		codeMInput = findViewById(R.id.codeMInput);
		percentInput = findViewById(R.id.percentInput);
		// One listener instance is shared by all sixty boxes, while the clear button gets its own
		// listener.
		PrizeAmountClickListener listener = new PrizeAmountClickListener(this);
		for (CheckBox box : boxes) {
			box.setOnClickListener(listener);
		}
		findViewById(R.id.clearButton).setOnClickListener(new ClearSelectionClickListener(this));
		code = G.userCode(this);
		pollCount = 0;
		// The dialog is shown before the request starts, so the poll task always has it to
		// dismiss, whether the reply comes or the wait runs out.
		ProgressDialog dialog = ProgressDialog.show(this, "", getString(R.string.wait));
		Timer timer = new Timer();
		(request = new PollTask(ServerUrls.matchesUrl, code, "p20")).execute();
		// First poll after one second, then every second; ProgressPollTask is given the timer so
		// it can stop it itself.
		timer.schedule(new ProgressPollTask(this, dialog, timer, code), 1000, 1000);
	}

	/** 1037 times the product, over the matches, of the outcomes ticked in each. */
	long calculatePrizeAmount() {
		// Example: one tick in each match gives 1037, and a second tick in match 1 gives 1037 × 2
		// = 2074. Three ticks in matches 1 to 14 give 1037 × 3^14 = 4959938853, past the int
		// range, hence long; the largest, 1037 × 3^20, still fits.
		long amount = 1037;
		for (int m = 0; m < 20; m++) {
			int ticked = 0;
			// Match m owns boxes 3m, 3m+1 and 3m+2 of the array.
			for (int i = 3 * m; i < 3 * m + 3; i++) {
				if (boxes[i].isChecked()) {
					ticked++;
				}
			}
			// A match with no tick multiplies by zero, so the result stays 0 from then on.
			amount *= ticked;
		}
		return amount;
	}

	/** No game is open: the form closes. */
	void onNoActiveGame() {
		// Ends the activity; the tests show this happening when the match reply is noteam.
		finish();
	}

	/** Sends the ticket, one character a box ("1" ticked, "0" not), with the two codes. */
	public void submit(View v) {
		// With box 1 of every match ticked plus box 2, the ticket is 110 followed by 100 nineteen
		// times, sixty characters in all.
		String ticket = "";
		for (CheckBox box : boxes) {
			ticket += box.isChecked() ? "1" : "0";
		}
		String codeM = codeMInput.getText().toString();
		String percent = percentInput.getText().toString();
		// The ticket request gets a fresh count of ticks, independent of the earlier match poll.
		pollCount = 0;
		ProgressDialog dialog = ProgressDialog.show(this, "", getString(R.string.wait));
		Timer timer = new Timer();
		(request = new FormSubmitTask(ServerUrls.submitFormUrl, ticket, code, codeM, percent)).execute();
		// FormPollTask gets the ticket and both codes along with the timer. The tests show that
		// once it handles a reply it shows a status toast, empties formResponse and cancels the
		// timer.
		timer.schedule(new FormPollTask(this, dialog, timer, ticket, code, codeM, percent), 1000, 1000);
	}
}
