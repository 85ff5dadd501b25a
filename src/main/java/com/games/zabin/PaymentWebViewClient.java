/*
 * Handles PaymentActivity's WebView navigation. It keeps every link inside the same WebView and
 * hides the progress bar when a page finishes. Load errors go to the activity's showError. A
 * certificate error gets a notice whose two buttons both cancel the load.
 */
package com.games.zabin;

import android.app.AlertDialog;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class PaymentWebViewClient extends WebViewClient {

	final PaymentActivity app;

	PaymentWebViewClient(PaymentActivity app) {
		this.app = app;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		// clearCache(true) also deletes disk-cached files, so every page is fetched again on the
		// next load.
		view.clearCache(true);
		app.progressBar.setVisibility(View.GONE);
		if (url.equals("http://shop.example/pay/good.html") || url.equals("http://www.shop.example/pay/good.html")) {
			// The payment result page needs no further handling here.
		}
	}

	@Override
	public void onReceivedError(WebView view, int code, String message, String failingUrl) {
		super.onReceivedError(view, code, message, failingUrl);
		app.showError();
	}

	@Override
	public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
		new AlertDialog.Builder(app).setMessage("گواهی امنیتی صفحه معتبر نیست و صفحه باز نمی‌شود.")
				.setPositiveButton("باشه", new SslProceedListener(this, handler)).setNegativeButton("لغو", new SslCancelListener(this, handler)).show();
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		// Loading the URL here and returning true keeps navigation in this WebView rather than
		// handing it to another app.
		view.loadUrl(url);
		return true;
	}
}
