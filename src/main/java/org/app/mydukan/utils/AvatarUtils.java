/*
 * Builds a round drawable showing the first character of a string, colored by
 * ColorGenerator.DEFAULT for that string. An empty string throws in substring.
 */
package org.app.mydukan.utils;

public class AvatarUtils {


    public static TextDrawable buildAvatar(String attributeString) {
        int color = ColorGenerator.DEFAULT.getColor(attributeString);
        return TextDrawable.builder().round().build(String.valueOf(attributeString.substring(0, 1)), color);
    }

    public static TextDrawable createAvatar(String name) {
        return buildAvatar(name);
    }

    public static TextDrawable getLetterDrawable(String name) {
        return buildAvatar(name);
    }
}
