/*
 * Rounds a number to a whole value and writes it with grouped digits, or returns an empty string
 * on failure.
 */
package org.app.mydukan.utils;

import java.text.DecimalFormat;

public class NumberFormatter {
	public static String format2(Double d) {
		try {
			long r = Math.round(d);
			if (r > -1000 && r < 1000) {
				return new DecimalFormat("0").format(r);
			}
			// For 1234567.4, r is 1234567. The head 1234 is grouped in twos as "12,34", and ",567"
			// follows, giving "12,34,567".
			DecimalFormat head = new DecimalFormat("#,##");
			return head.format(r / 1000) + head.getDecimalFormatSymbols().getGroupingSeparator()
					+ new DecimalFormat("000").format(Math.abs(r % 1000));
		} catch (Exception e) {
			return "";
		}
	}
}
