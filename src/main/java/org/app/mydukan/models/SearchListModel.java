/*
 * Holds one search result entry: a product id, names, category and brand fields, a type and a
 * selection flag. It is filled by Gson from JSON or built with the five-argument constructor, and
 * it travels between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * share a fixed field order. The two Boolean fields use a three-valued byte so that null survives
 * the trip.
 */
package org.app.mydukan.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SearchListModel implements Parcelable {


    /**
     * The JSON key productId fills the field id, and primaryName fills name. getId and getName
     * therefore return the values of those keys.
     */
    @SerializedName("productId")
    @Expose
    private String id;
    /**
     * active and verified are boxed Booleans and are null when the JSON omits them. The parcel
     * code keeps that null instead of turning it into false.
     */
    @SerializedName("active")
    @Expose
    private Boolean active;
    @SerializedName("verified")
    @Expose
    private Boolean verified;
    @SerializedName("primaryName")
    @Expose
    private String name;
    @SerializedName("secondaryName")
    @Expose
    private String secondaryName;
    @SerializedName("category")
    @Expose
    private String category;
    @SerializedName("subcategory")
    @Expose
    private String subcategory;
    @SerializedName("productIndustry")
    @Expose
    private String productIndustry;
    @SerializedName("productBrand")
    @Expose
    private String productBrand;
    @SerializedName("productBrandSeries")
    @Expose
    private String productBrandSeries;
    @SerializedName("brandName")
    @Expose
    private String brandName;
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * isSelected is also exposed to Gson, so a JSON key named isSelected sets it. When the key is
     * absent it stays false.
     */
    @SerializedName("isSelected")
    @Expose
    private boolean isSelected;

    public SearchListModel() {



    }
    /**
     * Sets brandName, name, id, type and isSelected only. active and verified stay null, and the
     * other strings stay null too.
     */
    public SearchListModel(String brandName, String name, String id, String type, boolean isSelected) {
        this.isSelected = isSelected;
        this.brandName = brandName;
        this.name = name;
        this.id = id;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Boolean getActive() {
        return active;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public Boolean getVerified() {
        return verified;
    }

    public void setVerified(Boolean verified) {
        this.verified = verified;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSecondaryName() {
        return secondaryName;
    }

    public void setSecondaryName(String secondaryName) {
        this.secondaryName = secondaryName;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getSubcategory() {
        return subcategory;
    }

    public void setSubcategory(String subcategory) {
        this.subcategory = subcategory;
    }

    public String getProductIndustry() {
        return productIndustry;
    }

    public void setProductIndustry(String productIndustry) {
        this.productIndustry = productIndustry;
    }

    public String getProductBrand() {
        return productBrand;
    }

    public void setProductBrand(String productBrand) {
        this.productBrand = productBrand;
    }

    public String getProductBrandSeries() {
        return productBrandSeries;
    }

    public void setProductBrandSeries(String productBrandSeries) {
        this.productBrandSeries = productBrandSeries;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Must read in the same order writeToParcel writes: id, two three-valued bytes, nine strings,
     * then the isSelected byte. A mismatch shifts every later read onto the wrong value.
     */
    protected SearchListModel(Parcel in) {
        id = in.readString();
        byte tmpActive = in.readByte();
        // Byte 2 decodes to null, 0 to false, and any other value (1 as written) to true. For
        // example, an active of null is written as 2 and comes back as null.
        active = tmpActive == 2 ? null : tmpActive != 0;
        byte tmpVerified = in.readByte();
        verified = tmpVerified == 2 ? null : tmpVerified != 0;
        name = in.readString();
        secondaryName = in.readString();
        category = in.readString();
        subcategory = in.readString();
        productIndustry = in.readString();
        productBrand = in.readString();
        productBrandSeries = in.readString();
        brandName = in.readString();
        type = in.readString();
        // isSelected is a primitive, so a plain 0/1 byte is enough, and any nonzero byte reads as
        // true.
        isSelected = in.readByte() != 0;
    }

    /**
     * Android finds CREATOR by name when unmarshalling. It passes the Parcel to the protected
     * constructor above.
     */
    public static final Creator<SearchListModel> CREATOR = new Creator<SearchListModel>() {
        @Override
        public SearchListModel createFromParcel(Parcel in) {
            return new SearchListModel(in);
        }

        @Override
        public SearchListModel[] newArray(int size) {
            return new SearchListModel[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        // Writes 2 for null, 1 for true and 0 for false, so the reader can restore all three
        // states. Using the ternary directly on a null Boolean would throw NullPointerException
        // when unboxing.
        if (active == null) {
            parcel.writeByte((byte) 2);
        } else {
            parcel.writeByte((byte) (active ? 1 : 0));
        }
        if (verified == null) {
            parcel.writeByte((byte) 2);
        } else {
            parcel.writeByte((byte) (verified ? 1 : 0));
        }
        parcel.writeString(name);
        parcel.writeString(secondaryName);
        parcel.writeString(category);
        parcel.writeString(subcategory);
        parcel.writeString(productIndustry);
        parcel.writeString(productBrand);
        parcel.writeString(productBrandSeries);
        parcel.writeString(brandName);
        parcel.writeString(type);
        parcel.writeByte((byte) (isSelected ? 1 : 0));
    }
}
