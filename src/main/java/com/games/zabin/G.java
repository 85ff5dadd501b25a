/*
 * Sets storagePath when the application starts, before any activity runs, and reads the
 * registration code from default shared preferences, where RegisterPollUpdater writes it.
 */
package com.games.zabin;

import android.app.Application;
import android.content.Context;
import android.preference.PreferenceManager;

/**
 * The application: knows where the books are stored and the user's code saved by registration.
 */
public class G extends Application {

	/** Folder holding one sub-folder per book, each with its content database. */
	static String storagePath;

	@Override
	public void onCreate() {
		super.onCreate();
		// The app's external files folder, with no trailing "/"; callers add the separator.
		storagePath = getExternalFilesDir(null).getPath();
	}

	/** The user's code (code_shakhs) that registration saved, or "" before registering. */
	static String userCode(Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context).getString("code_shakhs", "");
	}
}
