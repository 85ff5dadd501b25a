package com.games.zabin;

import android.app.Activity;
import android.app.Dialog;
import android.webkit.WebView;
import android.widget.ProgressBar;

// SKELETON: to be filled in.
public class PaymentActivity extends Activity {

	WebView webView;
	ProgressBar progressBar;
	Dialog dialog;

	void showConfirmDialog(String message, String title, String yes, String no, boolean close) {
	}

	void showError() {
	}
}
