/*
 * Holds price-drop figures for one product, including lists of Imei records split into claimed,
 * pending and all; Gson fills it from JSON, and Android passes it between components as a Parcel.
 * Two nested comparators sort products by claimed or pending total, largest first, while the
 * natural ordering sorts by the priceDropDate string. writeToParcel and the Parcel constructor
 * share one field sequence, so both must change together. Imei must itself be Parcelable with a
 * CREATOR, because its lists are written with writeTypedList and rebuilt with
 * createTypedArrayList.
 */
package org.app.mydukan.models.business;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class ProductPriceDrop implements Parcelable, Comparable<ProductPriceDrop>{

    /**
     * Starts as null, so a JSON object without this key leaves it null; check for null before
     * iterating.
     */
    @SerializedName("claimedImeis")
    @Expose
    private ArrayList<Imei> claimedImeis = null;

    @SerializedName("pendingImeis")
    @Expose
    private ArrayList<Imei> pendingImeis = null;

    @SerializedName("primaryName")
    @Expose
    private String primaryName;

    @SerializedName("brandName")
    @Expose
    private String brandName;

    @SerializedName("productId")
    @Expose
    private String productId;

    @SerializedName("totalClaimedAmount")
    @Expose
    private Double totalClaimedAmount;

    @SerializedName("totalPendingAmount")
    @Expose
    private Double totalPendingAmount;

    @SerializedName("totalPriceDropValue")
    @Expose
    private Double totalPriceDropValue;

    @SerializedName("productBrandId")
    @Expose
    private String productBrandId;

    @SerializedName("priceDropDate")
    @Expose
    private String priceDropDate;

    @SerializedName("priceDropValue")
    @Expose
    private Double priceDropValue;



    /**
     * Declared as List rather than ArrayList, but reading from a Parcel rebuilds it as an
     * ArrayList.
     */
    @SerializedName("allImeis")
    @Expose
    private List<Imei> allImeis;

    public Double getTotalClaimedAmount() {
        return totalClaimedAmount;
    }

    public void setTotalClaimedAmount(Double totalClaimedAmount) {
        this.totalClaimedAmount = totalClaimedAmount;
    }

    public Double getTotalPendingAmount() {
        return totalPendingAmount;
    }

    public void setTotalPendingAmount(Double totalPendingAmount) {
        this.totalPendingAmount = totalPendingAmount;
    }

    public ArrayList<Imei> getClaimedImeis() {
        return claimedImeis;
    }

    public void setClaimedImeis(ArrayList<Imei> claimedImeis) {
        this.claimedImeis = claimedImeis;
    }

    public ArrayList<Imei> getPendingImeis() {
        return pendingImeis;
    }

    public void setPendingImeis(ArrayList<Imei> pendingImeis) {
        this.pendingImeis = pendingImeis;
    }

    public String getPrimaryName() {
        return primaryName;
    }

    public void setPrimaryName(String primaryName) {
        this.primaryName = primaryName;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductBrandId() {
        return productBrandId;
    }

    public void setProductBrandId(String productBrandId) {
        this.productBrandId = productBrandId;
    }

    public String getPriceDropDate() {
        return priceDropDate;
    }

    public void setPriceDropDate(String priceDropDate) {
        this.priceDropDate = priceDropDate;
    }

    public List<Imei> getAllImeis() {
        return allImeis;
    }

    public void setAllImeis(List<Imei> allImeis) {
        this.allImeis = allImeis;
    }

    public Double getTotalPriceDropValue() {
        return totalPriceDropValue;
    }

    public void setTotalPriceDropValue(Double totalPriceDropValue) {
        this.totalPriceDropValue = totalPriceDropValue;
    }

    public Double getPriceDropValue() {
        return priceDropValue;
    }

    public void setPriceDropValue(Double priceDropValue) {
        this.priceDropValue = priceDropValue;
    }


    /**
     * Sorts by claimed total in descending order because the arguments are swapped in compareTo,
     * so 500.0 comes before 120.0. Both totals must be non-null, since Double.compareTo throws
     * NullPointerException on null.
     */
    public static class SettledPriceHighToLow implements Comparator<ProductPriceDrop> {

        @Override
        public int compare(ProductPriceDrop priceDrop1, ProductPriceDrop priceDrop2) {
            return priceDrop2.getTotalClaimedAmount().compareTo(priceDrop1.getTotalClaimedAmount());
        }
    }

    /**
     * Uses the same descending pattern on the pending total, so every compared product needs a
     * non-null pending total.
     */
    public static class PendingPriceHighToLow implements Comparator<ProductPriceDrop> {

        @Override
        public int compare(ProductPriceDrop priceDrop1, ProductPriceDrop priceDrop2) {
            return priceDrop2.getTotalPendingAmount().compareTo(priceDrop1.getTotalPendingAmount());
        }
    }

    public ProductPriceDrop() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes a length, or a null marker for a null list, and then each Imei; a
        // null list therefore reads back as null from createTypedArrayList.
        dest.writeTypedList(this.claimedImeis);
        dest.writeTypedList(this.pendingImeis);
        dest.writeString(this.primaryName);
        dest.writeString(this.brandName);
        dest.writeString(this.productId);
        dest.writeValue(this.totalClaimedAmount);
        dest.writeValue(this.totalPendingAmount);
        dest.writeValue(this.totalPriceDropValue);
        dest.writeString(this.productBrandId);
        dest.writeString(this.priceDropDate);
        dest.writeValue(this.priceDropValue);
        dest.writeTypedList(this.allImeis);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them, using Imei.CREATOR to rebuild
     * each list element.
     */
    protected ProductPriceDrop(Parcel in) {
        this.claimedImeis = in.createTypedArrayList(Imei.CREATOR);
        this.pendingImeis = in.createTypedArrayList(Imei.CREATOR);
        this.primaryName = in.readString();
        this.brandName = in.readString();
        this.productId = in.readString();
        this.totalClaimedAmount = (Double) in.readValue(Double.class.getClassLoader());
        this.totalPendingAmount = (Double) in.readValue(Double.class.getClassLoader());
        this.totalPriceDropValue = (Double) in.readValue(Double.class.getClassLoader());
        this.productBrandId = in.readString();
        this.priceDropDate = in.readString();
        this.priceDropValue = (Double) in.readValue(Double.class.getClassLoader());
        this.allImeis = in.createTypedArrayList(Imei.CREATOR);
    }

    public static final Creator<ProductPriceDrop> CREATOR = new Creator<ProductPriceDrop>() {
        @Override
        public ProductPriceDrop createFromParcel(Parcel source) {
            return new ProductPriceDrop(source);
        }

        @Override
        public ProductPriceDrop[] newArray(int size) {
            return new ProductPriceDrop[size];
        }
    };

    public static Creator<ProductPriceDrop> getCREATOR() {
        return CREATOR;
    }

    /**
     * Compares priceDropDate as plain strings, character by character, so "10" sorts before "9";
     * the result matches chronological order only if the stored format sorts that way. If either
     * date is null, the method returns 0 and treats the pair as equal.
     */
    @Override
    public int compareTo(ProductPriceDrop o) {
        if (this.getPriceDropDate() != null && o.getPriceDropDate() != null) {
            return this.getPriceDropDate().compareTo(o.getPriceDropDate());
        } else {
            return 0;
        }

    }
}
