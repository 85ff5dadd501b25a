/*
 * Loads paymentUrl into a WebView whose page client and progress client report back to this
 * activity. The exit button's listener uses showConfirmDialog to build a two-button confirm
 * dialog. showError swaps the page for the error text.
 */
package com.games.zabin;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The payment page: shows the payment site in a web view, with an exit button that asks first.
 */
public class PaymentActivity extends Activity {

	WebView webView;
	ProgressBar progressBar;
	Dialog dialog;
	TextView errorText;
	Button exitButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.payment);
		webView = findViewById(R.id.webView);
		progressBar = findViewById(R.id.progressBar);
		errorText = findViewById(R.id.errorText);
		exitButton = findViewById(R.id.exitButton);
		exitButton.setOnClickListener(new ExitConfirmClickListener(this));
		webView.setWebViewClient(new PaymentWebViewClient(this));
		webView.setWebChromeClient(new ProgressChromeClient(this, this));
		// Both clients are set before loading, so they see the first page's events.
		webView.loadUrl(ServerUrls.paymentUrl);
	}

	void showConfirmDialog(String message, String title, String yes, String no, boolean close) {
		// A new dialog on every call, kept in the field; a later call replaces the reference
		// without dismissing the earlier dialog.
		dialog = new Dialog(this);
		dialog.setContentView(R.layout.confirm_dialog);
		dialog.setTitle(title);
		((TextView) dialog.findViewById(R.id.confirmMessage)).setText(message);
		Button yesButton = dialog.findViewById(R.id.yesButton);
		yesButton.setText(yes);
		// Only the yes button gets the close flag; the no button and the back key each get a
		// listener built from this activity alone.
		yesButton.setOnClickListener(new DialogDismissListener(this, close));
		Button noButton = dialog.findViewById(R.id.noButton);
		noButton.setText(no);
		noButton.setOnClickListener(new DismissOnlyClickListener(this));
		dialog.setOnKeyListener(new BackKeyDismissListener(this));
		dialog.show();
	}

	void showError() {
		// GONE frees the web view's space, so the error text takes its place.
		webView.setVisibility(View.GONE);
		errorText.setVisibility(View.VISIBLE);
	}
}
