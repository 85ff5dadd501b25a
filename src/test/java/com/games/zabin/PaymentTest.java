/*
 * Checks the payment screen's WebView handling. The payment page loads hidden behind a progress
 * bar and appears at progress 100, and a load error swaps the page for an error text. The exit
 * dialog closes the screen only on yes. An SSL error dialog cancels the load whichever button is
 * pressed.
 */
package com.games.zabin;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.webkit.SslErrorHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PaymentTest {

	/**
	 * JUnit creates a new test instance for every test method, so each test gets a freshly set-up
	 * activity.
	 */
	private final PaymentActivity payment = Robolectric.buildActivity(PaymentActivity.class).setup().get();

	@Test
	public void loadsPaymentPageAndShowsItAtFullProgress() {
		assertEquals(ServerUrls.paymentUrl, shadowOf(payment.webView).getLastLoadedUrl());
		assertEquals(View.INVISIBLE, payment.webView.getVisibility());
		shadowOf(payment.webView).getWebChromeClient().onProgressChanged(payment.webView, 100);
		assertEquals(View.VISIBLE, payment.webView.getVisibility());
		assertEquals(View.GONE, payment.progressBar.getVisibility());
	}

	private void answerExitDialog(int button) {
		payment.exitButton.performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		// The yes and no buttons are views inside the custom dialog, not standard alert buttons,
		// so they are found by id.
		dialog.findViewById(button).performClick();
		// Idling the main looper runs the posted dismissal before the dialog is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void exitDialogClosesScreenOnYesAndLeavesItOpenOnNo() {
		answerExitDialog(R.id.noButton);
		assertFalse(payment.isFinishing());
		answerExitDialog(R.id.yesButton);
		assertTrue(payment.isFinishing());
	}

	@Test
	public void loadErrorShowsErrorView() {
		shadowOf(payment.webView).getWebViewClient().onReceivedError(payment.webView, -2, "", ServerUrls.paymentUrl);
		assertEquals(View.GONE, payment.webView.getVisibility());
		assertEquals(View.VISIBLE, payment.errorText.getVisibility());
	}

	@Test
	public void sslDialogNeverProceeds() {
		StringBuilder calls = new StringBuilder();
		// Records each call so the test can see that proceed is never reached.
		SslErrorHandler handler = new SslErrorHandler() {
			@Override
			public void proceed() {
				calls.append("proceed ");
			}

			@Override
			public void cancel() {
				calls.append("cancel ");
			}
		};
		for (int button : new int[] {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE}) {
			// Each button gets a fresh SSL error and so a fresh dialog; the error object itself is
			// null.
			shadowOf(payment.webView).getWebViewClient().onReceivedSslError(payment.webView, handler, null);
			ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
			shadowOf(Looper.getMainLooper()).idle();
		}
		// One cancel per button press, positive and negative alike.
		assertEquals("cancel cancel ", calls.toString());
	}
}
