/*
 * Holds a business's description, email, phone, link and numeric id as Gson reads them from JSON,
 * each key bound to its field through @SerializedName. The fields are plain mutable state with no
 * checks, and each getter returns whatever was last set or parsed.
 */
package org.app.mydukan.models.mall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BusinessDetailsModel {

    @Expose
    @SerializedName("businessDescription")
    private String businessDescription;

    @Expose
    @SerializedName("businessEmail")
    private String businessEmail;

    @Expose
    @SerializedName("businessId")
    private long businessId;

    @Expose
    @SerializedName("businessLink")
    private String businessLink;

    @Expose
    @SerializedName("businessPhone")
    private String businessPhone;

    /**
     * Gson can build instances through this no-argument constructor. Fields absent from the JSON
     * keep Java defaults, so the strings stay null and businessId stays 0.
     */
    public BusinessDetailsModel() {


    }

    public String getBusinessDescription() {
        return businessDescription;
    }

    public void setBusinessDescription(String businessDescription) {
        this.businessDescription = businessDescription;
    }

    public String getBusinessEmail() {
        return businessEmail;
    }

    public void setBusinessEmail(String businessEmail) {
        this.businessEmail = businessEmail;
    }

    public long getBusinessId() {
        return businessId;
    }

    public void setBusinessId(long businessId) {
        this.businessId = businessId;
    }

    public String getBusinessLink() {
        return businessLink;
    }

    public void setBusinessLink(String businessLink) {
        this.businessLink = businessLink;
    }

    public String getBusinessPhone() {
        return businessPhone;
    }

    public void setBusinessPhone(String businessPhone) {
        this.businessPhone = businessPhone;
    }
}
