/*
 * Returns the text after the last dot, such as a file extension, or the whole string when there is
 * no dot. A string of only dots returns null.
 */
package org.app.mydukan.utils;

public class FileUtils {

    public static String lastSegment(String url) {
        String[] segments = url.split("\\.");
        if (segments.length > 0)
            return segments[segments.length - 1];
        else
            return null;
    }
}
