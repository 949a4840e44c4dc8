/*
 * Wraps one id; UserTypeRequest holds a list of these.
 */
package org.app.mydukan.models.request;
/**
 * Industry picked by the user.
 */
public class IndustryId {
    private String id;

    public void setId(String id) {
        this.id = id;
    }
}
