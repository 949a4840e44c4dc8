package org.app.mydukan.utils;

import android.util.Patterns;

/**
 * Form checks: empty and blank text, e-mail, Indian mobile numbers, names and PIN codes.
 */
public class StringUtils2 {

    public static boolean isEmpty(CharSequence text) {
        return StringUtils.isEmpty(text);
    }

    public static boolean isNullOrEmpty(CharSequence text) {
        return StringUtils.isNullOrEmpty(text);
    }

    public static boolean isBlank(CharSequence text) {
        return StringUtils.isBlank(text);
    }

    public static boolean isNullOrBlank(CharSequence text) {
        return StringUtils.isNullOrBlank(text);
    }

    public static boolean isValidEmail(CharSequence email) {
        return !isBlank(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /** Ten digits starting 6-9, with an optional +91 or 0 in front. */
    public static boolean isValidMobile(CharSequence mobile) {
        return mobile != null && mobile.toString().trim().matches("(\\+91|0)?[6-9][0-9]{9}");
    }

    public static boolean isValidMobileNumber(CharSequence mobile) {
        return isValidMobile(mobile);
    }

    /** A name needs a letter and may hold only letters, spaces, dots and apostrophes. */
    public static boolean isInvalidName(CharSequence name) {
        return name == null || !name.toString().trim().matches("[\\p{L} .']*\\p{L}[\\p{L} .']*");
    }

    public static boolean isValidZipcode(CharSequence zipcode) {
        return zipcode != null && zipcode.toString().trim().matches("[1-9][0-9]{5}");
    }
}
