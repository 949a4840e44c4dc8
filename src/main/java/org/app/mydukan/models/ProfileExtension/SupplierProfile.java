/*
 * Carries one supplier profile between JSON and Android Parcels. For JSON, Gson fills the fields
 * through their SerializedName keys. For Parcels, writeToParcel and the Parcel constructor copy
 * the fields in one fixed order that both sides must share. The nested ids travel as Parcelable
 * values, and a presence byte comes before the brand list so that a null list survives the round
 * trip.
 */
package org.app.mydukan.models.ProfileExtension;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SupplierProfile implements Parcelable {

    @SerializedName("supplierProfileId")
    @Expose
    private String supplierProfileId;
    @SerializedName("userId")
    @Expose
    private UserIdModel userId;
    @SerializedName("brandId")
    @Expose
    private ArrayList<BrandId> brandId = null;
    @SerializedName("typeRoleId")
    @Expose
    private TypeRoleIdModel typeRoleId;
    @SerializedName("firstName")
    @Expose
    private String firstName;
    @SerializedName("gstNumber")
    @Expose
    private String gstNumber;
    @SerializedName("bizCardImgUrl")
    @Expose
    private String bizCardImgUrl;
    @SerializedName("bizDesc")
    @Expose
    private String bizDesc;

    public SupplierProfile() {
    }

    public String getSupplierProfileId() {
        return supplierProfileId;
    }

    public void setSupplierProfileId(String supplierProfileId) {
        this.supplierProfileId = supplierProfileId;
    }

    public UserIdModel getUserId() {
        return userId;
    }

    public void setUserId(UserIdModel userId) {
        this.userId = userId;
    }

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

    public String getFirstName() {
        return firstName;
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

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Adding, removing or
     * reordering a field on one side without the other misaligns every read after it.
     */
    protected SupplierProfile(Parcel in) {
        supplierProfileId = in.readString();
        userId = (UserIdModel) in.readValue(UserIdModel.class.getClassLoader());
        // Presence flag: 0x01 means a list follows, and any other byte means brandId was null. An
        // empty list writes 0x01 and then zero items, so it comes back as an empty list, not null.
        if (in.readByte() == 0x01) {
            brandId = new ArrayList<BrandId>();
            in.readList(brandId, BrandId.class.getClassLoader());
        } else {
            brandId = null;
        }
        typeRoleId = (TypeRoleIdModel) in.readValue(TypeRoleIdModel.class.getClassLoader());
        firstName = in.readString();
        gstNumber = in.readString();
        bizCardImgUrl = in.readString();
        bizDesc = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(supplierProfileId);
        // userId and typeRoleId go through writeValue, which records the concrete class so that
        // readValue can rebuild them with the class loader given on the read side.
        dest.writeValue(userId);
        // Writes 0x00 and no list for null, or 0x01 followed by the list, which matches the check
        // in the Parcel constructor.
        if (brandId == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(brandId);
        }
        dest.writeValue(typeRoleId);
        dest.writeString(firstName);
        dest.writeString(gstNumber);
        dest.writeString(bizCardImgUrl);
        dest.writeString(bizDesc);
    }

    /**
     * Android looks up this static field by name to rebuild instances, and SupplierProfileModel's
     * readValue call depends on it too.
     */
    @SuppressWarnings("unused")
    public static final Creator<SupplierProfile> CREATOR = new Creator<SupplierProfile>() {
        @Override
        public SupplierProfile createFromParcel(Parcel in) {
            return new SupplierProfile(in);
        }

        @Override
        public SupplierProfile[] newArray(int size) {
            return new SupplierProfile[size];
        }
    };
}
