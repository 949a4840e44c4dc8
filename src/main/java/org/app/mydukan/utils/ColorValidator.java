package org.app.mydukan.utils;

/**
 * Checks a colour code such as "#ff0000" or "#80ff0000".
 */
public class ColorValidator {

    /**
     * Accepts only '#' followed by exactly six or eight hex digits; null is rejected.
     */
    public boolean isValid(String hex) {
        return hex != null && hex.matches("#([0-9a-fA-F]{6}|[0-9a-fA-F]{8})");
    }
}
