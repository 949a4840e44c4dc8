/*
 * Re-exports StringUtils.PREF_KEY so both classes name the same key.
 */
package org.app.mydukan.utils;

/**
 * Keys shared with StringUtils.
 */
public class AppConstants {
    public static final String PREF_KEY = StringUtils.PREF_KEY;
}
