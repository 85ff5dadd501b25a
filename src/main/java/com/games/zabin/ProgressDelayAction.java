package com.games.zabin;

import android.app.ProgressDialog;

import java.util.Timer;

// SKELETON: to be filled in.
class ProgressDelayAction implements Runnable {

	ProgressDelayAction(ProgressDelayTask task, ProgressDialog dialog, Timer timer, String code) {
	}

	@Override
	public void run() {
	}
}
