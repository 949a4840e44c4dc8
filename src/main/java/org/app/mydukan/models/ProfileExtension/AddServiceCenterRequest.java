/*
 * Request body for adding a service center, filled through setters and written by Gson under the
 * serialized names. userId and typeRoleId can be set but have no getters, so they leave this
 * object only through serialization. Serializable lets the whole request go into a Bundle or
 * Intent extra as one value.
 */
package org.app.mydukan.models.ProfileExtension;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;

public class AddServiceCenterRequest implements Serializable {

    @Expose
    @SerializedName("userId")
    private String userId;
    @Expose
    @SerializedName("typeRoleId")
    private String typeRoleId;
    /**
     * The JSON key stays singular, "brandId", although it carries an array of BrandId objects,
     * even when there is only one brand.
     */
    @Expose
    @SerializedName("brandId")
    private ArrayList<BrandId> brandId;
    @Expose
    @SerializedName("firmName")
    private String firmName;
    @Expose
    @SerializedName("gstNumber")
    private String gstNumber;
    @Expose
    @SerializedName("photoServiceCenterImgUrl")
    private String photoServiceCenterImgUrl;
    @Expose
    @SerializedName("bizCardImgUrl")
    private String bizCardImgUrl;
    @Expose
    @SerializedName("bizDesc")
    private String bizDesc;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setTypeRoleId(String typeRoleId) {
        this.typeRoleId = typeRoleId;
    }

    public ArrayList<BrandId> getBrandId() {
        return brandId;
    }

    /**
     * Stores the caller's list itself, so later edits to that list show up in the request.
     */
    public void setBrandId(ArrayList<BrandId> brandId) {
        this.brandId = brandId;
    }

    public String getFirmName() {
        return firmName;
    }

    public void setFirmName(String firmName) {
        this.firmName = firmName;
    }

    public String getGstNumber() {
        return gstNumber;
    }

    public void setGstNumber(String gstNumber) {
        this.gstNumber = gstNumber;
    }

    public String getPhotoServiceCenterImgUrl() {
        return photoServiceCenterImgUrl;
    }

    public void setPhotoServiceCenterImgUrl(String photoServiceCenterImgUrl) {
        this.photoServiceCenterImgUrl = photoServiceCenterImgUrl;
    }

    public String getBizCardImgUrl() {
        return bizCardImgUrl;
    }

    public void setBizCardImgUrl(String bizCardImgUrl) {
        this.bizCardImgUrl = bizCardImgUrl;
    }

    public String getBizDesc() {
        return bizDesc;
    }

    public void setBizDesc(String bizDesc) {
        this.bizDesc = bizDesc;
    }
}
