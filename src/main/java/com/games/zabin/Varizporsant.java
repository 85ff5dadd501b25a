package com.games.zabin;

import android.app.Activity;
import android.widget.TextView;

// SKELETON: to be filled in.
public class Varizporsant extends Activity {

	static String response = "";
	int pollCount;
	TextView balanceText;
}
