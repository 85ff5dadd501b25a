package com.games.zabin;

import android.app.ProgressDialog;

import java.util.Timer;

// SKELETON: to be filled in.
class RegisterPollUpdater implements Runnable {

	RegisterPollUpdater(RegisterPollTask task, ProgressDialog dialog, Timer timer) {
	}

	@Override
	public void run() {
	}
}
