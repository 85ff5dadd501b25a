package com.games.zabin;

import android.app.Activity;

// SKELETON: to be filled in.
public class Archive extends Activity {

	static String response = "";
	int pollCount;
}
