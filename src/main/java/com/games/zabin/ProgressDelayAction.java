/*
 * Driven by ProgressDelayTask's ticks for the 15-match form r15p, whose static matchesResponse the
 * p15 request fills. It shares pollCount and request with that screen, and stops the shared timer
 * once a reply is handled.
 */
package com.games.zabin;

import android.app.ProgressDialog;

import java.util.Timer;

/**
 * Runs on the UI thread once a tick: counts the poll, gives up at 25, and once
 * r15p.matchesResponse holds a reply fills the team texts (or closes the form on noteam) and stops
 * the timer.
 */
class ProgressDelayAction implements Runnable {

	final ProgressDelayTask parentTask;
	private final ProgressDialog dialog;
	private final Timer timer;
	private final String code;

	ProgressDelayAction(ProgressDelayTask task, ProgressDialog dialog, Timer timer, String code) {
		parentTask = task;
		this.dialog = dialog;
		this.timer = timer;
		this.code = code;
	}

	@Override
	public void run() {
		r15p screen = parentTask.screen;
		screen.pollCount++;
		// At one tick per second, the 25th tick comes about 25 seconds after the wait began.
		if (screen.pollCount == 25) {
			dialog.cancel();
			timer.cancel();
			screen.request.cancel(true);
			ToastUtil.show(screen.getApplicationContext(), "خطا در برقراری ارتباط");
		}
		// Field 0 is the status, fields 1 to 15 the first teams, 16 to 30 the second teams; the
		// limit -1 keeps blank final names in their places.
		String[] parts = r15p.matchesResponse.split("<", -1);
		// An empty reply splits to one empty field, so this tick ends and the timer keeps going.
		if (parts[0].isEmpty()) {
			return;
		}
		dialog.cancel();
		if (parts[0].equals("noteam")) {
			ToastUtil.show(screen.getApplicationContext(), " فعلا بازی فعالی برای این مسابقه وجود ندارد ");
			r15p.matchesResponse = "";
			screen.onNoActiveGame();
		} else {
			// A reply other than noteam needs at least 31 fields; for i = 0, match 1 shows fields
			// 1 and 16.
			for (int i = 0; i < 15; i++) {
				screen.firstTeamTexts[i].setText(TextFormatter.format(parts[i + 1]));
				screen.secondTeamTexts[i].setText(TextFormatter.format(parts[i + 16]));
			}
			// Cleared so that a later opening of the form does not take this reply as its own.
			r15p.matchesResponse = "";
		}
		timer.cancel();
	}
}
