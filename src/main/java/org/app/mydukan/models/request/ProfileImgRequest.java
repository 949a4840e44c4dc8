/*
 * Request body with one string, the profile photo URL, sent under the JSON key profilePhotoUrl,
 * and no format check is made on it.
 */
package org.app.mydukan.models.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfileImgRequest {
    @SerializedName("profilePhotoUrl")
    @Expose
    private String profilePhotoUrl;

    public String getProfilePhotoUrl() {
        return profilePhotoUrl;
    }

    public void setProfilePhotoUrl(String profilePhotoUrl) {
        this.profilePhotoUrl = profilePhotoUrl;
    }

}
