package com.games.zabin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

// SKELETON: to be filled in.
public class circlemenu extends Activity {

	Context context;
	DatabaseHelper dbHelper;
	String dbName;
	String season;
	String name;
	String page;
	String page1;
	String podcastId;
	CharSequence note;
	Intent intent;
	View actionView;
}
