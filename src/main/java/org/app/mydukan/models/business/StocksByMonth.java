/*
 * Stock figures for one month label: sell-in, sell-out, activation, price-drop claims and pending
 * amounts, each as a count and a value, plus a status and a message. Gson fills it from JSON, and
 * Android carries it between components as a Parcelable. The numbers are boxed Doubles, so a
 * missing figure stays null. writeToParcel and the Parcel constructor must move all thirteen
 * fields in the same order.
 */
package org.app.mydukan.models.business;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StocksByMonth implements Parcelable {
    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("monthYear")
    @Expose
    private String monthYear;
    /**
     * Counts are Doubles, not ints, so JSON numbers with or without a fraction both map here.
     * Callers who want whole units must convert.
     */
    @SerializedName("sellinCount")
    @Expose
    private Double sellinCount;
    @SerializedName("sellinValue")
    @Expose
    private Double sellinValue;
    @SerializedName("selloutCount")
    @Expose
    private Double selloutCount;
    @SerializedName("selloutValue")
    @Expose
    private Double selloutValue;
    @SerializedName("activationCount")
    @Expose
    private Double activationCount;
    @SerializedName("activationValue")
    @Expose
    private Double activationValue;
    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Like the other figures, the price-drop values stay null when the JSON has no such key.
     */
    @SerializedName("priceDropClaimedValue")
    @Expose
    private Double priceDropClaimedValue;

    @SerializedName("priceDropClaimedCount")
    @Expose
    private Double priceDropClaimedCount;

    @SerializedName("pendingValue")
    @Expose
    private Double pendingValue;
    @SerializedName("pendingCount")
    @Expose
    private Double pendingCount;

    public String getMonthYear() {
        return monthYear;
    }

    public void setMonthYear(String monthYear) {
        this.monthYear = monthYear;
    }

    public Double getSellinCount() {
        return sellinCount;
    }

    public void setSellinCount(Double sellinCount) {
        this.sellinCount = sellinCount;
    }

    public Double getSellinValue() {
        return sellinValue;
    }

    public void setSellinValue(Double sellinValue) {
        this.sellinValue = sellinValue;
    }

    public Double getSelloutCount() {
        return selloutCount;
    }

    public void setSelloutCount(Double selloutCount) {
        this.selloutCount = selloutCount;
    }

    public Double getSelloutValue() {
        return selloutValue;
    }

    public void setSelloutValue(Double selloutValue) {
        this.selloutValue = selloutValue;
    }

    public Double getActivationCount() {
        return activationCount;
    }

    public void setActivationCount(Double activationCount) {
        this.activationCount = activationCount;
    }

    public Double getActivationValue() {
        return activationValue;
    }

    public void setActivationValue(Double activationValue) {
        this.activationValue = activationValue;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Double getPriceDropClaimedValue() {
        return priceDropClaimedValue;
    }

    public void setPriceDropClaimedValue(Double priceDropClaimedValue) {
        this.priceDropClaimedValue = priceDropClaimedValue;
    }

    public Double getPriceDropClaimedCount() {
        return priceDropClaimedCount;
    }

    public void setPriceDropClaimedCount(Double priceDropClaimedCount) {
        this.priceDropClaimedCount = priceDropClaimedCount;
    }

    public Double getPendingValue() {
        return pendingValue;
    }

    public void setPendingValue(Double pendingValue) {
        this.pendingValue = pendingValue;
    }

    public Double getPendingCount() {
        return pendingCount;
    }

    public void setPendingCount(Double pendingCount) {
        this.pendingCount = pendingCount;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields go out in this fixed order, with status last even though it is declared first.
        // The Parcel constructor reads them back in exactly this sequence, and reordering either
        // side shifts every later field.
        dest.writeString(this.monthYear);
        // writeValue stores a type tag before the number, so a null Double round-trips as null
        // instead of failing or turning into 0.
        dest.writeValue(this.sellinCount);
        dest.writeValue(this.sellinValue);
        dest.writeValue(this.selloutCount);
        dest.writeValue(this.selloutValue);
        dest.writeValue(this.activationCount);
        dest.writeValue(this.activationValue);
        dest.writeString(this.message);
        dest.writeValue(this.priceDropClaimedValue);
        dest.writeValue(this.priceDropClaimedCount);
        dest.writeValue(this.pendingValue);
        dest.writeValue(this.pendingCount);
        dest.writeString(this.status);
    }

    /**
     * Declaring the Parcel constructor removes the implicit default one, so this no-argument
     * constructor keeps plain new StocksByMonth() and Gson's normal construction available.
     */
    public StocksByMonth() {
    }

    protected StocksByMonth(Parcel in) {
        this.monthYear = in.readString();
        // readValue reads the tag written by writeValue and returns an Object, so each number is
        // cast back to Double. A written null comes back as null.
        this.sellinCount = (Double) in.readValue(Double.class.getClassLoader());
        this.sellinValue = (Double) in.readValue(Double.class.getClassLoader());
        this.selloutCount = (Double) in.readValue(Double.class.getClassLoader());
        this.selloutValue = (Double) in.readValue(Double.class.getClassLoader());
        this.activationCount = (Double) in.readValue(Double.class.getClassLoader());
        this.activationValue = (Double) in.readValue(Double.class.getClassLoader());
        this.message = in.readString();
        this.priceDropClaimedValue = (Double) in.readValue(Double.class.getClassLoader());
        this.priceDropClaimedCount = (Double) in.readValue(Double.class.getClassLoader());
        this.pendingValue = (Double) in.readValue(Double.class.getClassLoader());
        this.pendingCount = (Double) in.readValue(Double.class.getClassLoader());
        // Read last to match writeToParcel, which writes status after every other field.
        this.status = in.readString();
    }

    /**
     * Android calls createFromParcel to rebuild one instance and newArray when it needs a typed
     * array of them.
     */
    public static final Parcelable.Creator<StocksByMonth> CREATOR = new Parcelable.Creator<StocksByMonth>() {
        @Override
        public StocksByMonth createFromParcel(Parcel source) {
            return new StocksByMonth(source);
        }

        @Override
        public StocksByMonth[] newArray(int size) {
            return new StocksByMonth[size];
        }
    };
}
