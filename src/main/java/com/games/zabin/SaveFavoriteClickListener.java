/*
 * Saves circlemenu's current item as a favourite and reopens it in matn. It first updates a
 * "content" row in the database under the storage path named by dbName. It then inserts a "Fav"
 * row, with the typed note, into the database in the app's own databases folder. Finally it
 * restarts matn with the same season, page, name, database and podcast extras.
 */
package com.games.zabin;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

class SaveFavoriteClickListener implements DialogInterface.OnClickListener {

	final circlemenu app;
	private final EditText inputEditText;

	SaveFavoriteClickListener(circlemenu app, EditText inputEditText) {
		this.app = app;
		this.inputEditText = inputEditText;
	}

	@Override
	public void onClick(DialogInterface dialog, int whichButton) {
		app.note = inputEditText.getText();
		app.dbHelper = new DatabaseHelper(app.context, G.storagePath + "/" + app.dbName + "/");
		app.dbHelper.openDatabase();
		app.dbHelper.updateRow("content", app.season, app.name);
		app.dbHelper.close();
		// The first helper is closed just above, so only one database is open at a time.
		app.dbHelper = new DatabaseHelper(app.context, "data/data/com.games.zabin/databases/");
		app.dbHelper.openDatabase();
		// An empty note is stored as "-" rather than an empty string.
		if (app.note.toString().equals("")) {
			app.dbHelper.insertRow("Fav", app.season, app.name, app.dbName, app.page1, app.page, "-",  app.podcastId, 0);
		} else {
			app.dbHelper.insertRow("Fav", app.season, app.name, app.dbName, app.page1, app.page, app.note.toString(),  app.podcastId, 0);
		}
		app.dbHelper.close();
		app.intent = new Intent(app, matn.class);
		app.intent.putExtra("seasett", app.season);
		app.intent.putExtra("pagesett", app.page);
		app.intent.putExtra("page1sett", app.page1);
		app.intent.putExtra("namesett", app.name);
		app.intent.putExtra("dbname", app.dbName);
		app.intent.putExtra("idPodcast", app.podcastId);
		app.intent.putExtra("settingback", "2");
		app.finish();
		app.startActivity(app.intent);
		app.actionView.setVisibility(View.GONE);
	}
}
