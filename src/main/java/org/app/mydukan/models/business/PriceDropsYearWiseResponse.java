/*
 * Holds a year-wise price-drop response: a list of YearlyPriceDrops plus message, totalCount and
 * status strings, which Gson fills from the named JSON keys. It is Parcelable. writeToParcel and
 * the Parcel constructor use the same order: list, message, totalCount, status. CREATOR, which
 * getCREATOR also returns, rebuilds instances from a Parcel.
 */
package org.app.mydukan.models.business;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PriceDropsYearWiseResponse implements Parcelable {

    /**
     * Starts null and stays null unless the JSON supplies an array or the setter is called.
     */
    @SerializedName("yearlyPriceDrops")
    @Expose
    private List<YearlyPriceDrops> yearlyPriceDrops = null;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("totalCount")
    @Expose
    private String totalCount;
    @SerializedName("status")
    @Expose
    private String status;

    public List<YearlyPriceDrops> getYearlyPriceDrops() {
        return yearlyPriceDrops;
    }

    public void setYearlyPriceDrops(List<YearlyPriceDrops> yearlyPriceDrops) {
        this.yearlyPriceDrops = yearlyPriceDrops;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public static Creator<PriceDropsYearWiseResponse> getCREATOR() {
        return CREATOR;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeList writes the list size and then each element through Parcel's generic value writer,
     * so each YearlyPriceDrops element must be of a type that writer accepts.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.yearlyPriceDrops);
        dest.writeString(this.message);
        dest.writeString(this.totalCount);
        dest.writeString(this.status);
    }

    public PriceDropsYearWiseResponse() {
    }

    /**
     * A fresh ArrayList is always created before readList runs, so a list that was written as null
     * comes back empty rather than null. YearlyPriceDrops' class loader lets readList find the
     * element class.
     */
    protected PriceDropsYearWiseResponse(Parcel in) {
        this.yearlyPriceDrops = new ArrayList<YearlyPriceDrops>();
        in.readList(this.yearlyPriceDrops, YearlyPriceDrops.class.getClassLoader());
        this.message = in.readString();
        this.totalCount = in.readString();
        this.status = in.readString();
    }

    public static final Parcelable.Creator<PriceDropsYearWiseResponse> CREATOR = new Parcelable.Creator<PriceDropsYearWiseResponse>() {
        @Override
        public PriceDropsYearWiseResponse createFromParcel(Parcel source) {
            return new PriceDropsYearWiseResponse(source);
        }

        @Override
        public PriceDropsYearWiseResponse[] newArray(int size) {
            return new PriceDropsYearWiseResponse[size];
        }
    };
}
