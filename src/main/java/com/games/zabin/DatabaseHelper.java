/*
 * Wraps one SQLite file named db.sqlite inside a given folder. openDatabase must run before any
 * read or write, and close after, since every other method uses the handle it sets. Every file
 * gets both the content table of a book's entries and the Fav table of saved entries, so one
 * schema serves both uses.
 */
package com.games.zabin;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;

/**
 * The database file in one folder: a book's content, or the app's own favourites.
 */
class DatabaseHelper {

	static final String DB_NAME = "db.sqlite";

	private final String folder;
	private SQLiteDatabase db;

	DatabaseHelper(Context context, String folder) {
		this.folder = folder;
	}

	/** Opens the database, creating the file and its tables where they are missing. */
	void openDatabase() {
		// mkdirs makes any missing parent folders, so openOrCreateDatabase does not fail for a new
		// folder; it does nothing when the folder exists.
		new File(folder).mkdirs();
		// folder is joined to the file name with no separator, so it must end in "/"; matn passes
		// storagePath + "/" + name + "/".
		db = SQLiteDatabase.openOrCreateDatabase(folder + DB_NAME, null);
		db.execSQL("CREATE TABLE IF NOT EXISTS content (season TEXT, name TEXT, text TEXT, fav INTEGER DEFAULT 0)");
		db.execSQL("CREATE TABLE IF NOT EXISTS Fav (season TEXT, name TEXT, dbname TEXT, page1 TEXT, page TEXT, note TEXT, podcastId TEXT, type INTEGER)");
	}

	/** Marks the entry as a favourite. */
	void updateRow(String table, String season, String name) {
		// The table name is joined into the SQL, so it must name a table with a fav column, which
		// here is content; season and name are bound.
		db.execSQL("UPDATE " + table + " SET fav = 1 WHERE season = ? AND name = ?", new Object[] {season, name});
	}

	void insertRow(String table, String season, String name, String dbName, String page1, String page, String note, String podcastId, int type) {
		// Values are bound in column order; the table must have all eight columns, as Fav does.
		db.execSQL("INSERT INTO " + table + " (season, name, dbname, page1, page, note, podcastId, type) VALUES (?, ?, ?, ?, ?, ?, ?, ?)",
				new Object[] {season, name, dbName, page1, page, note, podcastId, type});
	}

	/** The season, name and text of the named entry, or of the first entry when season is null. */
	Cursor readEntry(String season, String name) {
		// A null season takes the first row SQLite returns, with no ordering; a table with no rows
		// gives a cursor with none.
		if (season == null) {
			return db.rawQuery("SELECT season, name, text FROM content LIMIT 1", null);
		}
		return db.rawQuery("SELECT season, name, text FROM content WHERE season = ? AND name = ?", new String[] {season, name});
	}

	void close() {
		db.close();
	}
}
