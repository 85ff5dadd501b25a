/*
 * Shares one GameServer across every test in the JVM: it is created on first use and then only
 * pointed at again, so its users and balances carry from test to test. serverFor also resets the
 * saved user code, and waitFor steps the main looper while background requests finish.
 */
package com.games.zabin;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubs.GameServer;

/** Starts the game server's stand-in once, points the app at it, and waits on the UI thread. */
class TestSupport {

	static GameServer server;

	/** Points the app at the stand-in and saves the user's code as registration would. */
	static GameServer serverFor(String userCode) throws IOException {
		if (server == null) {
			// Port 0 lets the system choose a free port, which port() then reports.
			server = new GameServer(0);
		}
		ServerUrls.setServer("http://localhost:" + server.port() + "/");
		// commit writes synchronously, so the code is in place before any activity reads it.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("code_shakhs", userCode).commit();
		return server;
	}

	/** Runs the UI thread until the condition holds; fails after 10 seconds. */
	static void waitFor(BooleanSupplier done) throws InterruptedException {
		long deadline = System.currentTimeMillis() + 10000;
		while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
			// idleFor runs the looper tasks that fall due, and the sleep gives the request thread
			// real time.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
			Thread.sleep(10);
		}
		// The check runs once more, so a condition met right at the deadline still passes.
		assertTrue("timed out", done.getAsBoolean());
	}
}
