/*
 * Click handler for a book list that passes the tapped row's position to the category's openItem;
 * the id is ignored.
 */
package com.games.zabin;

import android.view.View;
import android.widget.AdapterView;

class BookItemClickListener
implements AdapterView.OnItemClickListener {

	final BookCategory category;

	BookItemClickListener(BookCategory category) {
		this.category = category;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position,
			long id) {
		category.openItem(position);
	}
}
