/*
 * Groups one year's monthly price-drop entries, mapped to JSON through Gson and passed between
 * Android components as a Parcelable. writeToParcel writes the year and then the typed list. The
 * protected constructor reads them back in that order using MonthlyPriceDrops.CREATOR.
 */
package org.app.mydukan.models.business;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class YearlyPriceDrops implements Parcelable {

    @SerializedName("priceDropYear")
    @Expose
    private String priceDropYear;

    @SerializedName("monthlyPriceDrops")
    @Expose
    private List<MonthlyPriceDrops> monthlyPriceDrops;

    public String getPriceDropYear() {
        return priceDropYear;
    }

    public void setPriceDropYear(String priceDropYear) {
        this.priceDropYear = priceDropYear;
    }

    public List<MonthlyPriceDrops> getMonthlyPriceDrops() {
        return monthlyPriceDrops;
    }

    public void setMonthlyPriceDrops(List<MonthlyPriceDrops> monthlyPriceDrops) {
        this.monthlyPriceDrops = monthlyPriceDrops;
    }

    @Override
    public String toString() {
        return "ClassPojo [priceDropYear = " + priceDropYear + ", monthlyPriceDrops = " + monthlyPriceDrops + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.priceDropYear);
        // writeTypedList writes a length of -1 for a null list, and createTypedArrayList turns
        // that back into null, so a missing list stays null after the round trip.
        dest.writeTypedList(this.monthlyPriceDrops);
    }

    public YearlyPriceDrops() {
    }

    protected YearlyPriceDrops(Parcel in) {
        this.priceDropYear = in.readString();
        // Elements are rebuilt through MonthlyPriceDrops.CREATOR, so they must have been written
        // by MonthlyPriceDrops.writeToParcel.
        this.monthlyPriceDrops = in.createTypedArrayList(MonthlyPriceDrops.CREATOR);
    }

    public static final Parcelable.Creator<YearlyPriceDrops> CREATOR = new Parcelable.Creator<YearlyPriceDrops>() {
        @Override
        public YearlyPriceDrops createFromParcel(Parcel source) {
            return new YearlyPriceDrops(source);
        }

        @Override
        public YearlyPriceDrops[] newArray(int size) {
            return new YearlyPriceDrops[size];
        }
    };
}
