/*
 * Carries the fields of a user-profile update, named for Gson so they map one to one onto JSON
 * keys, and can also be passed between Android components as a Parcelable. Apart from the brand
 * list, every field is a string copied through the getters and setters unchanged. writeToParcel
 * and the protected constructor share a fixed field order. A one-byte flag before the brand list
 * tells the reader whether a list follows, so a Parcel must be read back only through this class's
 * CREATOR.
 */
package org.app.mydukan.models.business;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import org.app.mydukan.models.ProfileExtension.BrandId;

public class UpdateUserProfileRequest implements Parcelable {

    @SerializedName("outletName")
    @Expose
    private String outletName;

    @SerializedName("gstNumber")
    @Expose
    private String gstNumber;

    @SerializedName("userId")
    @Expose
    private String userId;

    @SerializedName("bizCardImgUrl")
    @Expose
    private String bizCardImgUrl;

    @SerializedName("bizDesc")
    @Expose
    private String bizDesc;

    @SerializedName("shopPhotoImgUrl")
    @Expose
    private String shopPhotoImgUrl;

    @SerializedName("typeRoleId")
    @Expose
    private String typeRoleId;

    /**
     * Null and an empty list stay distinct in Parcel form, because the null flag is written apart
     * from the list.
     */
    @SerializedName("brands")
    @Expose
    private ArrayList<BrandId> brands;

    @SerializedName("firstName")
    @Expose
    private String firstName;

    @SerializedName("brandId")
    @Expose
    private String brandId;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("designation")
    @Expose
    private String designation;

    @SerializedName("firmName")
    @Expose
    private String firmName;

    @SerializedName("photoServiceCenterImgUrl")
    @Expose
    private String photoServiceCenterImgUrl;

    public String getOutletName() {
        return outletName;
    }

    public void setOutletName(String outletName) {
        this.outletName = outletName;
    }

    public String getGstNumber() {
        return gstNumber;
    }

    public void setGstNumber(String gstNumber) {
        this.gstNumber = gstNumber;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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

    public String getShopPhotoImgUrl() {
        return shopPhotoImgUrl;
    }

    public void setShopPhotoImgUrl(String shopPhotoImgUrl) {
        this.shopPhotoImgUrl = shopPhotoImgUrl;
    }

    public String getTypeRoleId() {
        return typeRoleId;
    }

    public void setTypeRoleId(String typeRoleId) {
        this.typeRoleId = typeRoleId;
    }

    /**
     * Returns the stored list itself, so a caller's changes to it show up in this request.
     */
    public ArrayList<BrandId> getBrands() {
        return brands;
    }

    /**
     * Stores the caller's list without copying it. Later edits to that list change what is
     * serialized or parcelled.
     */
    public void setBrands(ArrayList<BrandId> brands) {
        this.brands = brands;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getDesignation() {
        return designation;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public String getFirmName() {
        return firmName;
    }

    public void setFirmName(String firmName) {
        this.firmName = firmName;
    }

    public String getPhotoServiceCenterImgUrl() {
        return photoServiceCenterImgUrl;
    }

    public void setPhotoServiceCenterImgUrl(String photoServiceCenterImgUrl) {
        this.photoServiceCenterImgUrl = photoServiceCenterImgUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the protected constructor line for line. The brand flag and list
        // sit between typeRoleId and firstName.
        dest.writeString(this.outletName);
        dest.writeString(this.gstNumber);
        dest.writeString(this.userId);
        dest.writeString(this.bizCardImgUrl);
        dest.writeString(this.bizDesc);
        dest.writeString(this.shopPhotoImgUrl);
        dest.writeString(this.typeRoleId);
        // For example, null brands writes only byte 0. An empty list writes byte 1 and then an
        // empty list, which reads back as an empty list rather than null.
        if (this.brands == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            // writeList stores each element through Parcel.writeValue, so every BrandId must be a
            // type writeValue supports, such as Parcelable or Serializable, or writing throws a
            // RuntimeException.
            dest.writeList(this.brands);
        }
        dest.writeString(this.firstName);
        dest.writeString(this.brandId);
        dest.writeString(this.email);
        dest.writeString(this.designation);
        dest.writeString(this.firmName);
        dest.writeString(this.photoServiceCenterImgUrl);
    }

    public UpdateUserProfileRequest() {
    }

    /**
     * Reads values back in the order writeToParcel wrote them. Any mismatch shifts every later
     * string into the wrong field.
     */
    protected UpdateUserProfileRequest(Parcel in) {
        this.outletName = in.readString();
        this.gstNumber = in.readString();
        this.userId = in.readString();
        this.bizCardImgUrl = in.readString();
        this.bizDesc = in.readString();
        this.shopPhotoImgUrl = in.readString();
        this.typeRoleId = in.readString();
        // Only byte 1 means a list follows. Any other flag leaves brands null and reads nothing
        // more for it.
        if (in.readByte() == 0x01) {
            this.brands = new ArrayList<BrandId>();
            // The BrandId class loader lets readList resolve the element classes that writeValue
            // recorded.
            in.readList(this.brands, BrandId.class.getClassLoader());
        } else {
            this.brands = null;
        }
        this.firstName = in.readString();
        this.brandId = in.readString();
        this.email = in.readString();
        this.designation = in.readString();
        this.firmName = in.readString();
        this.photoServiceCenterImgUrl = in.readString();
    }

    /**
     * The Android framework finds this field by the name CREATOR to rebuild requests. newArray
     * returns an array of nulls of the requested size.
     */
    public static final Creator<UpdateUserProfileRequest> CREATOR = new Creator<UpdateUserProfileRequest>() {
        @Override
        public UpdateUserProfileRequest createFromParcel(Parcel source) {
            return new UpdateUserProfileRequest(source);
        }

        @Override
        public UpdateUserProfileRequest[] newArray(int size) {
            return new UpdateUserProfileRequest[size];
        }
    };
}
