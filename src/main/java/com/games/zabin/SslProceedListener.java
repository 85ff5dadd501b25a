package com.games.zabin;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

/**
 * Dialog button handler that lets the WebView continue loading after an SSL error.
 */
class SslProceedListener implements DialogInterface.OnClickListener {

	final PaymentWebViewClient client;
	private final SslErrorHandler handler;

	SslProceedListener(PaymentWebViewClient client, SslErrorHandler handler) {
		this.client = client;
		this.handler = handler;
	}

	@Override
	public void onClick(DialogInterface dialog, int wc) {
		handler.proceed();
	}
}
