/*
 * Static checks for user input: null or empty text, ten-digit numbers starting with 6 to 9,
 * six-character codes and email addresses. The remaining methods delegate to these.
 */
package org.app.mydukan.utils;

import android.text.TextUtils;
import android.util.Patterns;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ValidationUtils {

    public static boolean isNullOrEmpty(String str) {
        if (str == null)
            return true;
        return TextUtils.isEmpty(str);
    }

    public static boolean isValidPhone(String phoneNumber) {
        // A null number throws here. Only strings of exactly ten characters reach the pattern,
        // which then requires all digits, with the first in 6 to 9.
        if (phoneNumber.length() == 10) {
            Pattern p = Pattern.compile("[6-9][0-9][0-9]+");
            Matcher m = p.matcher(phoneNumber);
            return (m.matches());
        } else
            return false;
    }

    public static boolean isSixDigitCode(String code) {
        // Only the length is checked, so any six characters pass; null throws.
        return code.length() == 6;
    }

    public static boolean isValidEmail(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static boolean isEmpty(String str) {
        return isNullOrEmpty(str);
    }

    public static boolean isValidMobile(String phoneNumber) {
        return isValidPhone(phoneNumber);
    }

    public static boolean isValidPincode(String pincode) {
        return isSixDigitCode(pincode);
    }
}
