/*
 * Shows the main layout, whose buttons call open with a tag naming the activity class to start.
 */
package com.games.zabin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * The app's start: one button for each screen a user opens directly, named by the button's tag.
 */
public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
	}

	public void open(View button) {
		// A tag of "Archive" opens the package name plus ".Archive"; the class must be declared in
		// the manifest, or startActivity throws.
		startActivity(new Intent().setClassName(this, getPackageName() + "." + button.getTag()));
	}
}
