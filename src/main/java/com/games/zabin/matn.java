package com.games.zabin;

import android.app.Activity;

// SKELETON: to be filled in.
public class matn extends Activity {
}
