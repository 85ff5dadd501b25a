/*
 * Copies the entry's details from the starting intent's extras into fields. addFavorite shows a
 * note dialog whose save listener receives this activity and the note box, and whose cancel
 * listener receives this activity.
 */
package com.games.zabin;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

/**
 * The actions for the entry shown in matn: the favourite action asks for a note and saves the entry.
 */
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

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.circlemenu);
		context = this;
		actionView = findViewById(R.id.actionView);
		intent = getIntent();
		// The extra keys must match those matn sends: seasett and namesett are set by matn itself,
		// the others are passed on from matn's own intent and stay null when absent.
		season = intent.getStringExtra("seasett");
		page = intent.getStringExtra("pagesett");
		page1 = intent.getStringExtra("page1sett");
		name = intent.getStringExtra("namesett");
		dbName = intent.getStringExtra("dbname");
		podcastId = intent.getStringExtra("idPodcast");
	}

	/** Asks for the favourite's note. */
	public void addFavorite(View v) {
		// A new input box on every call, so no earlier note carries over.
		EditText noteInput = new EditText(this);
		new AlertDialog.Builder(this)
				.setTitle(R.string.reader_note)
				.setView(noteInput)
				.setPositiveButton(R.string.reader_save, new SaveFavoriteClickListener(this, noteInput))
				.setNegativeButton(R.string.reader_cancel, new CancelDialogClickListener(this))
				.show();
	}
}
