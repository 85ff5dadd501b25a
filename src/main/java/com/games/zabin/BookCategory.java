/*
 * Lists every entry of the storage folder by name and, on a tap passed through
 * BookItemClickListener, opens matn with that name as the dbname extra.
 */
package com.games.zabin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.File;

/**
 * Lists the books (the folders under G.storagePath) and opens the one tapped in matn.
 */
public class BookCategory extends Activity {

	String[] books;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Names come in the order File.list gives them, which is not sorted; the adapter shows
		// this same array, so a list position is an index into books.
		books = new File(G.storagePath).list();
		ListView list = new ListView(this);
		list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, books));
		list.setOnItemClickListener(new BookItemClickListener(this));
		setContentView(list);
	}

	void openItem(int i) {
		startActivity(new Intent(this, matn.class).putExtra("dbname", books[i]));
	}
}
