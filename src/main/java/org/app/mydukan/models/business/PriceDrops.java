/*
 * Holds one month's price-drop summary: a count kept as text, the month label and a list of
 * Brands. Gson fills it from JSON. writeToParcel and the Parcel constructor let it travel between
 * Android components, and CREATOR is the entry point Android uses to rebuild it.
 */
package org.app.mydukan.models.business;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PriceDrops implements Parcelable{

    @SerializedName("totalPriceDropsCount")
    @Expose
    private String totalPriceDropsCount;

    @SerializedName("brands")
    @Expose
    private List<Brands> brands;

    @SerializedName("priceDropMonth")
    @Expose
    private String priceDropMonth;

    public String getTotalPriceDropsCount() {
        return totalPriceDropsCount;
    }

    public void setTotalPriceDropsCount(String totalPriceDropsCount) {
        this.totalPriceDropsCount = totalPriceDropsCount;
    }

    public List<Brands> getBrands() {
        return brands;
    }

    public void setBrands(List<Brands> brands) {
        this.brands = brands;
    }

    public String getPriceDropMonth() {
        return priceDropMonth;
    }

    public void setPriceDropMonth(String priceDropMonth) {
        this.priceDropMonth = priceDropMonth;
    }

    @Override
    public String toString() {
        return "ClassPojo [totalPriceDropsCount = " + totalPriceDropsCount + ", brands = " + brands + ", priceDropMonth = " + priceDropMonth + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the count, then the brands, then the month. writeTypedList calls each Brands
     * element's own writeToParcel, so Brands has to stay Parcelable with a CREATOR.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.totalPriceDropsCount);
        dest.writeTypedList(this.brands);
        dest.writeString(this.priceDropMonth);
    }

    public PriceDrops() {
    }

    /**
     * createTypedArrayList reads the length that writeTypedList stored and rebuilds each element
     * with Brands.CREATOR. A null list is stored as length -1 and comes back as null, while an
     * empty list comes back as an empty ArrayList.
     */
    protected PriceDrops(Parcel in) {
        this.totalPriceDropsCount = in.readString();
        this.brands = in.createTypedArrayList(Brands.CREATOR);
        this.priceDropMonth = in.readString();
    }

    /**
     * Android reads this static field by name; createFromParcel passes the Parcel to the protected
     * constructor, which must consume exactly what writeToParcel wrote.
     */
    public static final Parcelable.Creator<PriceDrops> CREATOR = new Parcelable.Creator<PriceDrops>() {
        @Override
        public PriceDrops createFromParcel(Parcel source) {
            return new PriceDrops(source);
        }

        @Override
        public PriceDrops[] newArray(int size) {
            return new PriceDrops[size];
        }
    };
}
