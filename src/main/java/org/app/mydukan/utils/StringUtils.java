/*
 * Static helpers with no shared state. The checks treat null as empty, blank or invalid rather
 * than throwing. The date methods all pass through parse, which turns an empty or unreadable date
 * into null, so callers get an empty string or a "not expired" answer instead of an exception.
 */
package org.app.mydukan.utils;

import android.text.TextUtils;
import android.util.Patterns;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Preference keys shared by the screens, string and date checks, and form checks (e-mail,
 * Indian mobile numbers, names and PIN codes).
 * Every token key names the one preference the login writes ("loginToken"), every user id key
 * the one "userId" preference.
 */
public class StringUtils {
    /**
     * Changing this value changes every alias below that is set from it, KEY_USER_ID included.
     */
    public static final String TOKEN_KEY = "loginToken";
    public static final String KEY_AUTH_TOKEN = TOKEN_KEY;
    public static final String AUTH_TOKEN_KEY = TOKEN_KEY;
    public static final String AUTH_TOKEN = TOKEN_KEY;
    public static final String ACCESS_TOKEN_KEY = TOKEN_KEY;
    public static final String ACCESS_TOKEN = TOKEN_KEY;
    public static final String LOGIN_TOKEN_KEY = TOKEN_KEY;
    public static final String KEY_LOGIN_TOKEN = TOKEN_KEY;
    public static final String SESSION_TOKEN_KEY = TOKEN_KEY;
    public static final String KEY_TOKEN = TOKEN_KEY;
    public static final String PREF_KEY = TOKEN_KEY;
    public static final String PRODUCT_SEARCH_KEY = TOKEN_KEY;
    /** Read only as the Authorization header (polls, following list), so it names the login token. */
    public static final String KEY_USER_ID = TOKEN_KEY;
    /**
     * PREF_USER_KEY is an alias of this key, not of the token.
     */
    public static final String PREF_USER_ID = "userId";
    public static final String PREF_USER_KEY = PREF_USER_ID;
    public static final String KEY_SOURCE = "source";
    public static final String KEY_USER_EMAIL = "userEmail";
    /** Bucket that the image uploads go to. */
    public static final String S3_BUCKET = "storefrontpostimage";
    public static final String BUCKET_NAME = S3_BUCKET;
    public static final int PAGE_SIZE = 10;
    public static final String FILTER_TYPE = "all";

    private static final String DATE_IN = "yyyy-MM-dd";
    private static final String DATE_TIME_IN = "yyyy-MM-dd HH:mm";
    private static final String DATE_OUT = "dd MMM yyyy";

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNullOrEmpty(CharSequence text) {
        return isEmpty(text);
    }

    /**
     * Trims first, so "   " is blank even though isEmpty calls it non-empty.
     */
    public static boolean isBlank(CharSequence text) {
        return text == null || text.toString().trim().isEmpty();
    }

    public static boolean isNullOrBlank(CharSequence text) {
        return isBlank(text);
    }

    public static boolean isValidEmail(CharSequence email) {
        return !isBlank(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /** Ten digits starting 6-9, with an optional +91 or 0 in front. */
    public static boolean isValidMobile(CharSequence mobile) {
        // "+919876543210" and "09876543210" pass. "919876543210" fails because a bare 91 prefix is
        // not accepted, and a space inside the number also fails.
        return mobile != null && mobile.toString().trim().matches("(\\+91|0)?[6-9][0-9]{9}");
    }

    /** A name needs a letter and may hold only letters, spaces, dots and apostrophes. */
    public static boolean isInvalidName(CharSequence name) {
        // Returns true for an invalid name. "O'Neil" and "St. Ann" pass, while ".", "" and "Ann2"
        // are invalid.
        return name == null || !name.toString().trim().matches("[\\p{L} .']*\\p{L}[\\p{L} .']*");
    }

    public static boolean isValidZipcode(CharSequence zipcode) {
        // Six digits with the first one not zero: "560001" passes, "060001" and "56000" fail.
        return zipcode != null && zipcode.toString().trim().matches("[1-9][0-9]{5}");
    }

    public static String capitalize(String text) {
        if (isEmpty(text)) return text;
        // "hELLO" gives "Hello". Case follows the device locale.
        return text.substring(0, 1).toUpperCase(Locale.getDefault()) + text.substring(1).toLowerCase(Locale.getDefault());
    }

    /** "2024-03-05..." gives "05 Mar 2024"; an empty string when the date can't be read. */
    public static String formatDate(String date) {
        return reformat(date, DATE_IN);
    }

    /** Like formatDate, for dates written "dd-MM-yyyy". */
    public static String convertDate(String date) {
        return reformat(date, "dd-MM-yyyy");
    }

    private static String reformat(String date, String inputFormat) {
        Date parsed = parse(date, inputFormat);
        // The output always uses English month names, such as "05 Mar 2024", whatever the device
        // language.
        return parsed == null ? "" : new SimpleDateFormat(DATE_OUT, Locale.ENGLISH).format(parsed);
    }

    public static String getCurrentDate() {
        return new SimpleDateFormat(DATE_OUT, Locale.ENGLISH).format(new Date());
    }

    /** True once an expiry "yyyy-MM-dd HH:mm[:ss]" (or a plain date, read as its midnight) has passed. */
    public static boolean isExpired(String expiryDate) {
        // The date-time pattern is tried first. "2024-03-05" fails it for lack of a time and is
        // then read as midnight, while "2024-03-05 14:30:59" parses with the seconds ignored.
        Date parsed = parse(expiryDate, DATE_TIME_IN);
        if (parsed == null) parsed = parse(expiryDate, DATE_IN);
        // An unreadable date counts as not expired. The comparison is made in the device's default
        // time zone.
        return parsed != null && parsed.before(new Date());
    }

    public static boolean isPollExpired(String expiryDate) {
        return isExpired(expiryDate);
    }

    public static boolean isDateExpired(String expiryDate) {
        return isExpired(expiryDate);
    }

    private static Date parse(String date, String format) {
        // TextUtils.isEmpty lets "   " through, but its trimmed empty text then fails to parse and
        // also gives null.
        if (TextUtils.isEmpty(date)) return null;
        try {
            // parse(String) reads only as much text as the pattern needs, which is why trailing
            // parts are ignored. A new formatter each call keeps SimpleDateFormat's mutable state
            // unshared.
            return new SimpleDateFormat(format, Locale.ENGLISH).parse(date.trim());
        } catch (Exception e) {
            return null;
        }
    }
}
