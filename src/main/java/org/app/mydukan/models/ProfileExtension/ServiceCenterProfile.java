/*
 * Holds a service center's profile, mapped from JSON by Gson and passed between Android components
 * as a Parcelable. Unlike the company and retailer profiles, its brand member is a list of
 * BrandId, so the parcel format puts a presence byte before that list. writeToParcel and the
 * Parcel constructor must keep the same sequence: two values, then the byte with its optional
 * list, then six values.
 */
package org.app.mydukan.models.ProfileExtension;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ServiceCenterProfile implements Parcelable
{

    @SerializedName("serviceCenterProfileId")
    @Expose
    private String serviceCenterProfileId;
    @SerializedName("userId")
    @Expose
    private UserIdModel userId;
    /**
     * Null when the JSON has no "brandId" key, while an empty JSON array gives an empty list. The
     * parcel code keeps these two cases apart.
     */
    @SerializedName("brandId")
    @Expose
    private ArrayList<BrandId> brandId = null;
    @SerializedName("typeRoleId")
    @Expose
    private TypeRoleIdModel typeRoleId;
    @SerializedName("firmName")
    @Expose
    private String firmName;
    @SerializedName("gstNumber")
    @Expose
    private String gstNumber;
    @SerializedName("photoServiceCenterImgUrl")
    @Expose
    private String photoServiceCenterImgUrl;
    @SerializedName("bizCardImgUrl")
    @Expose
    private String bizCardImgUrl;
    @SerializedName("bizDesc")
    @Expose
    private String bizDesc;
    public final static Parcelable.Creator<ServiceCenterProfile> CREATOR = new Creator<ServiceCenterProfile>() {


        @SuppressWarnings({
                "unchecked"
        })
        public ServiceCenterProfile createFromParcel(Parcel in) {
            return new ServiceCenterProfile(in);
        }

        public ServiceCenterProfile[] newArray(int size) {
            return (new ServiceCenterProfile[size]);
        }

    }
            ;

    protected ServiceCenterProfile(Parcel in) {
        this.serviceCenterProfileId = ((String) in.readValue((String.class.getClassLoader())));
        this.userId = ((UserIdModel) in.readValue((UserIdModel.class.getClassLoader())));
        // A byte of 0x01 means a list follows. Any other byte, including the 0x00 written for a
        // null list, leaves brandId null and reads nothing more for it. For example, a list of two
        // brands is sent as 0x01, the list size 2, then two tagged values, and readList appends
        // them to the new empty list.
        if (in.readByte() == 0x01) {
            brandId = new ArrayList<BrandId>();
            in.readList(brandId, (BrandId.class.getClassLoader()));
        } else {
            brandId = null;
        }
        this.typeRoleId = ((TypeRoleIdModel) in.readValue((TypeRoleIdModel.class.getClassLoader())));
        this.firmName = ((String) in.readValue((String.class.getClassLoader())));
        this.gstNumber = ((String) in.readValue((String.class.getClassLoader())));
        this.photoServiceCenterImgUrl = ((String) in.readValue((String.class.getClassLoader())));
        this.bizCardImgUrl = ((String) in.readValue((String.class.getClassLoader())));
        this.bizDesc = ((String) in.readValue((String.class.getClassLoader())));
    }

    /**
     * Leaves brandId null, so callers that add brands must set a list first.
     */
    public ServiceCenterProfile() {
    }

    public String getServiceCenterProfileId() {
        return serviceCenterProfileId;
    }

    public void setServiceCenterProfileId(String serviceCenterProfileId) {
        this.serviceCenterProfileId = serviceCenterProfileId;
    }

    public UserIdModel getUserId() {
        return userId;
    }

    public void setUserId(UserIdModel userId) {
        this.userId = userId;
    }

    /**
     * Returns the stored list, not a copy, so additions made by a caller change this profile.
     */
    public ArrayList<BrandId> getBrandId() {
        return brandId;
    }

    public void setBrandId(ArrayList<BrandId> brandId) {
        this.brandId = brandId;
    }

    public TypeRoleIdModel getTypeRoleId() {
        return typeRoleId;
    }

    public void setTypeRoleId(TypeRoleIdModel typeRoleId) {
        this.typeRoleId = typeRoleId;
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

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(serviceCenterProfileId);
        dest.writeValue(userId);
        // writeList is called only for a non-null list, so the marker byte is needed. A null list
        // writes just 0x00, the reader then skips readList, and the fields that follow stay
        // aligned.
        if (brandId == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            // writeList passes each element through writeValue, so every BrandId is parceled by
            // its own writeToParcel.
            dest.writeList(brandId);
        }
        dest.writeValue(typeRoleId);
        dest.writeValue(firmName);
        dest.writeValue(gstNumber);
        dest.writeValue(photoServiceCenterImgUrl);
        dest.writeValue(bizCardImgUrl);
        dest.writeValue(bizDesc);
    }

    public int describeContents() {
        return 0;
    }

}
