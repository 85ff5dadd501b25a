/*
 * Walks the text once, looking up each character in FORMS through forms, and picks a presentation
 * form for each letter from whether its neighbours join. A lam followed by an alef becomes one
 * ligature. Characters outside the table pass through unchanged.
 */
package com.games.zabin;

/**
 * Shapes Persian and Arabic letters into their joined presentation forms, for renderers that do
 * not join letters themselves. Everything else is left as it is.
 */
class TextFormatter {

	/** Letter, its isolated form, and its number of forms: 4 joins both sides, 2 only the one before, 1 neither. */
	private static final int[][] FORMS = {
		{0x0621, 0xFE80, 1}, {0x0622, 0xFE81, 2}, {0x0623, 0xFE83, 2}, {0x0624, 0xFE85, 2},
		{0x0625, 0xFE87, 2}, {0x0626, 0xFE89, 4}, {0x0627, 0xFE8D, 2}, {0x0628, 0xFE8F, 4},
		{0x0629, 0xFE93, 2}, {0x062A, 0xFE95, 4}, {0x062B, 0xFE99, 4}, {0x062C, 0xFE9D, 4},
		{0x062D, 0xFEA1, 4}, {0x062E, 0xFEA5, 4}, {0x062F, 0xFEA9, 2}, {0x0630, 0xFEAB, 2},
		{0x0631, 0xFEAD, 2}, {0x0632, 0xFEAF, 2}, {0x0633, 0xFEB1, 4}, {0x0634, 0xFEB5, 4},
		{0x0635, 0xFEB9, 4}, {0x0636, 0xFEBD, 4}, {0x0637, 0xFEC1, 4}, {0x0638, 0xFEC5, 4},
		{0x0639, 0xFEC9, 4}, {0x063A, 0xFECD, 4}, {0x0641, 0xFED1, 4}, {0x0642, 0xFED5, 4},
		{0x0643, 0xFED9, 4}, {0x0644, 0xFEDD, 4}, {0x0645, 0xFEE1, 4}, {0x0646, 0xFEE5, 4},
		{0x0647, 0xFEE9, 4}, {0x0648, 0xFEED, 2}, {0x0649, 0xFEEF, 2}, {0x064A, 0xFEF1, 4},
		{0x067E, 0xFB56, 4}, {0x0686, 0xFB7A, 4}, {0x0698, 0xFB8A, 2}, {0x06A9, 0xFB8E, 4},
		{0x06AF, 0xFB92, 4}, {0x06CC, 0xFBFC, 4},
	};

	/** Alef forms that join a lam before them into a ligature, and those ligatures' isolated forms. */
	private static final String ALEFS = "\u0622\u0623\u0625\u0627";
	private static final String LAM_ALEFS = "\uFEF5\uFEF7\uFEF9\uFEFB";

	/**
	 * Returns the FORMS row of the character at i, or null for an index outside the text or a
	 * character not in the table, so callers can probe i - 1 and i + 1 without a bounds check.
	 */
	private static int[] forms(int i, String s) {
		if (i < 0 || i >= s.length()) {
			return null;
		}
		// A linear scan of the 42 rows for every lookup.
		for (int[] f : FORMS) {
			if (f[0] == s.charAt(i)) {
				return f;
			}
		}
		return null;
	}

	static String format(String text) {
		StringBuilder out = new StringBuilder();
		for (int i = 0; i < text.length(); i++) {
			int[] f = forms(i, text);
			if (f == null) {
				out.append(text.charAt(i));
				continue;
			}
			int[] before = forms(i - 1, text);
			// A letter joins the one before only when that letter has four forms; 2-form letters
			// such as alef never join forward.
			boolean joinsBefore = before != null && before[2] == 4;
			int alef = i + 1 < text.length() ? ALEFS.indexOf(text.charAt(i + 1)) : -1;
			if (f[0] == 0x0644 && alef >= 0) {
				// The isolated ligature, plus 1 for its final form when the lam joins back; i
				// skips the alef that the ligature used up.
				out.append((char) (LAM_ALEFS.charAt(alef) + (joinsBefore ? 1 : 0)));
				i++;
				continue;
			}
			int[] after = forms(i + 1, text);
			// Only 4-form letters join forward, and only to a following table letter that has more
			// than one form.
			boolean joinsAfter = f[2] == 4 && after != null && after[2] > 1;
			// Offsets are 0 isolated, 1 final, 2 initial and 3 medial, and 1-form letters always
			// take 0; 0x0628 between two 4-form letters gives 0xFE8F + 3 = 0xFE92.
			int form = f[2] == 1 ? 0 : joinsBefore ? (joinsAfter ? 3 : 1) : (joinsAfter ? 2 : 0);
			out.append((char) (f[1] + form));
		}
		return out.toString();
	}
}
