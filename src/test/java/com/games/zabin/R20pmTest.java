/*
 * Tests the twenty-match form against the shared test server. Team names fill the texts, an empty
 * list or a lone noteam reply closes the form, and ticks give the 1037-based prize. Clear unticks
 * everything, and a submitted ticket is stored under the serial shown on the form. Poll tasks are
 * also driven directly with a preset static reply to check each form status and the timeout.
 */
package com.games.zabin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.widget.CheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import stubs.GameServer;

@RunWith(RobolectricTestRunner.class)
public class R20pmTest {

	private GameServer server;
	private r20pm form;

	/** Opens the form for this user and waits until its match request has been handled. */
	private void open(String user) throws Exception {
		// The server must be set up before the form is built, since onCreate starts the match
		// request at once.
		server = TestSupport.serverFor(user);
		form = Robolectric.buildActivity(r20pm.class).setup().get();
		waitForDialog();
	}

	private void waitForDialog() throws Exception {
		// The dialog is captured before waiting, so the wait is for that dialog and not for any
		// later one.
		Dialog dialog = ShadowDialog.getLatestDialog();
		TestSupport.waitFor(() -> !dialog.isShowing());
	}

	private void submit() throws Exception {
		form.findViewById(R.id.submitButton).performClick();
		waitForDialog();
	}

	private String toast() {
		return ShadowToast.getTextOfLatestToast().toString();
	}

	@Test
	public void matchesLoadIntoTheTeamTexts() throws Exception {
		open("2001");
		List<String> names = server.teams.get("p20");
		assertEquals(TextFormatter.format(names.get(0)), form.firstTeamText1.getText().toString());
		assertEquals(TextFormatter.format(names.get(19)), form.firstTeamText20.getText().toString());
		// Second-team texts carry thirteen trailing spaces before formatting.
		assertEquals(TextFormatter.format(names.get(20) + "             "), form.secondTeamText1.getText().toString());
		assertEquals(TextFormatter.format(names.get(39) + "             "), form.secondTeamText20.getText().toString());
		assertTrue(form.deadlineText.getText().length() > 0);
		// blank last names: the reply ends in "<<" and still fills every text
		List<String> blanks = new ArrayList<>(names);
		blanks.set(38, "");
		blanks.set(39, "");
		server.teams.put("p20", blanks);
		try {
			// Reopening makes the form load the edited list.
			open("2001");
			assertEquals(TextFormatter.format("             "), form.secondTeamText20.getText().toString());
			assertTrue(form.deadlineText.getText().length() > 0);
		} finally {
			// Restored because the server's team lists outlive this test.
			server.teams.put("p20", names);
		}
	}

	@Test
	public void noTeamClosesTheFormWithItsNotice() throws Exception {
		// put swaps in an empty list and returns the original, which the finally block puts back.
		List<String> names = TestSupport.serverFor("2002").teams.put("p20", new ArrayList<>());
		try {
			open("2002");
			assertTrue(form.isFinishing());
			assertTrue(toast().contains("بازی فعالی"));
			assertEquals("", r20pm.matchesResponse);
		} finally {
			server.teams.put("p20", names);
		}
		// a lone "noteam", with no field 1, closes the form too
		open("2002");
		// Set directly and handed to a poll task with no delay, bypassing the request.
		r20pm.matchesResponse = "noteam";
		ProgressDialog dialog = ProgressDialog.show(form, "", "");
		Timer timer = new Timer();
		timer.schedule(new ProgressPollTask(form, dialog, timer, "2002"), 0, 1000);
		TestSupport.waitFor(() -> !dialog.isShowing());
		assertTrue(form.isFinishing());
		assertEquals("", r20pm.matchesResponse);
	}

	@Test
	public void tickingShowsThePrizeAmount() throws Exception {
		open("2003");
		form.checkBox1.performClick();
		// a match still without a tick: 0, shown as the 1037 floor
		assertEquals(0, form.prizeAmount);
		assertTrue(form.prizeAmountText.getText().toString().contains(" 1037 "));
		// Boxes 4, 7, ..., 58 are the first box of matches 2 to 20, giving one tick per match and
		// an amount of 1037.
		for (int box = 4; box <= 58; box += 3) {
			form.boxes[box - 1].performClick();
		}
		assertEquals(1037, form.prizeAmount);
		form.checkBox2.performClick();
		// A second tick in match 1 doubles it to 2074.
		assertEquals(1037 * 2, form.prizeAmount);
		assertTrue(form.prizeAmountText.getText().toString().contains(" 2074 "));
		form.checkBox5.performClick();
		form.checkBox6.performClick();
		// Boxes 5 and 6 give match 2 three ticks: 1037 × 2 × 3 = 6222.
		assertEquals(1037 * 2 * 3, form.prizeAmount);
		assertTrue(form.prizeAmountText.getText().toString().contains(" 6222 "));
		// three outcomes in matches 1 to 14: 1037 × 3^14 passes 2^31
		form.checkBox3.performClick();
		for (int box = 8; box <= 41; box += 3) {
			// The indices box - 1 and box click boxes 8 and 9 through 41 and 42, the second and
			// third boxes of matches 3 to 14. With box 3 and match 2, that makes fourteen full
			// matches.
			form.boxes[box - 1].performClick();
			form.boxes[box].performClick();
		}
		// 1037 × 3^14 = 1037 × 4782969 = 4959938853.
		assertEquals(4959938853L, form.prizeAmount);
		assertTrue(form.prizeAmountText.getText().toString().contains(" 4959938853 "));
	}

	@Test
	public void clearUnticksEveryBox() throws Exception {
		open("2004");
		form.checkBox1.performClick();
		form.checkBox60.performClick();
		form.findViewById(R.id.clearButton).performClick();
		assertEquals(0, form.prizeAmount);
		for (CheckBox box : form.boxes) {
			assertFalse(box.isChecked());
		}
	}

	@Test
	public void submittedFormShowsItsSerialThenTekrarThenKhali() throws Exception {
		open("2005");
		// Box 1 of every match is ticked, then box 2 adds a second tick to match 1.
		for (int box = 1; box <= 58; box += 3) {
			form.boxes[box - 1].performClick();
		}
		form.checkBox2.performClick();
		form.codeMInput.setText("7");
		form.percentInput.setText("10");
		submit();
		String shown = form.prizeAmountText.getText().toString();
		// After submission the serial is the last word of the prize text, and the server holds the
		// ticket under it: 110 then 100 nineteen times.
		assertEquals("110" + "100".repeat(19), server.forms.get(shown.substring(shown.lastIndexOf(' ') + 1)));
		submit();
		// Resubmitting the same ticket gives the tekrar toast.
		assertTrue(toast().contains("تکراری"));
		form.codeMInput.setText("");
		submit();
		// An empty codeM gives the khali toast.
		assertTrue(toast().contains("خالی"));
	}

	@Test
	public void eachFormStatusShowsItsMessageAndStopsPolling() throws Exception {
		open("2006");
		String[][] statuses = {{"shtamam", "تمام"}, {"khali", "خالی"}, {"mojodi", "موجودی"}, {"tekrar", "تکراری"},
				{"gheirefaal", "غیرفعال"}, {"khaliboda", "مشکلی"}, {"rayegan", "رایگان ثبت"}, {"rayegan5000", "5000"}};
		for (String[] status : statuses) {
			// Each status is placed as the reply, and it gets a fresh dialog, timer and count.
			r20pm.formResponse = status[0];
			form.pollCount = 0;
			ProgressDialog dialog = ProgressDialog.show(form, "", "");
			Timer timer = new Timer();
			timer.schedule(new FormPollTask(form, dialog, timer, "t", "2006", "7", "10"), 0, 1000);
			TestSupport.waitFor(() -> !dialog.isShowing());
			// assertSame passes because the task puts back the empty literal, which is one
			// interned instance.
			assertSame("", r20pm.formResponse);
			assertTrue(status[0], toast().contains(status[1]));
			// Scheduling on the timer fails once it is cancelled, proving the task stopped its
			// timer.
			assertThrows(IllegalStateException.class, () -> timer.schedule(new FormPollTask(form, dialog, timer, "", "", "", ""), 0));
		}
		// a lone unknown status changes nothing; the 25th tick gives up
		r20pm.formResponse = "unknown";
		// From 24 the first tick reaches 25 and times out, since unknown is not a handled status.
		form.pollCount = 24;
		ProgressDialog dialog = ProgressDialog.show(form, "", "");
		Timer timer = new Timer();
		timer.schedule(new FormPollTask(form, dialog, timer, "t", "2006", "7", "10"), 0, 1000);
		TestSupport.waitFor(() -> !dialog.isShowing());
		assertEquals(TextFormatter.format("خطا در برقراری ارتباط"), toast());
		// Emptied because the static reply would otherwise reach later tests.
		r20pm.formResponse = "";
	}
}
