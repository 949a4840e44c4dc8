/*
 * One regex finds the first marker that is followed by an 11-character id.
 */
package org.app.mydukan.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Takes the video id out of a YouTube link (watch?v=, youtu.be/, embed/, shorts/).
 */
public class YoutubeIdParser {
    private static final Pattern ID = Pattern.compile("(?:v=|youtu\\.be/|embed/|shorts/|/v/)([A-Za-z0-9_-]{11})");

    /** The 11-character id, or null when the link holds none. */
    public String extractVideoId(String url) {
        if (url == null) return null;
        Matcher matcher = ID.matcher(url);
        return matcher.find() ? matcher.group(1) : null;
    }
}
