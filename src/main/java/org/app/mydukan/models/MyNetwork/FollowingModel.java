/*
 * Wraps the FollowingUser found under the followingUser key; it can only be read, and it is null
 * when the key is absent.
 */
package org.app.mydukan.models.MyNetwork;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class FollowingModel implements Serializable {

    @Expose
    @SerializedName("followingUser")
    private FollowingUser followingUser;

    public FollowingUser getFollowingUser() {
        return followingUser;
    }
}
