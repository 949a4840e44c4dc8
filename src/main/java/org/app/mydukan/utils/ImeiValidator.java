/*
 * Validates IMEIs by their form and their Luhn sum.
 */
package org.app.mydukan.utils;

/**
 * Checks an IMEI: 15 digits whose last digit is the Luhn check digit of the first 14.
 */
public class ImeiValidator {

    public static boolean isValid(String imei) {
        if (imei == null || !imei.trim().matches("[0-9]{15}")) return false;
        String digits = imei.trim();
        int sum = 0;
        for (int i = 0; i < 15; i++) {
            int d = digits.charAt(i) - '0';
            // Doubles the 2nd, 4th ... 14th digits, while index 14 (the check digit) is added as
            // it is. A doubled 7 gives 14, which counts as 14 - 9 = 5.
            if (i % 2 == 1) {
                d *= 2;
                if (d > 9) d -= 9;
            }
            sum += d;
        }
        return sum % 10 == 0;
    }
}
