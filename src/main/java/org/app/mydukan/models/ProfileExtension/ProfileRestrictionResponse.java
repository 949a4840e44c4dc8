/*
 * Holds a response envelope that only Gson parses; it is not Parcelable. It carries a numeric
 * status, a message, an onboarding-completion object and the restriction data under "profile".
 * Nothing here checks status before the profile is read, so callers must handle a null profile.
 */
package org.app.mydukan.models.ProfileExtension;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.app.mydukan.models.OnboardCompletedModel;

public class ProfileRestrictionResponse
{

    @SerializedName("onboardCompleted")
    @Expose
    private OnboardCompletedModel onboardCompletedModel;
    /**
     * Boxed Integer that is null when the key is missing; this class interprets no value.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("profile")
    @Expose
    private ProfileRestrictionModel profileRestrictionModel;

    public OnboardCompletedModel getOnboardCompletedModel() {
        return onboardCompletedModel;
    }

    public void setOnboardCompletedModel(OnboardCompletedModel onboardCompletedModel) {
        this.onboardCompletedModel = onboardCompletedModel;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ProfileRestrictionModel getProfileRestrictionModel() {
        return profileRestrictionModel;
    }

    public void setProfileRestrictionModel(ProfileRestrictionModel profileRestrictionModel) {
        this.profileRestrictionModel = profileRestrictionModel;
    }

}
