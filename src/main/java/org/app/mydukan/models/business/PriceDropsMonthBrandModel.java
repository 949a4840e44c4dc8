/*
 * Holds one brand's price-drop figures for a date: pending and settled IMEI counts and amounts as
 * plain ints, the brand id and name, and a list of product ids that Gson reads from the JSON key
 * productId. The class is Parcelable. writeToParcel and the Parcel constructor must agree on field
 * order. CREATOR, which getCREATOR also returns, connects the two when Android rebuilds the
 * object.
 */
package org.app.mydukan.models.business;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PriceDropsMonthBrandModel implements Parcelable {

    @SerializedName("priceDropDate")
    @Expose
    private String priceDropDate;
    /**
     * The four totals are primitive ints and can never be null. A key that is missing or null in
     * the JSON leaves 0, and they are parcelled with plain writeInt/readInt, with no presence
     * byte.
     */
    @SerializedName("totalPendingImei")
    @Expose
    private int totalPendingImei;
    @SerializedName("totalSettledImei")
    @Expose
    private int totalSettledImei;
    @SerializedName("totalPendingAmount")
    @Expose
    private int totalPendingAmount;
    @SerializedName("totalSettledAmount")
    @Expose
    private int totalSettledAmount;
    @SerializedName("productBrandId")
    @Expose
    private String productBrandId;
    @SerializedName("brandName")
    @Expose
    private String brandName;
    /**
     * The JSON key is productId, but the field is a list, so Gson needs a JSON array under that
     * key; a single string there fails to parse.
     */
    @SerializedName("productId")
    @Expose
    private List<String> productIdList;

    public List<String> getProductIdList() {
        return productIdList;
    }

    public void setProductIdList(List<String> productIdList) {
        this.productIdList = productIdList;
    }

    /**
     * Static accessor that returns the same CREATOR instance as the public field.
     */
    public static Creator<PriceDropsMonthBrandModel> getCREATOR() {
        return CREATOR;
    }


    public String getPriceDropDate() {
        return priceDropDate;
    }

    public void setPriceDropDate(String priceDropDate) {
        this.priceDropDate = priceDropDate;
    }

    public int getTotalPendingImei() {
        return totalPendingImei;
    }

    public void setTotalPendingImei(int totalPendingImei) {
        this.totalPendingImei = totalPendingImei;
    }

    public int getTotalSettledImei() {
        return totalSettledImei;
    }

    public void setTotalSettledImei(int totalSettledImei) {
        this.totalSettledImei = totalSettledImei;
    }

    public int getTotalPendingAmount() {
        return totalPendingAmount;
    }

    public void setTotalPendingAmount(int totalPendingAmount) {
        this.totalPendingAmount = totalPendingAmount;
    }

    public int getTotalSettledAmount() {
        return totalSettledAmount;
    }

    public void setTotalSettledAmount(int totalSettledAmount) {
        this.totalSettledAmount = totalSettledAmount;
    }

    public String getProductBrandId() {
        return productBrandId;
    }

    public void setProductBrandId(String productBrandId) {
        this.productBrandId = productBrandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * productIdList is written last, so after a round trip through a Parcel it keeps the ids that
     * were set.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.priceDropDate);
        dest.writeInt(this.totalPendingImei);
        dest.writeInt(this.totalSettledImei);
        dest.writeInt(this.totalPendingAmount);
        dest.writeInt(this.totalSettledAmount);
        dest.writeString(this.productBrandId);
        dest.writeString(this.brandName);
        // writeStringList stores -1 as the length for a null list, so a null productIdList is kept
        // as null rather than turned into an empty list.
        dest.writeStringList(this.productIdList);
    }

    /**
     * No-arg constructor. Gson uses it when one is present, so the int totals start at 0 before
     * any JSON values are applied.
     */
    public PriceDropsMonthBrandModel() {
    }

    /**
     * Reads in the same order writeToParcel writes: one string, four ints, two strings, then a string list. A
     * change on either side must be made on both.
     */
    protected PriceDropsMonthBrandModel(Parcel in) {
        this.priceDropDate = in.readString();
        this.totalPendingImei = in.readInt();
        this.totalSettledImei = in.readInt();
        this.totalPendingAmount = in.readInt();
        this.totalSettledAmount = in.readInt();
        this.productBrandId = in.readString();
        this.brandName = in.readString();
        // createStringArrayList returns null when the stored length is -1 and a new ArrayList
        // otherwise, so null and empty lists stay distinct after a round trip.
        this.productIdList = in.createStringArrayList();
    }

    /**
     * createFromParcel delegates to the protected constructor, and newArray only allocates an
     * array of nulls of the given size.
     */
    public static final Creator<PriceDropsMonthBrandModel> CREATOR = new Creator<PriceDropsMonthBrandModel>() {
        @Override
        public PriceDropsMonthBrandModel createFromParcel(Parcel source) {
            return new PriceDropsMonthBrandModel(source);
        }

        @Override
        public PriceDropsMonthBrandModel[] newArray(int size) {
            return new PriceDropsMonthBrandModel[size];
        }
    };
}
