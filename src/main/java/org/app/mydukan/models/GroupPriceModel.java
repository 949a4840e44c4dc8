/*
 * Holds one price record for a product as delivered in JSON, with every amount, discount, date and
 * id kept as a String, and lets it travel between Android components as a Parcelable. Gson fills
 * the fields through their @SerializedName keys, while the Parcel constructor and writeToParcel
 * move the same twelve fields in one fixed order, which keeps a round trip intact. Getters and
 * setters do no parsing or checking, so callers convert the strings themselves and must expect
 * null for any key the JSON lacked.
 */
package org.app.mydukan.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GroupPriceModel implements Parcelable {
    @Expose
    @SerializedName("productPriceId")
    private String productPriceId;
    @Expose
    @SerializedName("productId")
    private String productId;
    @Expose
    @SerializedName("primaryPrice")
    private String primaryPrice;
    @Expose
    @SerializedName("secondaryPrice")
    private String secondaryPrice;
    @Expose
    @SerializedName("discountPercent")
    private String discountPercent;
    @Expose
    @SerializedName("discountValue")
    private String discountValue;
    @Expose
    @SerializedName("priceDop")
    private String priceDop;
    @Expose
    @SerializedName("priceMop")
    private String priceMop;
    @Expose
    @SerializedName("priceMrp")
    private String priceMrp;
    @Expose
    @SerializedName("dateCreated")
    private String dateCreated;
    @Expose
    @SerializedName("validityPeriod")
    private String validityPeriod;
    @Expose
    @SerializedName("userGroupId")
    private String userGroupId;
    /**
     * Android calls createFromParcel to rebuild an instance from data written by writeToParcel,
     * and newArray to size typed arrays whose slots start out null.
     */
    public static final Creator<GroupPriceModel> CREATOR = new Creator<GroupPriceModel>() {
        @Override
        public GroupPriceModel createFromParcel(Parcel in) {
            return new GroupPriceModel(in);
        }

        @Override
        public GroupPriceModel[] newArray(int size) {
            return new GroupPriceModel[size];
        }
    };

    /**
     * Leaves every field null; Gson and callers that use the setters start from here.
     */
    public GroupPriceModel() {}

    public String getProductPriceId() {
        return productPriceId;
    }

    public void setProductPriceId(String productPriceId) {
        this.productPriceId = productPriceId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getPrimaryPrice() {
        return primaryPrice;
    }

    public void setPrimaryPrice(String primaryPrice) {
        this.primaryPrice = primaryPrice;
    }

    public String getSecondaryPrice() {
        return secondaryPrice;
    }

    public void setSecondaryPrice(String secondaryPrice) {
        this.secondaryPrice = secondaryPrice;
    }

    public String getDiscountPercent() {
        return discountPercent;
    }

    public void setDiscountPercent(String discountPercent) {
        this.discountPercent = discountPercent;
    }

    public String getDiscountValue() {
        return discountValue;
    }

    public void setDiscountValue(String discountValue) {
        this.discountValue = discountValue;
    }

    public String getPriceDop() {
        return priceDop;
    }

    public void setPriceDop(String priceDop) {
        this.priceDop = priceDop;
    }

    public String getPriceMop() {
        return priceMop;
    }

    public void setPriceMop(String priceMop) {
        this.priceMop = priceMop;
    }

    public String getPriceMrp() {
        return priceMrp;
    }

    public void setPriceMrp(String priceMrp) {
        this.priceMrp = priceMrp;
    }

    public String getDateCreated() {
        return dateCreated;
    }

    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    public String getValidityPeriod() {
        return validityPeriod;
    }

    public void setValidityPeriod(String validityPeriod) {
        this.validityPeriod = validityPeriod;
    }

    public String getUserGroupId() {
        return userGroupId;
    }

    public void setUserGroupId(String userGroupId) {
        this.userGroupId = userGroupId;
    }

    /**
     * Returns 0 because only strings are written, with no file descriptors among them.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads the fields in the exact order writeToParcel wrote them; adding, removing or reordering
     * a field on one side but not the other shifts every later value into the wrong field. A null
     * written by writeString comes back as null.
     */
    protected GroupPriceModel(Parcel in) {
        this.productPriceId = in.readString();
        this.productId = in.readString();
        this.primaryPrice = in.readString();
        this.secondaryPrice = in.readString();
        this.discountPercent = in.readString();
        this.discountValue = in.readString();
        this.priceDop = in.readString();
        this.priceMop = in.readString();
        this.priceMrp = in.readString();
        this.dateCreated = in.readString();
        this.validityPeriod = in.readString();
        this.userGroupId = in.readString();
    }

    /**
     * Writes the twelve strings in declaration order; flags is not consulted, since nothing
     * written depends on it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(productPriceId);
        dest.writeString(productId);
        dest.writeString(primaryPrice);
        dest.writeString(secondaryPrice);
        dest.writeString(discountPercent);
        dest.writeString(discountValue);
        dest.writeString(priceDop);
        dest.writeString(priceMop);
        dest.writeString(priceMrp);
        dest.writeString(dateCreated);
        dest.writeString(validityPeriod);
        dest.writeString(userGroupId);
    }
}
