/*
 * Describes a retailer's shop profile. Gson maps it from JSON keys such as "outletName" and
 * "gstNumber", and Parcel round trips carry it inside ProfileRetailerModel. User and type role are
 * nested model objects; the other six fields are strings, and the image fields hold URLs as sent.
 * writeToParcel and the Parcel constructor share one field order, and CREATOR is the entry point
 * Parcel uses to rebuild an instance.
 */
package org.app.mydukan.models.ProfileExtension;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RetailerProfile implements Parcelable
{

    @SerializedName("retailerProfileId")
    @Expose
    private String retailerProfileId;
    /**
     * Keyed "userId" here, while CompanyProfile uses "user" for the same UserIdModel type, so the
     * two classes have different JSON shapes for this member.
     */
    @SerializedName("userId")
    @Expose
    private UserIdModel userId;
    @SerializedName("typeRoleId")
    @Expose
    private TypeRoleIdModel typeRoleId;
    @SerializedName("outletName")
    @Expose
    private String outletName;
    /**
     * Stored as given; this class checks neither its format nor its length.
     */
    @SerializedName("gstNumber")
    @Expose
    private String gstNumber;
    @SerializedName("shopPhotoImgUrl")
    @Expose
    private String shopPhotoImgUrl;
    @SerializedName("bizCardImgUrl")
    @Expose
    private String bizCardImgUrl;
    @SerializedName("bizDesc")
    @Expose
    private String bizDesc;
    public final static Parcelable.Creator<RetailerProfile> CREATOR = new Creator<RetailerProfile>() {


        @SuppressWarnings({
                "unchecked"
        })
        public RetailerProfile createFromParcel(Parcel in) {
            return new RetailerProfile(in);
        }

        public RetailerProfile[] newArray(int size) {
            return (new RetailerProfile[size]);
        }

    }
            ;

    /**
     * Eight reads in the same order as the eight writes in writeToParcel. A new field must go at
     * the same position in both; otherwise every later field shifts and the casts fail.
     */
    protected RetailerProfile(Parcel in) {
        this.retailerProfileId = ((String) in.readValue((String.class.getClassLoader())));
        this.userId = ((UserIdModel) in.readValue((UserIdModel.class.getClassLoader())));
        this.typeRoleId = ((TypeRoleIdModel) in.readValue((TypeRoleIdModel.class.getClassLoader())));
        this.outletName = ((String) in.readValue((String.class.getClassLoader())));
        this.gstNumber = ((String) in.readValue((String.class.getClassLoader())));
        this.shopPhotoImgUrl = ((String) in.readValue((String.class.getClassLoader())));
        this.bizCardImgUrl = ((String) in.readValue((String.class.getClassLoader())));
        this.bizDesc = ((String) in.readValue((String.class.getClassLoader())));
    }

    /**
     * The no-arg constructor leaves every field null; Gson can use it when building instances from
     * JSON.
     */
    public RetailerProfile() {
    }

    public String getRetailerProfileId() {
        return retailerProfileId;
    }

    public void setRetailerProfileId(String retailerProfileId) {
        this.retailerProfileId = retailerProfileId;
    }

    public UserIdModel getUserId() {
        return userId;
    }

    public void setUserId(UserIdModel userId) {
        this.userId = userId;
    }

    public TypeRoleIdModel getTypeRoleId() {
        return typeRoleId;
    }

    public void setTypeRoleId(TypeRoleIdModel typeRoleId) {
        this.typeRoleId = typeRoleId;
    }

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

    public String getShopPhotoImgUrl() {
        return shopPhotoImgUrl;
    }

    public void setShopPhotoImgUrl(String shopPhotoImgUrl) {
        this.shopPhotoImgUrl = shopPhotoImgUrl;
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

    /**
     * Each value is written with its own type tag, so null strings and null nested objects come
     * back as null.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(retailerProfileId);
        dest.writeValue(userId);
        dest.writeValue(typeRoleId);
        dest.writeValue(outletName);
        dest.writeValue(gstNumber);
        dest.writeValue(shopPhotoImgUrl);
        dest.writeValue(bizCardImgUrl);
        dest.writeValue(bizDesc);
    }

    public int describeContents() {
        return 0;
    }

}
