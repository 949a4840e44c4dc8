/*
 * Describes a change in a product's price, mapped from JSON by Gson and passed between Android
 * components as a Parcelable. Gson fills the fields from the keys in each @SerializedName, and
 * writeToParcel flattens the same fields into a Parcel, which the Parcel constructor rebuilds
 * through CREATOR. Those two methods share one fixed field order, so any field that is added,
 * removed or reordered must change in both places together, or every later field is read into the
 * wrong slot. Numeric figures stay raw strings, and the three flags are boxed Booleans so that
 * null survives both JSON and parcelling.
 */
package org.app.mydukan.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PriceDropModel implements Parcelable {

    /**
     * Bound to the JSON key "id", not "priceDropId", so renaming the Java field does not change
     * what Gson reads.
     */
    @SerializedName("id")
    @Expose
    private String priceDropId;
    /**
     * A primitive int, so it reads as 0 when the JSON has no "position" key, and it is always
     * written to the parcel with writeInt.
     */
    @SerializedName("position")
    @Expose
    private int position;
    @SerializedName("dropPercent")
    @Expose
    private String dropPercent;
    @SerializedName("dropValue")
    @Expose
    private String dropValue;
    /**
     * Boxed so that an absent key leaves null instead of false; writeValue and readValue keep that
     * null across a parcel round trip.
     */
    @SerializedName("validity")
    @Expose
    private Boolean validity;
    @SerializedName("productId")
    @Expose
    private String productId;
    @SerializedName("productPriceId")
    @Expose
    private String productPriceId;
    @SerializedName("primaryName")
    @Expose
    private String primaryName;
    @SerializedName("secondaryName")
    @Expose
    private String secondaryName;
    @SerializedName("brandId")
    @Expose
    private Boolean brandId;
    @SerializedName("brandName")
    @Expose
    private String brandName;
    /**
     * Reads the JSON key "brandImg" into a field named brandImage.
     */
    @SerializedName("brandImg")
    @Expose
    private String brandImage;
    @SerializedName("dateCreated")
    @Expose
    private String dateCreated;
    @SerializedName("dpDropPercent")
    @Expose
    private String dpDropPercent;
    @SerializedName("dpDropValue")
    @Expose
    private String dpDropValue;
    @SerializedName("mopDropPercent")
    @Expose
    private String mopDropPercent;
    @SerializedName("mopDropValue")
    @Expose
    private String mopDropValue;
    @SerializedName("discountPercent")
    @Expose
    private String discountPercent;
    @SerializedName("discountValue")
    @Expose
    private String discountValue;
    @SerializedName("validityPeriod")
    @Expose
    private String validityPeriod;
    @SerializedName("priceDop")
    @Expose
    private String priceDop;
    @SerializedName("priceMop")
    @Expose
    private String priceMop;
    @SerializedName("priceMrp")
    @Expose
    private String priceMrp;
    /**
     * Filled from the JSON key "priceIncrease"; its accessors are getPriceIncrease and
     * setPriceIncrease, without the "is" prefix the field has.
     */
    @SerializedName("priceIncrease")
    @Expose
    private Boolean isPriceIncrease;
    @SerializedName("dpNewValue")
    @Expose
    private String dpNewValue;
    @SerializedName("mopNewValue")
    @Expose
    private String mopNewValue;

    /**
     * Returns the flag read from "priceIncrease"; null means the key was absent or null in the
     * JSON, so unboxing the result straight into a boolean would throw NullPointerException.
     */
    public Boolean getPriceIncrease() {
        return isPriceIncrease;
    }

    public void setPriceIncrease(Boolean priceIncrease) {
        isPriceIncrease = priceIncrease;
    }

    public String getDpNewValue() {
        return dpNewValue;
    }

    public void setDpNewValue(String dpNewValue) {
        this.dpNewValue = dpNewValue;
    }

    public String getMopNewValue() {
        return mopNewValue;
    }

    public void setMopNewValue(String mopNewValue) {
        this.mopNewValue = mopNewValue;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getDpDropPercent() {
        return dpDropPercent;
    }

    public void setDpDropPercent(String dpDropPercent) {
        this.dpDropPercent = dpDropPercent;
    }

    public String getDpDropValue() {
        return dpDropValue;
    }

    public void setDpDropValue(String dpDropValue) {
        this.dpDropValue = dpDropValue;
    }

    public String getMopDropPercent() {
        return mopDropPercent;
    }

    public void setMopDropPercent(String mopDropPercent) {
        this.mopDropPercent = mopDropPercent;
    }

    public String getMopDropValue() {
        return mopDropValue;
    }

    public void setMopDropValue(String mopDropValue) {
        this.mopDropValue = mopDropValue;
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

    public String getValidityPeriod() {
        return validityPeriod;
    }

    public void setValidityPeriod(String validityPeriod) {
        this.validityPeriod = validityPeriod;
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

    public String getBrandImage() {
        return brandImage;
    }

    public void setBrandImage(String brandImage) {
        this.brandImage = brandImage;
    }

    public String getPriceDropId() {
        return priceDropId;
    }

    public void setPriceDropId(String priceDropId) {
        this.priceDropId = priceDropId;
    }

    public String getDateCreated() {
        return dateCreated;
    }

    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    public String getDropPercent() {
        return dropPercent;
    }

    public void setDropPercent(String dropPercent) {
        this.dropPercent = dropPercent;
    }

    public String getDropValue() {
        return dropValue;
    }

    public void setDropValue(String dropValue) {
        this.dropValue = dropValue;
    }

    public Boolean getValidity() {
        return validity;
    }

    public void setValidity(Boolean validity) {
        this.validity = validity;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductPriceId() {
        return productPriceId;
    }

    public void setProductPriceId(String productPriceId) {
        this.productPriceId = productPriceId;
    }

    public String getPrimaryName() {
        return primaryName;
    }

    public void setPrimaryName(String primaryName) {
        this.primaryName = primaryName;
    }

    public String getSecondaryName() {
        return secondaryName;
    }

    public void setSecondaryName(String secondaryName) {
        this.secondaryName = secondaryName;
    }

    public Boolean getBrandId() {
        return brandId;
    }

    public void setBrandId(Boolean brandId) {
        this.brandId = brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    /**
     * Parcelable factory that the Android framework looks up by the name CREATOR; createFromParcel
     * delegates to the protected Parcel constructor, and newArray allocates an array of nulls of
     * the requested size.
     */
    public static final Creator<PriceDropModel> CREATOR = new Creator<PriceDropModel>() {
        @Override
        public PriceDropModel createFromParcel(Parcel in) {
            return new PriceDropModel(in);
        }

        @Override
        public PriceDropModel[] newArray(int size) {
            return new PriceDropModel[size];
        }
    };

    /**
     * Writes all 26 fields in one fixed order: strings with writeString and the int with writeInt,
     * while the three Boolean fields use writeValue, which records a type tag first so that null
     * can be told apart from false. The flags argument is ignored.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {

        parcel.writeString(priceDropId);
        parcel.writeInt(position);
        parcel.writeString(dropPercent);
        parcel.writeString(dropValue);
        // validity is the fifth value in the stream, so the constructor must also read it fifth,
        // with readValue, or brandId and every field after it shift.
        parcel.writeValue(validity);
        parcel.writeString(productId);
        parcel.writeString(productPriceId);
        parcel.writeString(primaryName);
        parcel.writeString(secondaryName);
        parcel.writeValue(brandId);
        parcel.writeString(brandName);
        parcel.writeString(brandImage);
        parcel.writeString(dateCreated);
        parcel.writeString(dpDropPercent);
        parcel.writeString(dpDropValue);
        parcel.writeString(mopDropPercent);
        parcel.writeString(mopDropValue);
        parcel.writeString(discountPercent);
        parcel.writeString(discountValue);
        parcel.writeString(validityPeriod);
        parcel.writeString(priceDop);
        parcel.writeString(priceMop);
        parcel.writeString(priceMrp);
        parcel.writeValue(isPriceIncrease);
        parcel.writeString(dpNewValue);
        parcel.writeString(mopNewValue);

    }

    /**
     * Public no-argument constructor, so callers can build an empty instance and fill it through
     * the setters; every field starts null except position, which starts at 0.
     */
    public PriceDropModel() {
    }

    /**
     * Rebuilds an instance by reading values in exactly the order writeToParcel wrote them; for
     * example, position must be read with readInt second, right after the id string, or every
     * following read is off by one slot. Passing the Boolean class loader to readValue is enough
     * because only a Boolean or null is expected in those slots.
     */
    protected PriceDropModel(Parcel in) {
        priceDropId = in.readString();
        position = in.readInt();
        dropPercent = in.readString();
        dropValue = in.readString();
        // The cast succeeds for a Boolean or null; if the stream is out of step and a value of
        // another type lands here, it throws ClassCastException.
        validity = (Boolean) in.readValue(Boolean.class.getClassLoader());
        productId = in.readString();
        productPriceId = in.readString();
        primaryName = in.readString();
        secondaryName = in.readString();
        brandId = (Boolean) in.readValue(Boolean.class.getClassLoader());
        brandName = in.readString();
        brandImage = in.readString();
        dateCreated = in.readString();
        dpDropPercent = in.readString();
        dpDropValue = in.readString();
        mopDropPercent = in.readString();
        mopDropValue = in.readString();
        discountPercent = in.readString();
        discountValue = in.readString();
        validityPeriod = in.readString();
        priceDop = in.readString();
        priceMop = in.readString();
        priceMrp = in.readString();
        isPriceIncrease = (Boolean) in.readValue(Boolean.class.getClassLoader());
        dpNewValue = in.readString();
        mopNewValue = in.readString();
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }


}
