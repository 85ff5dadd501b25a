package com.games.zabin;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.TextView;

// SKELETON: to be filled in.
public class r20pm extends Activity {

	static String matchesResponse = "";
	static String formResponse = "";
	int pollCount;
	int prizeAmount;
	TextView deadlineText;
	TextView prizeAmountText;
	CheckBox checkBox1;
	CheckBox checkBox2;
	CheckBox checkBox3;
	CheckBox checkBox4;
	CheckBox checkBox5;
	CheckBox checkBox6;
	CheckBox checkBox7;
	CheckBox checkBox8;
	CheckBox checkBox9;
	CheckBox checkBox10;
	CheckBox checkBox11;
	CheckBox checkBox12;
	CheckBox checkBox13;
	CheckBox checkBox14;
	CheckBox checkBox15;
	CheckBox checkBox16;
	CheckBox checkBox17;
	CheckBox checkBox18;
	CheckBox checkBox19;
	CheckBox checkBox20;
	CheckBox checkBox21;
	CheckBox checkBox22;
	CheckBox checkBox23;
	CheckBox checkBox24;
	CheckBox checkBox25;
	CheckBox checkBox26;
	CheckBox checkBox27;
	CheckBox checkBox28;
	CheckBox checkBox29;
	CheckBox checkBox30;
	CheckBox checkBox31;
	CheckBox checkBox32;
	CheckBox checkBox33;
	CheckBox checkBox34;
	CheckBox checkBox35;
	CheckBox checkBox36;
	CheckBox checkBox37;
	CheckBox checkBox38;
	CheckBox checkBox39;
	CheckBox checkBox40;
	CheckBox checkBox41;
	CheckBox checkBox42;
	CheckBox checkBox43;
	CheckBox checkBox44;
	CheckBox checkBox45;
	CheckBox checkBox46;
	CheckBox checkBox47;
	CheckBox checkBox48;
	CheckBox checkBox49;
	CheckBox checkBox50;
	CheckBox checkBox51;
	CheckBox checkBox52;
	CheckBox checkBox53;
	CheckBox checkBox54;
	CheckBox checkBox55;
	CheckBox checkBox56;
	CheckBox checkBox57;
	CheckBox checkBox58;
	CheckBox checkBox59;
	CheckBox checkBox60;
	TextView firstTeamText1;
	TextView firstTeamText2;
	TextView firstTeamText3;
	TextView firstTeamText4;
	TextView firstTeamText5;
	TextView firstTeamText6;
	TextView firstTeamText7;
	TextView firstTeamText8;
	TextView firstTeamText9;
	TextView firstTeamText10;
	TextView firstTeamText11;
	TextView firstTeamText12;
	TextView firstTeamText13;
	TextView firstTeamText14;
	TextView firstTeamText15;
	TextView firstTeamText16;
	TextView firstTeamText17;
	TextView firstTeamText18;
	TextView firstTeamText19;
	TextView firstTeamText20;
	TextView secondTeamText1;
	TextView secondTeamText2;
	TextView secondTeamText3;
	TextView secondTeamText4;
	TextView secondTeamText5;
	TextView secondTeamText6;
	TextView secondTeamText7;
	TextView secondTeamText8;
	TextView secondTeamText9;
	TextView secondTeamText10;
	TextView secondTeamText11;
	TextView secondTeamText12;
	TextView secondTeamText13;
	TextView secondTeamText14;
	TextView secondTeamText15;
	TextView secondTeamText16;
	TextView secondTeamText17;
	TextView secondTeamText18;
	TextView secondTeamText19;
	TextView secondTeamText20;

	int calculatePrizeAmount() {
		return 0;
	}

	void onNoActiveGame() {
	}
}
