/*
 * Drives the registration screen against the in-memory GameServer, checking the toast each server
 * reply leads to, whether the screen closes, and what user code gets saved. submit fills the five
 * fields, presses submit and waits for the progress dialog to close. The server lives in a static
 * field and keeps its registered mobiles across tests, so each test uses its own number. The
 * timeout test skips the network and runs one poll tick by hand.
 */
package com.games.zabin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.ProgressDialog;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Timer;

@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

	/** Fills the five fields, submits; waits for the reply. */
	private static register submit(String... values) throws Exception {
		register app = Robolectric.buildActivity(register.class).setup().get();
		EditText[] inputs = {app.firstInput, app.secondInput, app.thirdInput, app.fourthInput, app.fifthInput};
		for (int i = 0; i < 5; i++) {
			inputs[i].setText(values[i]);
		}
		app.findViewById(R.id.submitButton).performClick();
		// The reply comes back on another thread, so the looper is pumped until the progress
		// dialog is dismissed.
		TestSupport.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
		return app;
	}

	@Test
	public void registersAndSavesCodeThenRepeatGetsTekrar() throws Exception {
		// An empty saved code makes any code found later the one this registration saved.
		TestSupport.serverFor("");
		register app = submit("0911", "a", "b", "1", "c");
		assertEquals("ثبت نام شما با موفقیت انجام شد", ShadowToast.getTextOfLatestToast());
		assertTrue(app.isFinishing());
		// The server keys balances by the code it hands out, so this proves the app stored that
		// exact code.
		assertTrue(TestSupport.server.balances.containsKey(G.userCode(app) + ":por"));
		// The same mobile again; the server already holds it from the first call.
		app = submit("0911", "a", "b", "1", "c");
		assertEquals("شما قبلا ثبت نام کرده اید", ShadowToast.getTextOfLatestToast());
		assertFalse(app.isFinishing());
	}

	@Test
	public void emptyFieldGetsKhaliAndSavesNothing() throws Exception {
		TestSupport.serverFor("");
		// A number no other test registers, and the third field is left empty.
		register app = submit("0922", "a", "", "1", "c");
		assertEquals("لطفا همه سطرها را پر کنید", ShadowToast.getTextOfLatestToast());
		assertEquals("", G.userCode(app));
		assertFalse(app.isFinishing());
	}

	@Test
	public void cancelClosesScreen() {
		register app = Robolectric.buildActivity(register.class).setup().get();
		app.findViewById(R.id.cancelButton).performClick();
		assertTrue(app.isFinishing());
	}

	@Test
	public void noReplyIn25TicksGivesConnectionError() {
		register app = Robolectric.buildActivity(register.class).setup().get();
		ProgressDialog dialog = ProgressDialog.show(app, "", "");
		Timer timer = new Timer();
		// Starting at 24, a single run of the updater is the tick that gives up.
		app.pollCount = 24;
		// The task is never started, so no reply can arrive.
		app.request = new RegisterTask(ServerUrls.registerUrl, "", "", "", "", "");
		new RegisterPollUpdater(new RegisterPollTask(app, dialog, timer), dialog, timer).run();
		assertFalse(dialog.isShowing());
		assertTrue(app.request.isCancelled());
		assertEquals("خطا در برقراری ارتباط", ShadowToast.getTextOfLatestToast());
	}
}
