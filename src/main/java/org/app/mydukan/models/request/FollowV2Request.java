/*
 * Holds one id; with no getter, only reflection reads it.
 */
package org.app.mydukan.models.request;
/**
 * User to follow.
 */
public class FollowV2Request {
    private String id;

    public void setId(String id) {
        this.id = id;
    }
}
