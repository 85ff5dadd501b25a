package com.games.zabin;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

/**
 * Dialog button handler for the SSL error notice: a page whose certificate failed its check is
 * never loaded, so this button stops the load too.
 */
class SslProceedListener implements DialogInterface.OnClickListener {

	final PaymentWebViewClient client;
	private final SslErrorHandler handler;

	SslProceedListener(PaymentWebViewClient client, SslErrorHandler handler) {
		this.client = client;
		this.handler = handler;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		handler.cancel();
	}
}
