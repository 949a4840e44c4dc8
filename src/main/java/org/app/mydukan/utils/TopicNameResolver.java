/*
 * Maps one free-text name to a topic string, or to null.
 */
package org.app.mydukan.utils;

/**
 * Turns a free-text name (a city, a state) into a name Firebase accepts as a topic.
 */
public class TopicNameResolver {

    /** Characters outside [a-zA-Z0-9-_.~%] become "_"; null when nothing usable is left. */
    public static String toTopicName(String name) {
        if (name == null || name.trim().isEmpty()) return null;
        // "  New Delhi " gives "New_Delhi", and accented letters also become "_".
        return name.trim().replaceAll("[^a-zA-Z0-9-_.~%]", "_");
    }
}
