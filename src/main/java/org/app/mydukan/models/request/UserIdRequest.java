/*
 * Holds one user id, which the class lets callers set but offers no getter for.
 */
package org.app.mydukan.models.request;
/**
 * A user id.
 */
public class UserIdRequest {
    private String userId;

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
