/*
 * Exercises the three withdrawal screens against the test server's per-user balances. Each screen
 * shows the balance once its check returns and closes on a zero balance. It refuses an amount
 * above the balance and accepts one below it, which the server then deducts. One test routes a
 * withdrawal to a server that holds its reply back, forces a timeout, then releases the reply and
 * checks that it is dropped.
 */
package com.games.zabin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.AsyncTask;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class BalanceTest {

	/**
	 * SCREENS and KINDS are matched by index, so the i-th amount given to balances sets the
	 * balance of screen i.
	 */
	private static final List<Class<? extends Activity>> SCREENS = List.of(Varizporsant.class, VarizporsantBeDaraee.class, Varizjayeze.class);
	private static final String[] KINDS = {"por", "porbeda", "varizjayeze"};

	/** Sets the user's balances, in SCREENS order. */
	private static void balances(String code, int... amounts) throws Exception {
		TestSupport.serverFor(code);
		for (int i = 0; i < 3; i++) {
			// Balances are keyed as code:kind in the server's map.
			TestSupport.server.balances.put(code + ":" + KINDS[i], amounts[i]);
		}
	}

	/** Opens the screen; waits for the balance check. */
	private static Activity open(Class<? extends Activity> screen) throws Exception {
		Activity app = Robolectric.buildActivity(screen).setup().get();
		// Opening shows a waiting dialog for the balance check, and its closing marks that the
		// reply was handled.
		TestSupport.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
		return app;
	}

	@Test
	public void eachScreenShowsBalance() throws Exception {
		balances("b1", 7000, 8000, 9000);
		for (int i = 0; i < 3; i++) {
			Activity app = open(SCREENS.get(i));
			// The balances 7000, 8000 and 9000 appear on screens 0, 1 and 2.
			assertEquals("" + (7000 + 1000 * i), ((TextView) app.findViewById(R.id.balanceText)).getText().toString());
		}
	}

	@Test
	public void zeroBalanceClosesScreen() throws Exception {
		balances("b2", 0, 0, 0);
		for (Class<? extends Activity> screen : SCREENS) {
			Activity app = open(screen);
			assertTrue(ShadowToast.getTextOfLatestToast().startsWith("شما موجودی کافی برای برداشت ندارید"));
			assertTrue(app.isFinishing());
		}
	}

	/** Asks for the amount; waits for the reply. */
	private static void request(Activity app, String amount) throws Exception {
		((EditText) app.findViewById(R.id.amountInput)).setText(amount);
		app.findViewById(R.id.requestButton).performClick();
		TestSupport.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
	}

	/** Asks for more than the balance (notpool), then for less (ok). */
	private static void withdraw(Class<? extends Activity> screen, String kind, String okMessage) throws Exception {
		// The third screen's balance is 0 here, which is why withdraw is only used with the first
		// two screens.
		balances("b3", 5000, 5000, 0);
		Activity app = open(screen);
		// 6000 exceeds the 5000 balance, so the screen stays open with a toast naming the balance.
		request(app, "6000");
		assertTrue(ShadowToast.getTextOfLatestToast().contains("بیشتر از موجودی شماست، موجودی شما 5000 تومان"));
		assertFalse(app.isFinishing());
		request(app, "2000");
		assertEquals(okMessage, ShadowToast.getTextOfLatestToast());
		assertTrue(app.isFinishing());
		// 5000 minus the accepted 2000.
		assertEquals(3000, (int) TestSupport.server.balances.get("b3:" + kind));
	}

	@Test
	public void timedOutWithdrawalDropsItsLateReply() throws Exception {
		Semaphore late = new Semaphore(0);
		HttpServer slow = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		slow.createContext("/", exchange -> {
			try {
				// Each request blocks here until the test releases one permit, so its reply
				// arrives only after the timeout.
				late.acquire();
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
			exchange.sendResponseHeaders(200, 2);
			exchange.getResponseBody().write("ok".getBytes());
			exchange.close();
		});
		slow.start();
		try {
			// Only the first two screens, since balances leaves the third at 0 and that screen
			// would close on opening.
			for (Class<? extends Activity> screen : SCREENS.subList(0, 2)) {
				balances("b4", 5000, 5000, 0);
				Activity app = open(screen);
				ServerUrls.setServer("http://127.0.0.1:" + slow.getAddress().getPort() + "/");
				((EditText) app.findViewById(R.id.amountInput)).setText("2000");
				app.findViewById(R.id.requestButton).performClick();
				// Set on the activity after the click, so the poll task's next tick reaches 25 and
				// times out.
				screen.getDeclaredField("pollCount").setInt(app, 24);
				TestSupport.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
				assertEquals("خطا در برقراری ارتباط", ShadowToast.getTextOfLatestToast());
				// Lets the held request finish after the screen has already given up.
				late.release();
				// the serial executor runs this once the timed-out request is done
				CountDownLatch done = new CountDownLatch(1);
				AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
				assertTrue(done.await(10, TimeUnit.SECONDS));
				// The screen's static reply must stay empty, showing the late reply was dropped
				// rather than kept for a later poll.
				assertEquals("", screen.getDeclaredField("response").get(null));
			}
		} finally {
			slow.stop(0);
		}
	}

	@Test
	public void porsantWithdrawalChecksBalance() throws Exception {
		withdraw(Varizporsant.class, "por", "درخواست صادر شد در اسرع وقت واریز میشود");
	}

	@Test
	public void porsantBeDaraeeWithdrawalChecksBalance() throws Exception {
		withdraw(VarizporsantBeDaraee.class, "porbeda", "درخواست صادر شد");
	}
}
