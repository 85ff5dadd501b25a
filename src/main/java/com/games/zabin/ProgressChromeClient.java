/*
 * Mirrors WebView load progress in the window title, the window progress and PaymentActivity's
 * progress bar. It reveals the WebView once loading reaches 100.
 */
package com.games.zabin;

import android.app.Activity;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class ProgressChromeClient extends WebChromeClient {

	final PaymentActivity paymentActivity;
	private final Activity app;

	ProgressChromeClient(PaymentActivity paymentActivity, Activity app) {
		this.paymentActivity = paymentActivity;
		this.app = app;
	}

	@Override
	public void onProgressChanged(WebView view, int progress) {

		app.setTitle("در حال بارگذاری...  لطفا کمی صبر کنید");
		// Activity.setProgress takes 0 to 10000, so WebView's 0–100 scale is multiplied: 45
		// becomes 4500.
		app.setProgress(progress * 100);
		paymentActivity.progressBar.setVisibility(View.VISIBLE);
		paymentActivity.progressBar.setProgress(progress);
		// At 100 the title is restored and the bar hidden; any lower value leaves the loading
		// title up.
		if (progress == 100) {
			app.setTitle(R.string.app_name);
			paymentActivity.progressBar.setVisibility(View.GONE);
			paymentActivity.webView.setVisibility(View.VISIBLE);
		}
	}
}
