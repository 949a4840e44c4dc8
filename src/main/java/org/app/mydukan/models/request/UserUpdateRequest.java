/*
 * Holds a profile update of id, name, email and contact number; each field is set on its own, and
 * unset ones stay null.
 */
package org.app.mydukan.models.request;
/**
 * Profile changes.
 */
public class UserUpdateRequest {
    private String id;
    private String name;
    private String email;
    private String contactNumber;

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }
}
