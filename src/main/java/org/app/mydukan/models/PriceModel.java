/*
 * Holds one price record for a product, filled by Gson from JSON and moved between Android
 * components as a Parcelable. All eight fields are strings that writeToParcel writes and the
 * Parcel constructor reads in the same order, so the two must be kept in step whenever fields
 * change. The class declares no constructor other than the protected one that takes a Parcel.
 */
package org.app.mydukan.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PriceModel implements Parcelable {

    @SerializedName("productId")
    @Expose
    private String productId;
    @SerializedName("primaryPrice")
    @Expose
    private String primaryPrice;
    @SerializedName("secondaryPrice")
    @Expose
    private String secondaryPrice;
    @SerializedName("discountPercent")
    @Expose
    private String discountPercent;
    @SerializedName("discountValue")
    @Expose
    private String discountValue;
    /**
     * The three price keys here start with a capital letter ("PriceDop", "PriceMop", "PriceMrp"),
     * unlike the lowercase keys used by Price and PriceDropModel, so JSON that uses the lowercase
     * form leaves these fields null.
     */
    @SerializedName("PriceDop")
    @Expose
    private String priceDop;
    @SerializedName("PriceMop")
    @Expose
    private String priceMop;
    @SerializedName("PriceMrp")
    @Expose
    private String priceMrp;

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


    /**
     * Reads the eight strings back in the order productId, primaryPrice, secondaryPrice,
     * discountPercent, discountValue, priceDop, priceMop, priceMrp; a null written by writeString
     * comes back as null.
     */
    protected PriceModel(Parcel in) {
        productId = in.readString();
        primaryPrice = in.readString();
        secondaryPrice = in.readString();
        discountPercent = in.readString();
        discountValue = in.readString();
        priceDop = in.readString();
        priceMop = in.readString();
        priceMrp = in.readString();
    }

    /**
     * Parcelable factory found by the name CREATOR; it hands each Parcel to the protected
     * constructor.
     */
    public static final Creator<PriceModel> CREATOR = new Creator<PriceModel>() {
        @Override
        public PriceModel createFromParcel(Parcel in) {
            return new PriceModel(in);
        }

        @Override
        public PriceModel[] newArray(int size) {
            return new PriceModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes each field with writeString, which accepts null, in the order the Parcel constructor
     * reads them; the flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(productId);
        parcel.writeString(primaryPrice);
        parcel.writeString(secondaryPrice);
        parcel.writeString(discountPercent);
        parcel.writeString(discountValue);
        parcel.writeString(priceDop);
        parcel.writeString(priceMop);
        parcel.writeString(priceMrp);
    }
}
