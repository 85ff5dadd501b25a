package com.games.zabin;

import android.app.ProgressDialog;

import java.util.Timer;

// SKELETON: to be filled in.
class ProgressTimerAction implements Runnable {

	ProgressTimerAction(ProgressTimerTask task, ProgressDialog dialog, Timer timer, String buttonText, String messageText, String extraText, String titleText) {
	}

	@Override
	public void run() {
	}
}
