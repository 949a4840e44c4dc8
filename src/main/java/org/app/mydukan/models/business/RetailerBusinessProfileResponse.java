/*
 * Holds a retailer's business profile, as decoded from JSON through @SerializedName, and carries
 * it between Android components as a Parcelable. The profile covers outlet name, GST number, image
 * URLs, description, and nested user and type-role models. writeToParcel and the Parcel
 * constructor pair up by position: seven fields, in the same order on both sides.
 */
package org.app.mydukan.models.business;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.app.mydukan.models.ProfileExtension.TypeRoleIdModel;
import org.app.mydukan.models.ProfileExtension.UserIdModel;

public class RetailerBusinessProfileResponse implements Parcelable {

    @SerializedName("outletName")
    @Expose
    private String outletName;
    @SerializedName("gstNumber")
    @Expose
    private String gstNumber;
    @SerializedName("user")
    @Expose
    private UserIdModel user;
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
    private TypeRoleIdModel typeRoleId;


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

    /**
     * The accessor pair is named for userId but reads and writes the field bound to the JSON key
     * "user".
     */
    public UserIdModel getUserId() {
        return user;
    }

    public void setUserId(UserIdModel userId) {
        this.user = userId;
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

    public TypeRoleIdModel getTypeRoleId() {
        return typeRoleId;
    }

    public void setTypeRoleId(TypeRoleIdModel typeRoleId) {
        this.typeRoleId = typeRoleId;
    }

    /**
     * Parcelable requires this field under this exact name. createFromParcel delegates to the
     * Parcel constructor, and newArray only allocates an empty array.
     */
    public static final Creator<RetailerBusinessProfileResponse> CREATOR = new Creator<RetailerBusinessProfileResponse>() {
        @Override
        public RetailerBusinessProfileResponse createFromParcel(Parcel in) {
            return new RetailerBusinessProfileResponse(in);
        }

        @Override
        public RetailerBusinessProfileResponse[] newArray(int size) {
            return new RetailerBusinessProfileResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(outletName);
        dest.writeString(gstNumber);
        // writeParcelable records the nested object's class name before its contents, so
        // UserIdModel and TypeRoleIdModel must implement Parcelable. A null reference is stored as
        // a marker that reads back as null.
        dest.writeParcelable(user, flags);
        dest.writeString(bizCardImgUrl);
        dest.writeString(bizDesc);
        dest.writeString(shopPhotoImgUrl);
        dest.writeParcelable(typeRoleId, flags);
    }

    /**
     * Lets the object be built directly or by Gson, with all seven fields starting null.
     */
    public RetailerBusinessProfileResponse() {

    }

    protected RetailerBusinessProfileResponse(Parcel in) {
        outletName = in.readString();
        gstNumber = in.readString();
        // The class loader resolves the class name stored by writeParcelable. Reading user or
        // typeRoleId at any position other than where it was written would misparse the rest of
        // the stream.
        user = in.readParcelable(UserIdModel.class.getClassLoader());
        bizCardImgUrl = in.readString();
        bizDesc = in.readString();
        shopPhotoImgUrl = in.readString();
        typeRoleId = in.readParcelable(TypeRoleIdModel.class.getClassLoader());
    }


}
