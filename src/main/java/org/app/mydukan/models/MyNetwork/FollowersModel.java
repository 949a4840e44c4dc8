/*
 * Pairs a FollowingUserModel with a selected flag; only the flag has a setter, so it can be
 * toggled after parsing while the nested user stays as parsed.
 */
package org.app.mydukan.models.MyNetwork;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class FollowersModel implements Serializable {

    @Expose
    @SerializedName("followingUserModel")
    private FollowingUserModel followingUserModel;
    @Expose
    @SerializedName("selected")
    private boolean selected;

    public FollowingUserModel getFollowingUserModel() {
        return followingUserModel;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
