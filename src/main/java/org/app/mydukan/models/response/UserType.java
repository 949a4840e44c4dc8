/*
 * One entry in a list of choices: a name plus a selected flag that a list can flip on the object
 * itself; the flag starts as false.
 */
package org.app.mydukan.models.response;
/**
 * A business type the user can pick.
 */
public class UserType {
    private String name;
    private boolean selected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
