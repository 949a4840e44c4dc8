/*
 * Holds a brand's id, name and active flag, read from JSON by Gson and passed between Android
 * components as a Parcel. The Parcel constructor must read in the order writeToParcel writes:
 * brandId, then brandName.
 */
package org.app.mydukan.models.business;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductBrand implements Parcelable {

    @SerializedName("brandId")
    @Expose
    private String brandId;
    @SerializedName("brandName")
    @Expose
    private String brandName;

    @SerializedName("active")
    @Expose
    private Boolean active;

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public Boolean getActive() {
        return active;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    /**
     * Builds a debug string with both strings quoted and active unquoted, such as
     * ProductBrandModel{brandId='7', brandName='X', active=true}; a null field prints as null.
     */
    @Override
    public String toString() {
        return "ProductBrandModel{" +
                "brandId='" + brandId + '\'' +
                ", brandName='" + brandName + '\'' +
                ", active=" + active +
                '}';
    }

    public ProductBrand(String brandId, String brandName, Boolean active) {
        this.brandId = brandId;
        this.brandName = brandName;
        this.active = active;
    }

    public ProductBrand(Parcel brand){
        this.brandId = brand.readString();
        this.brandName = brand.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(this.brandId);
        dest.writeString(this.brandName);

    }

    /**
     * The static field Android looks up to rebuild ProductBrand objects and arrays from a Parcel.
     */
    public static final Parcelable.Creator CREATOR
            = new Parcelable.Creator() {
        public ProductBrand createFromParcel(Parcel in) {
            return new ProductBrand(in);
        }

        public ProductBrand[] newArray(int size) {
            return new ProductBrand[size];
        }
    };



}
