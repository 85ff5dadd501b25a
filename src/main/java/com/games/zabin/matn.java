/*
 * Opens the book's database, reads one entry and closes it again, all within onCreate. Only the
 * season and name are kept, so openMenu can name the entry shown.
 */
package com.games.zabin;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

/**
 * Shows the text of one entry of a book (the first where the extras name none); its menu button opens circlemenu.
 */
public class matn extends Activity {

	String season;
	String name;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.matn);
		// dbname names the book's folder under storagePath; the trailing "/" is needed because
		// DatabaseHelper joins the file name directly.
		DatabaseHelper dbHelper = new DatabaseHelper(this, G.storagePath + "/" + getIntent().getStringExtra("dbname") + "/");
		dbHelper.openDatabase();
		// Without seasett the first entry is shown, and season and name are then taken from that
		// row, so the menu names the entry actually shown.
		Cursor entry = dbHelper.readEntry(getIntent().getStringExtra("seasett"), getIntent().getStringExtra("namesett"));
		// moveToFirst places the cursor on the row read below.
		entry.moveToFirst();
		season = entry.getString(0);
		name = entry.getString(1);
		((TextView) findViewById(R.id.text)).setText(entry.getString(2));
		entry.close();
		dbHelper.close();
	}

	/** Opens the menu for the entry shown, passing on the extras received. */
	public void openMenu(View v) {
		// putExtras copies dbname and the other extras; the two puts after it overwrite seasett
		// and namesett with the entry shown.
		Intent menu = new Intent(this, circlemenu.class).putExtras(getIntent());
		menu.putExtra("seasett", season);
		menu.putExtra("namesett", name);
		startActivity(menu);
	}
}
