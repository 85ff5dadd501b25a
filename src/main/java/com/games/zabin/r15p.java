/*
 * Builds the 15-match form. onCreate finds each match row's team texts and three outcome boxes,
 * then asks for the p15 matches in the background while ProgressDelayTask polls the static
 * matchesResponse every second. Each row holds the first team at child 0, the boxes at 1 to 3 and
 * the second team at 4. All boxes share one PriceRefreshListener, and calculateGiftAmount turns
 * the ticked boxes into an amount. The reset button gets a ResetSelectionListener.
 */
package com.games.zabin;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.Timer;

/**
 * The 15-match form: loads the matches on open, shows the gift amount as boxes are ticked, and
 * resets the selection.
 */
public class r15p extends Activity {

	/**
	 * Filled by RequestTask for type p15 and emptied by ProgressDelayAction after use; "" means no
	 * reply yet.
	 */
	static String matchesResponse = "";
	/**
	 * Counted by ProgressDelayAction on each tick; at 25 the wait is abandoned.
	 */
	int pollCount;
	/** The request the open progress dialog waits for; a timeout cancels it. */
	AsyncTask request;
	long giftAmount;
	TextView giftAmountText;
	CheckBox optionCheckBox1;
	CheckBox optionCheckBox2;
	CheckBox optionCheckBox3;
	CheckBox optionCheckBox4;
	CheckBox optionCheckBox5;
	CheckBox optionCheckBox6;
	CheckBox optionCheckBox7;
	CheckBox optionCheckBox8;
	CheckBox optionCheckBox9;
	CheckBox optionCheckBox10;
	CheckBox optionCheckBox11;
	CheckBox optionCheckBox12;
	CheckBox optionCheckBox13;
	CheckBox optionCheckBox14;
	CheckBox optionCheckBox15;
	CheckBox optionCheckBox16;
	CheckBox optionCheckBox17;
	CheckBox optionCheckBox18;
	CheckBox optionCheckBox19;
	CheckBox optionCheckBox20;
	CheckBox optionCheckBox21;
	CheckBox optionCheckBox22;
	CheckBox optionCheckBox23;
	CheckBox optionCheckBox24;
	CheckBox optionCheckBox25;
	CheckBox optionCheckBox26;
	CheckBox optionCheckBox27;
	CheckBox optionCheckBox28;
	CheckBox optionCheckBox29;
	CheckBox optionCheckBox30;
	CheckBox optionCheckBox31;
	CheckBox optionCheckBox32;
	CheckBox optionCheckBox33;
	CheckBox optionCheckBox34;
	CheckBox optionCheckBox35;
	CheckBox optionCheckBox36;
	CheckBox optionCheckBox37;
	CheckBox optionCheckBox38;
	CheckBox optionCheckBox39;
	CheckBox optionCheckBox40;
	CheckBox optionCheckBox41;
	CheckBox optionCheckBox42;
	CheckBox optionCheckBox43;
	CheckBox optionCheckBox44;
	CheckBox optionCheckBox45;
	/**
	 * selectionValueN holds the number of outcomes ticked in match N, from 0 to 3, as last set by
	 * calculateGiftAmount.
	 */
	int selectionValue1;
	int selectionValue2;
	int selectionValue3;
	int selectionValue4;
	int selectionValue5;
	int selectionValue6;
	int selectionValue7;
	int selectionValue8;
	int selectionValue9;
	int selectionValue10;
	int selectionValue11;
	int selectionValue12;
	int selectionValue13;
	int selectionValue14;
	int selectionValue15;
	/**
	 * Filled in onCreate from the rows; ProgressDelayAction writes the team names into them.
	 */
	TextView[] firstTeamTexts = new TextView[15];
	TextView[] secondTeamTexts = new TextView[15];
	/**
	 * 46 slots so that box numbers 1 to 45 index the array directly; slot 0 stays null.
	 */
	private final CheckBox[] boxes = new CheckBox[46];
	/**
	 * One listener for all 45 boxes, made with the field before onCreate runs.
	 */
	private final PriceRefreshListener refreshListener = new PriceRefreshListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.r15p);
		giftAmountText = findViewById(R.id.giftAmountText);
		ViewGroup rows = findViewById(R.id.matchRows);
		// Must run before the box calls, which find each row through firstTeamTexts; matchRows
		// needs at least 15 rows of five children.
		for (int i = 0; i < 15; i++) {
			ViewGroup row = (ViewGroup) rows.getChildAt(i);
			firstTeamTexts[i] = (TextView) row.getChildAt(0);
			secondTeamTexts[i] = (TextView) row.getChildAt(4);
		}
		// Boxes 1 to 3 belong to match 1, 4 to 6 to match 2, and so on up to 45 for match 15.
		optionCheckBox1 = box(1);
		optionCheckBox2 = box(2);
		optionCheckBox3 = box(3);
		optionCheckBox4 = box(4);
		optionCheckBox5 = box(5);
		optionCheckBox6 = box(6);
		optionCheckBox7 = box(7);
		optionCheckBox8 = box(8);
		optionCheckBox9 = box(9);
		optionCheckBox10 = box(10);
		optionCheckBox11 = box(11);
		optionCheckBox12 = box(12);
		optionCheckBox13 = box(13);
		optionCheckBox14 = box(14);
		optionCheckBox15 = box(15);
		optionCheckBox16 = box(16);
		optionCheckBox17 = box(17);
		optionCheckBox18 = box(18);
		optionCheckBox19 = box(19);
		optionCheckBox20 = box(20);
		optionCheckBox21 = box(21);
		optionCheckBox22 = box(22);
		optionCheckBox23 = box(23);
		optionCheckBox24 = box(24);
		optionCheckBox25 = box(25);
		optionCheckBox26 = box(26);
		optionCheckBox27 = box(27);
		optionCheckBox28 = box(28);
		optionCheckBox29 = box(29);
		optionCheckBox30 = box(30);
		optionCheckBox31 = box(31);
		optionCheckBox32 = box(32);
		optionCheckBox33 = box(33);
		optionCheckBox34 = box(34);
		optionCheckBox35 = box(35);
		optionCheckBox36 = box(36);
		optionCheckBox37 = box(37);
		optionCheckBox38 = box(38);
		optionCheckBox39 = box(39);
		optionCheckBox40 = box(40);
		optionCheckBox41 = box(41);
		optionCheckBox42 = box(42);
		optionCheckBox43 = box(43);
		optionCheckBox44 = box(44);
		optionCheckBox45 = box(45);
		findViewById(R.id.resetButton).setOnClickListener(new ResetSelectionListener(this));
		String code = G.userCode(this);
		// The first tick adds to this count, so starting at 0 gives a 25-tick limit.
		pollCount = 0;
		ProgressDialog dialog = ProgressDialog.show(this, "", getString(R.string.wait));
		Timer timer = new Timer();
		(request = new PollTask(ServerUrls.matchesUrl, code, "p15")).execute();
		// request is set on the line before, so a timeout can always cancel it; the first tick
		// comes after one second.
		timer.schedule(new ProgressDelayTask(this, dialog, timer, code), 1000, 1000);
	}

	/** Box n (3m-2, 3m-1, 3m for match m) from its match row, with the amount listener on it. */
	private CheckBox box(int n) {
		// For n = 7: (7 - 1) / 3 = 2 picks match 3's row, and (7 - 1) % 3 + 1 = 1 picks that row's
		// first box.
		ViewGroup row = (ViewGroup) firstTeamTexts[(n - 1) / 3].getParent();
		boxes[n] = (CheckBox) row.getChildAt((n - 1) % 3 + 1);
		boxes[n].setOnClickListener(refreshListener);
		return boxes[n];
	}

	/** The number of outcomes ticked in match m. */
	private int ticked(int m) {
		int count = 0;
		// Match m owns boxes 3m - 2 to 3m, so m = 2 checks 4, 5 and 6.
		for (int n = 3 * m - 2; n <= 3 * m; n++) {
			if (boxes[n].isChecked()) {
				count++;
			}
		}
		return count;
	}

	/** Sets selectionValueN to the outcomes ticked in match N; returns 972 times their product. */
	long calculateGiftAmount() {
		// Each match is counted on its own, so the product below multiplies the choices per match.
		selectionValue1 = ticked(1);
		selectionValue2 = ticked(2);
		selectionValue3 = ticked(3);
		selectionValue4 = ticked(4);
		selectionValue5 = ticked(5);
		selectionValue6 = ticked(6);
		selectionValue7 = ticked(7);
		selectionValue8 = ticked(8);
		selectionValue9 = ticked(9);
		selectionValue10 = ticked(10);
		selectionValue11 = ticked(11);
		selectionValue12 = ticked(12);
		selectionValue13 = ticked(13);
		selectionValue14 = ticked(14);
		selectionValue15 = ticked(15);
		// 972L keeps the product in long: all three boxes in all 15 matches gives 972 * 3^15 =
		// 13,947,137,604, past int's range. One box per match gives 972, two in one match gives
		// 1944, and any match with none gives 0.
		return 972L * selectionValue1 * selectionValue2 * selectionValue3 * selectionValue4 * selectionValue5 * selectionValue6 * selectionValue7 * selectionValue8 * selectionValue9 * selectionValue10 * selectionValue11 * selectionValue12 * selectionValue13 * selectionValue14 * selectionValue15;
	}

	/**
	 * ProgressDelayAction calls this when the server answers noteam, so the form closes.
	 */
	void onNoActiveGame() {
		finish();
	}
}
