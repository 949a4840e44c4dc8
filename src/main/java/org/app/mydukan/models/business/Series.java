/*
 * Holds one series by name, together with its Imei and Products lists and a total count and total
 * value; it can be read from JSON and passed as a Parcel. Only the name comes in through a
 * constructor. The lists come from Gson, from the parcel or from setImeis, and the totals come
 * only from Gson or the parcel. shallowCopy and the parcel code both carry all five fields.
 */
package org.app.mydukan.models.business;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class Series implements Parcelable {

    @Expose
    @SerializedName("seriesName")
    private String seriesName;
    @Expose
    @SerializedName("imeis")
    private List<Imei> imeis;
    @Expose
    @SerializedName("products")
    private List<Products> products;
    @Expose
    @SerializedName("totalCount")
    private int totalCount;
    @Expose
    @SerializedName("totalValue")
    private double totalValue;

    public Series(String seriesName) {
        this.seriesName = seriesName;
    }

    /**
     * The no-argument constructor leaves both lists null and both totals at 0.
     */
    public Series() {
    }

    public String getSeriesName() {
        return seriesName;
    }

    public List<Imei> getImeis() {
        return imeis;
    }

    public void setImeis(List<Imei> imeis) {
        this.imeis = imeis;
    }

    public List<Products> getProducts() {
        return products;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public double getTotalValue() {
        return totalValue;
    }

    /** A copy sharing the same lists, so a caller can swap one list without touching this one. */
    public Series shallowCopy() {
        // The name goes through the constructor, and the rest is assigned field by field because
        // products and the totals have no setters.
        Series copy = new Series(seriesName);
        copy.imeis = imeis;
        copy.products = products;
        copy.totalCount = totalCount;
        copy.totalValue = totalValue;
        return copy;
    }

    /**
     * Reads the five values in the same order writeToParcel wrote them. The casts to Integer and
     * Double unbox into the primitives, which works because writeValue boxed them on the way out.
     */
    protected Series(Parcel in) {
        this.seriesName = (String) in.readValue(getClass().getClassLoader());
        this.imeis = (List<Imei>) in.readValue(getClass().getClassLoader());
        this.products = (List<Products>) in.readValue(getClass().getClassLoader());
        this.totalCount = (Integer) in.readValue(getClass().getClassLoader());
        this.totalValue = (Double) in.readValue(getClass().getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(seriesName);
        dest.writeValue(imeis);
        // Each list is written as a whole, so every element must be a type that writeValue can
        // handle.
        dest.writeValue(products);
        // totalCount and totalValue are boxed here, so readValue later returns an Integer and a
        // Double, which the Parcel constructor casts back.
        dest.writeValue(totalCount);
        dest.writeValue(totalValue);
    }

    public static final Creator<Series> CREATOR = new Creator<Series>() {
        @Override
        public Series createFromParcel(Parcel in) {
            return new Series(in);
        }

        @Override
        public Series[] newArray(int size) {
            return new Series[size];
        }
    };
}
