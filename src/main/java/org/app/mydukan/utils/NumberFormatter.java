package org.app.mydukan.utils;

import java.text.DecimalFormat;

public class NumberFormatter {
	/**
	 * Rounds to a whole number before grouping. A null input makes Math.round throw, and the
	 * method then returns "".
	 */
	public static String format2(Double d) {
		try {
			return new DecimalFormat("#,#,##,###").format(Math.round(d));
		} catch (Exception e) {
			return "";
		}
	}
}
