/*
 * Read-only answer to whether the user's profile is complete, filled by Gson from "isCompleted".
 * If the key is missing, it reads false.
 */
package org.app.mydukan.models.ProfileExtension;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class ProfileRestrictionModel implements Serializable {

    @Expose
    @SerializedName("isCompleted")
    private boolean isCompleted;

    public boolean getIsCompleted() {
        return isCompleted;
    }
}
