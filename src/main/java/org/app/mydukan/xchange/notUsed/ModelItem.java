/*
 * Holds the display name of a phone model, set once at construction.
 */
package org.app.mydukan.xchange.notUsed;

public class ModelItem {
    private String name;

    public ModelItem(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
