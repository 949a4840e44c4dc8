/*
 * Groups the product price drops for one month, as read from JSON, and makes the group Parcelable
 * so it can be handed between Android components. The month is a string, and the products are a
 * list of ProductPriceDrop that are parcelled through that class's own CREATOR. Writing and
 * reading must keep the same two-step order.
 */
package org.app.mydukan.models.business;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MonthlyPriceDrops implements Parcelable {

    @SerializedName("priceDropMonth")
    @Expose
    private String priceDropMonth;

    /**
     * Null, not empty, when the JSON has no products key.
     */
    @SerializedName("products")
    @Expose
    private List<ProductPriceDrop> products;

    public String getPriceDropMonth() {
        return priceDropMonth;
    }

    public void setPriceDropMonth(String priceDropMonth) {
        this.priceDropMonth = priceDropMonth;
    }

    public List<ProductPriceDrop> getProducts() {
        return products;
    }

    public void setProducts(List<ProductPriceDrop> products) {
        this.products = products;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.priceDropMonth);
        // Writes a length followed by each product through ProductPriceDrop's own writeToParcel; a
        // null list is written as a -1 length marker.
        dest.writeTypedList(this.products);
    }

    public MonthlyPriceDrops() {
    }

    /**
     * Reads the month first and then the list, matching writeToParcel; swapping the two would
     * misread the Parcel.
     */
    protected MonthlyPriceDrops(Parcel in) {
        this.priceDropMonth = in.readString();
        // createTypedArrayList rebuilds each item with ProductPriceDrop.CREATOR and returns null
        // when a null list was written, so the null state survives parcelling.
        this.products = in.createTypedArrayList(ProductPriceDrop.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this field by its exact name when unparcelling, so it must stay public, static
     * and named CREATOR.
     */
    public static final Creator<MonthlyPriceDrops> CREATOR = new Creator<MonthlyPriceDrops>() {
        @Override
        public MonthlyPriceDrops createFromParcel(Parcel source) {
            return new MonthlyPriceDrops(source);
        }

        @Override
        public MonthlyPriceDrops[] newArray(int size) {
            return new MonthlyPriceDrops[size];
        }
    };
}
