/*
 * Holds a read-only id and name pair, filled only by deserialization.
 */
package org.app.mydukan.models.response;
/**
 * A city of a state.
 */
public class City {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
