/*
 * A static wrapper over android.util.Log that writes under one fixed tag at error, warning, info,
 * debug and verbose levels. Every method leads to one of the five level methods, which drop null
 * messages and anything logged while enabled is false. The short names are aliases: log, debug and
 * d go to debug, info to info, error and e to error, warn to warning.
 */
package org.app.mydukan.utils;

import android.util.Log;

public class Logger {
    /**
     * Private and never assigned in this class, so it keeps Java's default of false.
     */
    private static boolean enabled;
    private static String tag = "MyDukan";

    public static void logError(String message) {
        if (message != null && enabled) {
            Log.e(tag, message);
        }
    }

    public static void logDebug(String message) {
        if (message != null && enabled) {
            Log.d(tag, message);
        }
    }

    public static void logInfo(String message) {
        if (message != null && enabled) {
            Log.i(tag, message);
        }
    }

    public static void logVerbose(String message) {
        if (message != null && enabled) {
            Log.v(tag, message);
        }
    }

    public static void log(String message) {
        logDebug(message);
    }

    public static void debug(String message) {
        logDebug(message);
    }

    public static void d(String message) {
        logDebug(message);
    }

    public static void info(String message) {
        logInfo(message);
    }

    public static void error(String message) {
        logError(message);
    }

    public static void e(String message) {
        logError(message);
    }

    public static void logWarning(String message) {
        if (message != null && enabled) {
            Log.w(tag, message);
        }
    }

    public static void warn(String message) {
        logWarning(message);
    }
}
