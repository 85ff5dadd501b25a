package com.games.zabin;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.TextView;

// SKELETON: to be filled in.
public class r15p extends Activity {

	static String matchesResponse = "";
	int pollCount;
	int giftAmount;
	TextView giftAmountText;
	CheckBox optionCheckBox1;
	CheckBox optionCheckBox2;
	CheckBox optionCheckBox3;
	CheckBox optionCheckBox4;
	CheckBox optionCheckBox5;
	CheckBox optionCheckBox6;
	CheckBox optionCheckBox7;
	CheckBox optionCheckBox8;
	CheckBox optionCheckBox9;
	CheckBox optionCheckBox10;
	CheckBox optionCheckBox11;
	CheckBox optionCheckBox12;
	CheckBox optionCheckBox13;
	CheckBox optionCheckBox14;
	CheckBox optionCheckBox15;
	CheckBox optionCheckBox16;
	CheckBox optionCheckBox17;
	CheckBox optionCheckBox18;
	CheckBox optionCheckBox19;
	CheckBox optionCheckBox20;
	CheckBox optionCheckBox21;
	CheckBox optionCheckBox22;
	CheckBox optionCheckBox23;
	CheckBox optionCheckBox24;
	CheckBox optionCheckBox25;
	CheckBox optionCheckBox26;
	CheckBox optionCheckBox27;
	CheckBox optionCheckBox28;
	CheckBox optionCheckBox29;
	CheckBox optionCheckBox30;
	CheckBox optionCheckBox31;
	CheckBox optionCheckBox32;
	CheckBox optionCheckBox33;
	CheckBox optionCheckBox34;
	CheckBox optionCheckBox35;
	CheckBox optionCheckBox36;
	CheckBox optionCheckBox37;
	CheckBox optionCheckBox38;
	CheckBox optionCheckBox39;
	CheckBox optionCheckBox40;
	CheckBox optionCheckBox41;
	CheckBox optionCheckBox42;
	CheckBox optionCheckBox43;
	CheckBox optionCheckBox44;
	CheckBox optionCheckBox45;
	int selectionValue1;
	int selectionValue2;
	int selectionValue3;
	int selectionValue4;
	int selectionValue5;
	int selectionValue6;
	int selectionValue7;
	int selectionValue8;
	int selectionValue9;
	int selectionValue10;
	int selectionValue11;
	int selectionValue12;
	int selectionValue13;
	int selectionValue14;
	int selectionValue15;

	int calculateGiftAmount() {
		return 0;
	}

	void onNoActiveGame() {
	}
}
