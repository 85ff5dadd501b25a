/*
 * Runs the book reader screens under Robolectric against a book database built fresh in a
 * temporary folder, holding two rows, s1/n1 and s2/n2. The book list opens the reader, and the
 * reader opens the circle menu, only through the intents Robolectric records, which each test
 * feeds into the next activity by hand. The favourite dialog writes to two places: the fav flag in
 * the book's content table and a row in the app-wide Fav table, which the tests read back through
 * rows().
 */
package com.games.zabin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ReaderTest {

	/**
	 * A relative path, so it resolves against the working directory; the Fav table is read from
	 * here.
	 */
	static final String APP_DB = "data/data/com.games.zabin/databases/" + DatabaseHelper.DB_NAME;

	@Rule
	public TemporaryFolder storage = new TemporaryFolder();

	String book;

	@Before
	public void makeBook() {
		// Deleting before as well as after keeps a file left by an aborted run from leaking Fav
		// rows into this test.
		new File(APP_DB).delete();
		// The rule gives each test a new folder, so book1 is the only book the list can find.
		G.storagePath = storage.getRoot().getPath();
		book = G.storagePath + "/book1/";
		// Opening through the helper creates the book database with its schema before raw inserts
		// are made into it.
		DatabaseHelper helper = new DatabaseHelper(null, book);
		helper.openDatabase();
		helper.close();
		// Flag 0 is OPEN_READWRITE.
		SQLiteDatabase db = SQLiteDatabase.openDatabase(book + DatabaseHelper.DB_NAME, null, 0);
		// Rows go in as n1 then n2 and leave fav unset; the "n1:0 n2:1 " assertions depend on that
		// order and on fav reading back as 0.
		db.execSQL("INSERT INTO content (season, name, text) VALUES (?, ?, ?)", new Object[] {"s1", "n1", "first text"});
		db.execSQL("INSERT INTO content (season, name, text) VALUES (?, ?, ?)", new Object[] {"s2", "n2", "second text"});
		db.close();
	}

	@After
	public void dropAppDatabase() {
		new File(APP_DB).delete();
	}

	@Test
	public void listShowsBookAndTapOpensItsFirstText() {
		BookCategory category = Robolectric.buildActivity(BookCategory.class).setup().get();
		// The list is the first child of BookCategory's content view.
		ListView list = (ListView) ((ViewGroup) category.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(1, list.getCount());
		assertEquals("book1", list.getItemAtPosition(0));
		// The recorded intent is taken in the next line instead of a launched activity.
		list.performItemClick(list.getChildAt(0), 0, 0);
		Intent open = shadowOf(category).getNextStartedActivity();
		assertEquals("book1", open.getStringExtra("dbname"));
		// Handing the recorded intent to a new matn proves dbname alone is enough to open the
		// book's first row.
		assertEquals("first text", text(Robolectric.buildActivity(matn.class, open).setup().get()));
	}

	@Test
	public void favouriteWithNoteMarksEntryAndReopensMatnThere() {
		Intent shown = new Intent().putExtra("dbname", "book1").putExtra("seasett", "s2").putExtra("namesett", "n2")
				.putExtra("pagesett", "3").putExtra("page1sett", "4").putExtra("idPodcast", "7");
		// Pagesett and page1sett are strings here and are stored in the Fav row below as given.
		matn reader = Robolectric.buildActivity(matn.class, shown).setup().get();
		assertEquals("second text", text(reader));
		reader.findViewById(R.id.menuButton).performClick();
		circlemenu menu = Robolectric.buildActivity(circlemenu.class, shadowOf(reader).getNextStartedActivity()).setup().get();
		AlertDialog dialog = openFavourite(menu);
		((EditText) shadowOf(dialog).getView()).setText("my note");
		press(dialog, DialogInterface.BUTTON_POSITIVE);
		// Only the shown entry, n2, gets fav 1.
		assertEquals("n1:0 n2:1 ", rows(book + DatabaseHelper.DB_NAME, "SELECT name, fav FROM content"));
		// After the book name, the Fav columns come in the order page1sett 4, pagesett 3, note,
		// idPodcast 7, then a 0 the test does not set.
		assertEquals("s2:n2:book1:4:3:my note:7:0 ", rows(APP_DB, "SELECT * FROM Fav"));
		assertTrue(menu.isFinishing());
		Intent back = shadowOf(menu).getNextStartedActivity();
		assertEquals("2", back.getStringExtra("settingback"));
		assertEquals("second text", text(Robolectric.buildActivity(matn.class, back).setup().get()));
	}

	@Test
	public void cancelSavesNothingAndEmptyNoteIsStoredAsDash() {
		Intent shown = new Intent().putExtra("dbname", "book1").putExtra("seasett", "s1").putExtra("namesett", "n1");
		circlemenu menu = Robolectric.buildActivity(circlemenu.class, shown).setup().get();
		// Cancel is pressed first, so the file check below proves cancelling never even creates
		// the app database.
		press(openFavourite(menu), DialogInterface.BUTTON_NEGATIVE);
		assertEquals("n1:0 n2:0 ", rows(book + DatabaseHelper.DB_NAME, "SELECT name, fav FROM content"));
		assertFalse(new File(APP_DB).exists());
		assertNull(shadowOf(menu).getNextStartedActivity());
		// A fresh dialog whose note field is never typed into, so the note is empty.
		press(openFavourite(menu), DialogInterface.BUTTON_POSITIVE);
		// trim drops the trailing space that rows() adds after each row.
		assertEquals("-", rows(APP_DB, "SELECT note FROM Fav").trim());
	}

	static AlertDialog openFavourite(circlemenu menu) {
		menu.findViewById(R.id.favoriteButton).performClick();
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	/** Clicks the dialog's button and runs the click it posts. */
	static void press(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		// Without idling, the listener would not yet have run when the database is read.
		shadowOf(Looper.getMainLooper()).idle();
	}

	static String text(Activity reader) {
		return ((TextView) reader.findViewById(R.id.text)).getText().toString();
	}

	/** Each row's columns joined by ':', rows ended by a space. */
	static String rows(String file, String sql) {
		SQLiteDatabase db = SQLiteDatabase.openDatabase(file, null, 0);
		Cursor c = db.rawQuery(sql, null);
		StringBuilder out = new StringBuilder();
		while (c.moveToNext()) {
			for (int i = 0; i < c.getColumnCount(); i++) {
				// getString also returns integer columns, such as fav, as their text.
				out.append(i > 0 ? ":" : "").append(c.getString(i));
			}
			out.append(' ');
		}
		c.close();
		db.close();
		return out.toString();
	}
}
