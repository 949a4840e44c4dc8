/*
 * Holds one retailer type as read from JSON through Gson, with the product brand it belongs to and
 * a scheme count, and lets it travel between Android components as a Parcelable. writeToParcel and
 * the Parcel constructor form a pair that writes and reads the same seven fields in the same
 * order. CREATOR hands that constructor to the framework when a parcel is unpacked.
 */
package org.app.mydukan.models.business;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RetailerType implements Parcelable {

    public int rid;
    @Expose
    @SerializedName("retailerTypeId")
    private String retailerTypeId;
    @Expose
    @SerializedName("createdOn")
    private String createdOn;
    @Expose
    @SerializedName("lastUpdatedOn")
    private String lastUpdatedOn;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("productBrandId")
    private String productBrandId;

    @Expose
    @SerializedName("productBrandName")
    private String productBrandName;

    @Expose
    @SerializedName("schemeCount")
    private int schemeCount;

    public String getProductBrandName() {
        return productBrandName;
    }

    public void setProductBrandName(String productBrandName) {
        this.productBrandName = productBrandName;
    }

    public int getSchemeCount() {
        return schemeCount;
    }

    public void setSchemeCount(int schemeCount) {
        this.schemeCount = schemeCount;
    }

    public String getRetailerTypeId() {
        return retailerTypeId;
    }

    public void setRetailerTypeId(String retailerTypeId) {
        this.retailerTypeId = retailerTypeId;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public String getLastUpdatedOn() {
        return lastUpdatedOn;
    }

    public void setLastUpdatedOn(String lastUpdatedOn) {
        this.lastUpdatedOn = lastUpdatedOn;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProductBrandId() {
        return productBrandId;
    }

    public void setProductBrandId(String productBrandId) {
        this.productBrandId = productBrandId;
    }

    public RetailerType() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the constructor below field for field, because swapping
        // two writeString calls would silently swap the values on read. A null String is written
        // and read back as null.
        dest.writeString(retailerTypeId);
        dest.writeString(createdOn);
        dest.writeString(lastUpdatedOn);
        dest.writeString(name);
        dest.writeString(productBrandId);
        dest.writeString(productBrandName);
        dest.writeInt(schemeCount);
    }

    protected RetailerType(Parcel in) {
        retailerTypeId = in.readString();
        createdOn = in.readString();
        lastUpdatedOn = in.readString();
        name = in.readString();
        productBrandId = in.readString();
        productBrandName = in.readString();
        // schemeCount comes last on both sides, so a new field has to be appended at the same
        // position in both methods.
        schemeCount = in.readInt();
    }

    public static final Creator<RetailerType> CREATOR = new Creator<RetailerType>() {
        @Override
        public RetailerType createFromParcel(Parcel in) {
            return new RetailerType(in);
        }

        @Override
        public RetailerType[] newArray(int size) {
            return new RetailerType[size];
        }
    };
}
