/*
 * Checks the archive screen. Looking up a serial made by a real ticket submission shows that
 * ticket, and an unknown serial gets the not-found reply. The progress timer gives up on the 25th
 * tick by closing the dialog, cancelling the request and showing the connection-error toast.
 */
package com.games.zabin;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Looper;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Timer;

@RunWith(RobolectricTestRunner.class)
public class ArchiveTest {

	/** Looks the serial up on the screen and returns the reply dialog's message, closing it. */
	private String lookUp(Archive archive, String serial) throws Exception {
		archive.serialInput.setText(serial);
		((ViewGroup) archive.serialInput.getParent()).getChildAt(1).performClick();
		// Waits until the latest alert is no longer the progress dialog, that is, until the reply
		// dialog has appeared.
		TestSupport.waitFor(() -> !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
		AlertDialog reply = ShadowAlertDialog.getLatestAlertDialog();
		reply.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(reply.isShowing());
		// Resetting the shadow's dialog record makes the next lookup wait for a new reply dialog
		// instead of finding this one.
		ShadowAlertDialog.reset();
		return shadowOf(reply).getMessage().toString();
	}

	@Test
	public void serialShowsItsFormAndUnknownSerialNotFound() throws Exception {
		TestSupport.serverFor("arc1");
		new FormSubmitTask(ServerUrls.submitFormUrl, "100010", "arc1", "7", "10").execute();
		TestSupport.waitFor(() -> !r20pm.formResponse.isEmpty());
		// The serial is field 1 of the comma-separated submission reply; formResponse is then
		// emptied because it is static and would leak into other tests.
		String serial = r20pm.formResponse.split(",")[1];
		r20pm.formResponse = "";
		Archive archive = Robolectric.buildActivity(Archive.class).setup().get();
		assertTrue(lookUp(archive, serial).contains("100010"));
		assertTrue(lookUp(archive, "999999").contains("nist"));
		assertEquals("", Archive.response);
	}

	@Test
	public void noReplyAfter25TicksShowsConnectionError() {
		Archive archive = Robolectric.buildActivity(Archive.class).setup().get();
		ProgressDialog dialog = ProgressDialog.show(archive, "", "");
		ProgressTimerTask task = new ProgressTimerTask(archive, dialog, new Timer(), "b", "m", "e", "t");
		archive.pollCount = 23;
		// This request is never executed; it only gives the timer task something to cancel.
		archive.request = new FormPostTask(ServerUrls.archiveUrl, "", "", "p20", "");
		// From 23, this tick brings the count to 24 and the dialog stays; the next reaches 25 and
		// gives up.
		task.run();
		assertTrue(dialog.isShowing());
		task.run();
		assertFalse(dialog.isShowing());
		assertTrue(archive.request.isCancelled());
		assertEquals("خطا در برقراری ارتباط", ShadowToast.getTextOfLatestToast());
	}
}
