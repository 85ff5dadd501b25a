/*
 * Handles the negative button of the certificate error notice. It cancels the SslErrorHandler, so
 * the WebView does not load the page.
 */
package com.games.zabin;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

class SslCancelListener implements DialogInterface.OnClickListener {

	final PaymentWebViewClient client;
	private final SslErrorHandler handler;

	SslCancelListener(PaymentWebViewClient client, SslErrorHandler handler) {
		this.client = client;
		this.handler = handler;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		handler.cancel();
	}
}
