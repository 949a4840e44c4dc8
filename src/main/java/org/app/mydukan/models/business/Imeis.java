/*
 * Carries one IMEI's stock and price-drop details as received from JSON, and lets Android pass it
 * between components as a Parcelable. Gson maps fields by their @SerializedName keys.
 * writeToParcel and the Parcel constructor copy the same fifteen fields in one fixed order, and
 * CREATOR is the entry point Android uses to rebuild instances and arrays. Prices and dates stay
 * as strings exactly as the service sent them; only the activation flag and the stock count are
 * typed.
 */
package org.app.mydukan.models.business;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Imeis implements Parcelable {

    @SerializedName("sellInDate")
    @Expose
    private String sellInDate;
    @SerializedName("criteriaType")
    @Expose
    private String criteriaType;
    @SerializedName("sellOutDate")
    @Expose
    private String sellOutDate;
    /**
     * Price fields here are strings, so any arithmetic needs a parse by the caller; an empty or
     * non-numeric value is stored and passed on untouched.
     */
    @SerializedName("priceDop")
    @Expose
    private String priceDop;
    @SerializedName("payoutPrice")
    @Expose
    private String payoutPrice;
    @SerializedName("imei")
    @Expose
    private String imei;
    @SerializedName("dailyTxnImeiId")
    @Expose
    private String dailyTxnImeiId;
    @SerializedName("priceDropClaimedDate")
    @Expose
    private String priceDropClaimedDate;
    @SerializedName("activationDate")
    @Expose
    private String activationDate;
    @SerializedName("primaryName")
    @Expose
    private String primaryName;
    @SerializedName("transactionDate")
    @Expose
    private String transactionDate;
    @SerializedName("productId")
    @Expose
    private String productId;
    @SerializedName("priceMrp")
    @Expose
    private String priceMrp;

    /**
     * The primitive boolean and int below default to false and 0 when the JSON omits them, unlike
     * the string fields, which stay null.
     */
    @SerializedName("isActivated")
    @Expose
    private boolean isActivated;

    @SerializedName("totalStocks")
    @Expose
    private int totalStocks;

    public int getTotalStocks() {
        return totalStocks;
    }

    public void setTotalStocks(int totalStocks) {
        this.totalStocks = totalStocks;
    }

    public boolean isActivated() {
        return isActivated;
    }

    public void setActivated(boolean activated) {
        isActivated = activated;
    }

    /**
     * Static accessor returning the same CREATOR instance declared at the end of the class.
     */
    public static Parcelable.Creator<Imeis> getCREATOR() {
        return CREATOR;
    }


    public String getSellInDate() {
        return sellInDate;
    }

    public void setSellInDate(String sellInDate) {
        this.sellInDate = sellInDate;
    }

    public String getCriteriaType() {
        return criteriaType;
    }

    public void setCriteriaType(String criteriaType) {
        this.criteriaType = criteriaType;
    }

    public String getSellOutDate() {
        return sellOutDate;
    }

    public void setSellOutDate(String sellOutDate) {
        this.sellOutDate = sellOutDate;
    }

    public String getPriceDop() {
        return priceDop;
    }

    public void setPriceDop(String priceDop) {
        this.priceDop = priceDop;
    }

    public String getPayoutPrice() {
        return payoutPrice;
    }

    public void setPayoutPrice(String payoutPrice) {
        this.payoutPrice = payoutPrice;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getDailyTxnImeiId() {
        return dailyTxnImeiId;
    }

    public void setDailyTxnImeiId(String dailyTxnImeiId) {
        this.dailyTxnImeiId = dailyTxnImeiId;
    }

    public String getPriceDropClaimedDate() {
        return priceDropClaimedDate;
    }

    public void setPriceDropClaimedDate(String priceDropClaimedDate) {
        this.priceDropClaimedDate = priceDropClaimedDate;
    }

    public String getActivationDate() {
        return activationDate;
    }

    public void setActivationDate(String activationDate) {
        this.activationDate = activationDate;
    }

    public String getPrimaryName() {
        return primaryName;
    }

    public void setPrimaryName(String primaryName) {
        this.primaryName = primaryName;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getPriceMrp() {
        return priceMrp;
    }

    public void setPriceMrp(String priceMrp) {
        this.priceMrp = priceMrp;
    }

    @Override
    public String toString() {
        // Lists the thirteen string fields only; the activation flag and stock count do not appear
        // in this text.
        return "Imeis [sellInDate = " + sellInDate + ", criteriaType = " + criteriaType + ", sellOutDate = " + sellOutDate + ", priceDop = " + priceDop + ", payoutPrice = " + payoutPrice
                + ", imei = " + imei + ", dailyTxnImeiId = " + dailyTxnImeiId + ", priceDropClaimedDate = " + priceDropClaimedDate + ", activationDate = " + activationDate + ", primaryName = " + primaryName + ", transactionDate = " + transactionDate + ", productId = " + productId + ", priceMrp = " + priceMrp + "]";
    }

    /**
     * No-argument constructor for plain creation; the protected Parcel constructor below is the
     * other way an instance is built.
     */
    public Imeis() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is a contract: the Parcel constructor reads back by position, with no keys.
        // Adding, removing or reordering a field here needs the same change there, or every later
        // field is read into the wrong slot.
        dest.writeString(this.sellInDate);
        dest.writeString(this.criteriaType);
        dest.writeString(this.sellOutDate);
        dest.writeString(this.priceDop);
        dest.writeString(this.payoutPrice);
        dest.writeString(this.imei);
        dest.writeString(this.dailyTxnImeiId);
        dest.writeString(this.priceDropClaimedDate);
        dest.writeString(this.activationDate);
        dest.writeString(this.primaryName);
        dest.writeString(this.transactionDate);
        dest.writeString(this.productId);
        dest.writeString(this.priceMrp);
        // The flag is stored as a single byte, 1 for true and 0 for false.
        dest.writeByte(this.isActivated ? (byte) 1 : (byte) 0);
        dest.writeInt(this.totalStocks);
    }

    /**
     * Mirrors writeToParcel step for step; each read consumes the next value in the Parcel in
     * sequence.
     */
    protected Imeis(Parcel in) {
        this.sellInDate = in.readString();
        this.criteriaType = in.readString();
        this.sellOutDate = in.readString();
        this.priceDop = in.readString();
        this.payoutPrice = in.readString();
        this.imei = in.readString();
        this.dailyTxnImeiId = in.readString();
        this.priceDropClaimedDate = in.readString();
        this.activationDate = in.readString();
        this.primaryName = in.readString();
        this.transactionDate = in.readString();
        this.productId = in.readString();
        this.priceMrp = in.readString();
        // Any non-zero byte reads as true, which matches the 1/0 encoding written above.
        this.isActivated = in.readByte() != 0;
        this.totalStocks = in.readInt();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the content flags are 0.
        return 0;
    }

    /**
     * Android looks up this field by name when unparcelling, so it must stay public, static and
     * named CREATOR.
     */
    public static final Creator<Imeis> CREATOR = new Creator<Imeis>() {
        @Override
        public Imeis createFromParcel(Parcel source) {
            return new Imeis(source);
        }

        @Override
        public Imeis[] newArray(int size) {
            // Only allocates the array; its elements stay null until filled.
            return new Imeis[size];
        }
    };
}
