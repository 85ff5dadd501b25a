package com.games.zabin;

import android.view.View;
import android.widget.AdapterView;

/**
 * Forwards a tap on a list item to the category, passing only the item's position.
 */
class BookItemClickListener
implements AdapterView.OnItemClickListener {

	final BookCategory category;

	BookItemClickListener(BookCategory bookcategory) {
		category = bookcategory;
	}

	@Override
	public void onItemClick(AdapterView adapterview, View view, int i,
			long l) {
		category.openItem(i);
	}
}
