/*
 * Shows every message with Toast.LENGTH_LONG.
 */
package com.games.zabin;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows messages to the user as long toasts.
 */
class ToastUtil {

	static void show(Context context, CharSequence text) {
		Toast.makeText(context, text, Toast.LENGTH_LONG).show();
	}

	/**
	 * showError and showSuccess show the same toast as show; only their names differ at the call
	 * site.
	 */
	static void showError(Context context, String text) {
		show(context, text);
	}

	static void showSuccess(Context context, String text) {
		show(context, text);
	}
}
