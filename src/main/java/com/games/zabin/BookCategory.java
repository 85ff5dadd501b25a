package com.games.zabin;

import android.app.Activity;

// SKELETON: to be filled in.
public class BookCategory extends Activity {

	void openItem(int i) {
	}
}
