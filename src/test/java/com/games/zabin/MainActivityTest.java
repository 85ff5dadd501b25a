/*
 * Checks that each launcher button, in layout order, starts its own screen. It also checks that
 * TextFormatter turns Persian letters into their joined presentation forms and leaves other text
 * alone.
 */
package com.games.zabin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void launcherOpensEachScreen() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		ViewGroup buttons = (ViewGroup) main.findViewById(android.R.id.content);
		// The buttons are the children of the content view's single root layout.
		buttons = (ViewGroup) buttons.getChildAt(0);
		Class<?>[] screens = {register.class, r20pm.class, r15p.class, Varizporsant.class, VarizporsantBeDaraee.class,
				Varizjayeze.class, Archive.class, PaymentActivity.class, BookCategory.class};
		// Equal counts keep the button order and the screens array aligned one to one.
		assertEquals(screens.length, buttons.getChildCount());
		for (int i = 0; i < screens.length; i++) {
			buttons.getChildAt(i).performClick();
			// getNextStartedActivity hands back started intents one at a time, so each click is
			// matched to its own intent.
			assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void formatShapesPersianLettersAndLeavesTheRest() {
		// پیک: initial peh, medial farsi yeh, final keheh.
		assertEquals("\uFB58\uFBFF\uFB8F", TextFormatter.format("\u067E\u06CC\u06A9"));
		// سلام: initial seen, lam-alef joined to it in its final form, isolated meem.
		assertEquals("\uFEB3\uFEFC\uFEE1", TextFormatter.format("\u0633\u0644\u0627\u0645"));
		// لا alone is the isolated ligature; a non-joining reh ends a word's joins.
		assertEquals("\uFEFB \uFEAD\uFE8D", TextFormatter.format("\u0644\u0627 \u0631\u0627"));
		// Latin letters, digits and punctuation come back unchanged.
		assertEquals("Team 12, ok!", TextFormatter.format("Team 12, ok!"));
	}
}
