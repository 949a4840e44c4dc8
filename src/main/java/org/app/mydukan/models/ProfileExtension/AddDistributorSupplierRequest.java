/*
 * Request body with a user id, a role id, a list of BrandId entries, a first name, a GST number, a
 * business card image link and a business description. Code fills it through setters, and Gson
 * reads the private fields to build the JSON.
 */
package org.app.mydukan.models.ProfileExtension;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;

public class AddDistributorSupplierRequest implements Serializable {

    @Expose
    @SerializedName("userId")
    private String userId;
    @Expose
    @SerializedName("typeRoleId")
    private String typeRoleId;
    @Expose
    @SerializedName("brandId")
    private ArrayList<BrandId> brandId;
    @Expose
    @SerializedName("firstName")
    private String firstName;
    @Expose
    @SerializedName("gstNumber")
    private String gstNumber;
    @Expose
    @SerializedName("bizCardImgUrl")
    private String bizCardImgUrl;
    @Expose
    @SerializedName("bizDesc")
    private String bizDesc;

    /**
     * userId and firstName have setters but no getters, so once set they are read only when the
     * object is serialized.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getTypeRoleId() {
        return typeRoleId;
    }

    public void setTypeRoleId(String typeRoleId) {
        this.typeRoleId = typeRoleId;
    }

    public ArrayList<BrandId> getBrandId() {
        return brandId;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list change the
     * request too.
     */
    public void setBrandId(ArrayList<BrandId> brandId) {
        this.brandId = brandId;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getGstNumber() {
        return gstNumber;
    }

    public void setGstNumber(String gstNumber) {
        this.gstNumber = gstNumber;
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
