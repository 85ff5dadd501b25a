/*
 * Tests the fifteen-match form r15p: the match list fills the team texts, and an empty team list
 * closes the screen with a notice. The gift amount is 972 times the product of ticked outcomes per
 * match; the counts are kept in selectionValue1..15 and the amount is shown with a floor text.
 * Ticks are made by clicking the boxes beside each first-team text, and reset clears the amount,
 * counts and boxes.
 */
package com.games.zabin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.ViewGroup;
import android.widget.CheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubs.GameServer;

@RunWith(RobolectricTestRunner.class)
public class R15pTest {

	/** Opens the form and waits until the matches have loaded (dialog closed, timer stopped). */
	private static r15p open() throws Exception {
		// The server is set up for this user before the form is built, since the form requests its
		// matches as it opens.
		TestSupport.serverFor("7015");
		r15p form = Robolectric.buildActivity(r15p.class).setup().get();
		TestSupport.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
		return form;
	}

	/** Clicks the first `count` boxes of every match. */
	private static void tick(r15p form, int count) {
		for (int m = 0; m < 15; m++) {
			// Children 1 to 3 of the row holding a match's first-team text are taken as that
			// match's three boxes.
			ViewGroup row = (ViewGroup) form.firstTeamTexts[m].getParent();
			for (int k = 1; k <= count; k++) {
				row.getChildAt(k).performClick();
			}
		}
	}

	@Test
	public void matchesLoadFromTheStandIn() throws Exception {
		r15p form = open();
		assertEquals(TextFormatter.format("تیم 1"), form.firstTeamTexts[0].getText().toString());
		assertEquals(TextFormatter.format("تیم 15"), form.firstTeamTexts[14].getText().toString());
		assertEquals(TextFormatter.format("تیم 16"), form.secondTeamTexts[0].getText().toString());
		assertEquals(TextFormatter.format("تیم 30"), form.secondTeamTexts[14].getText().toString());
		assertEquals("", r15p.matchesResponse);
	}

	@Test
	public void noteamClosesTheScreen() throws Exception {
		GameServer server = TestSupport.serverFor("7015");
		// put returns the previous list; the finally block restores it because the server is
		// shared by later tests.
		List<String> teams = server.teams.put("p15", new ArrayList<>());
		try {
			r15p form = Robolectric.buildActivity(r15p.class).setup().get();
			TestSupport.waitFor(form::isFinishing);
			assertFalse(ShadowDialog.getLatestDialog().isShowing());
			assertEquals(" فعلا بازی فعالی برای این مسابقه وجود ندارد ", ShadowToast.getTextOfLatestToast());
			assertEquals("", r15p.matchesResponse);
		} finally {
			server.teams.put("p15", teams);
		}
	}

	@Test
	public void giftAmountIs972TimesTheProductOfOutcomesWithA972Floor() throws Exception {
		r15p form = open();
		// One outcome in every match: exactly 972, shown as the floor text.
		tick(form, 1);
		// With one tick in each of the fifteen matches the product is 1, so the amount is exactly
		// 972.
		assertEquals(972, form.giftAmount);
		assertEquals(" مبلغ هدیه  972  تومان ", form.giftAmountText.getText().toString());
		// Three outcomes in match 1, two in match 15.
		form.optionCheckBox2.performClick();
		form.optionCheckBox3.performClick();
		// Box 44 is the second box of match 15 (boxes 43 to 45), and boxes 2 and 3 complete match
		// 1, giving 972 × 3 × 2 = 5832.
		form.optionCheckBox44.performClick();
		assertEquals(3, form.selectionValue1);
		assertEquals(1, form.selectionValue2);
		assertEquals(2, form.selectionValue15);
		assertEquals(972 * 6, form.giftAmount);
		assertEquals(" مبلغ هدیه 5832 تومان ", form.giftAmountText.getText().toString());
		// Unticking match 15 leaves a match without outcome: 0, shown as the floor text.
		form.optionCheckBox43.performClick();
		form.optionCheckBox44.performClick();
		assertEquals(0, form.selectionValue15);
		assertEquals(0, form.giftAmount);
		// An amount of 0 shows the same floor text as 972.
		assertEquals(" مبلغ هدیه  972  تومان ", form.giftAmountText.getText().toString());
		// Three outcomes in every match: 972 × 3^15 passes 2^31.
		form.findViewById(R.id.resetButton).performClick();
		tick(form, 3);
		// 972 × 3^15 = 972 × 14348907 = 13947137604.
		assertEquals(13947137604L, form.giftAmount);
		assertEquals(" مبلغ هدیه 13947137604 تومان ", form.giftAmountText.getText().toString());
	}

	@Test
	public void resetClearsAmountSelectionValuesAndBoxes() throws Exception {
		r15p form = open();
		tick(form, 2);
		// Two ticks per match: 972 × 2^15, written as a shift by 15.
		assertEquals(972 << 15, form.giftAmount);
		form.findViewById(R.id.resetButton).performClick();
		assertEquals(0, form.giftAmount);
		assertEquals(0, form.selectionValue1 + form.selectionValue2 + form.selectionValue3 + form.selectionValue4
				+ form.selectionValue5 + form.selectionValue6 + form.selectionValue7 + form.selectionValue8 + form.selectionValue9
				+ form.selectionValue10 + form.selectionValue11 + form.selectionValue12 + form.selectionValue13
				+ form.selectionValue14 + form.selectionValue15);
		for (int m = 0; m < 15; m++) {
			ViewGroup row = (ViewGroup) form.firstTeamTexts[m].getParent();
			for (int k = 1; k <= 3; k++) {
				assertFalse(((CheckBox) row.getChildAt(k)).isChecked());
			}
		}
	}
}
