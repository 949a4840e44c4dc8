/*
 * Holds one store's price entry for a product, filled from JSON by Gson through the
 * @SerializedName keys and passed between Android components as a Parcelable. Every value is kept
 * as a String, prices and discounts included, so any arithmetic needs parsing by the caller.
 * writeToParcel and the Parcel constructor must walk the fields in the same order, and CREATOR
 * hands the Parcel to that constructor. The offer list is the one nested value, and a presence
 * byte guards it so that null and empty survive the round trip as different states.
 */
package org.app.mydukan.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class StorePriceModel implements Parcelable {

    @Expose
    @SerializedName("productId")
    private String productId;

    @Expose
    @SerializedName("discountPercent")
    private String discountPercent;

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

    @Expose
    @SerializedName("discountValue")
    private String discountValue;

    public String getPriceDop() {
        return PriceDop;
    }

    public void setPriceDop(String priceDop) {
        PriceDop = priceDop;
    }

    public String getPriceMop() {
        return PriceMop;
    }

    public void setPriceMop(String priceMop) {
        PriceMop = priceMop;
    }

    public String getPriceMrp() {
        return PriceMrp;
    }

    public void setPriceMrp(String priceMrp) {
        PriceMrp = priceMrp;
    }

    /**
     * These three keys start with an upper-case letter, unlike the others, so the JSON source must
     * spell them PriceDop, PriceMop and PriceMrp exactly.
     */
    @Expose
    @SerializedName("PriceDop")
    private String PriceDop;

    @Expose
    @SerializedName("PriceMop")
    private String PriceMop;

    @Expose
    @SerializedName("PriceMrp")
    private String PriceMrp;

    @Expose
    @SerializedName("storeId")
    private String storeId;

    @Expose
    @SerializedName("storeName")
    private String storeName;

    @Expose
    @SerializedName("storeImg")
    private String storeImg;

    @Expose
    @SerializedName("storeDesc")
    private String storeDesc;

    @Expose
    @SerializedName("storePriceLink")
    private String storePriceLink;

    @Expose
    @SerializedName("primaryPrice")
    private String primaryPrice;



    @Expose
    @SerializedName("secondaryPrice")
    private String secondaryPrice;

    @Expose
    @SerializedName("dateCreated")
    private String dateCreated;

    @Expose
    @SerializedName("validityPeriod")
    private String validityPeriod;


    /**
     * Android uses this Creator to rebuild instances from a Parcel; newArray only allocates,
     * leaving every slot null.
     */
    public static final Creator<StorePriceModel> CREATOR = new Creator<StorePriceModel>() {
        @Override
        public StorePriceModel createFromParcel(Parcel in) {
            return new StorePriceModel(in);
        }

        @Override
        public StorePriceModel[] newArray(int size) {
            return new StorePriceModel[size];
        }
    };

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    /**
     * Stays null when the JSON has no storeOffers key, so callers must check before iterating.
     */
    @Expose
    @SerializedName("storeOffers")
    private List<StoreOfferModel> storeOffers = null;

    /**
     * Gson and callers build instances through this no-argument constructor, with every field
     * starting null.
     */
    public StorePriceModel() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: fifteen strings, then the offer-list flag.
     * Adding or moving a field on one side without the other shifts every later read onto the
     * wrong value.
     */
    protected StorePriceModel(Parcel in) {
        productId = in.readString();
        discountPercent = in.readString();
        discountValue = in.readString();
        PriceDop = in.readString();
        PriceMop = in.readString();
        PriceMrp = in.readString();
        storeId = in.readString();
        storeName = in.readString();
        storeImg = in.readString();
        storeDesc = in.readString();
        storePriceLink = in.readString();
        primaryPrice = in.readString();
        secondaryPrice = in.readString();
        dateCreated = in.readString();
        validityPeriod = in.readString();
        // Flag 0x01 means a list follows, and the list is read into a fresh ArrayList; any other
        // byte leaves storeOffers null, matching a null list on the writing side.
        if (in.readByte() == 0x01) {
            storeOffers = new ArrayList<StoreOfferModel>();
            in.readList(storeOffers, StoreOfferModel.class.getClassLoader());
        } else {
            storeOffers = null;
        }
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreImg() {
        return storeImg;
    }

    public void setStoreImg(String storeImg) {
        this.storeImg = storeImg;
    }

    public String getStoreDesc() {
        return storeDesc;
    }

    public void setStoreDesc(String storeDesc) {
        this.storeDesc = storeDesc;
    }

    public String getStorePriceLink() {
        return storePriceLink;
    }

    public void setStorePriceLink(String storePriceLink) {
        this.storePriceLink = storePriceLink;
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

    public List<StoreOfferModel> getStoreOffers() {
        return storeOffers;
    }

    public void setStoreOffers(List<StoreOfferModel> storeOffers) {
        this.storeOffers = storeOffers;
    }

    @Override
    public int describeContents() {
        // Zero declares that the parceled data holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(productId);
        dest.writeString(discountPercent);
        dest.writeString(discountValue);
        dest.writeString(PriceDop);
        dest.writeString(PriceMop);
        dest.writeString(PriceMrp);
        dest.writeString(storeId);
        dest.writeString(storeName);
        dest.writeString(storeImg);
        dest.writeString(storeDesc);
        dest.writeString(storePriceLink);
        dest.writeString(primaryPrice);
        dest.writeString(secondaryPrice);
        dest.writeString(dateCreated);
        dest.writeString(validityPeriod);
        // Writing a flag byte before the list lets the reader tell a null list (0x00) from an
        // empty one (0x01 followed by a zero-length list).
        if (storeOffers == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(storeOffers);
        }
    }
}
