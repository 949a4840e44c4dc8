/*
 * A product listing parsed from JSON by Gson: names, brand and category text, media links, a
 * price, and lists of price entries, price drops, details and params. It is passed between Android
 * components as a Parcelable, with writeToParcel and the Parcel constructor sharing one field
 * order, and the two nested Comparator classes sort products by the price field. price is the one
 * field with a setter, so code can override the parsed price before sorting.
 */
package org.app.mydukan.models;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.Comparator;
import java.util.List;

public class ProductModel implements Parcelable {

    @Expose
    @SerializedName("productId")
    private String productId;
    @Expose
    @SerializedName("primaryName")
    private String primaryName;
    @Expose
    @SerializedName("secondaryName")
    private String secondaryName;
    @Expose
    @SerializedName("brandName")
    private String brandName;
    @Expose
    @SerializedName("productBrand")
    private String productBrand;
    @Expose
    @SerializedName("productBrandSeries")
    private String productBrandSeries;
    @Expose
    @SerializedName("category")
    private String category;
    @Expose
    @SerializedName("img")
    private String img;
    @Expose
    @SerializedName("video")
    private String video;
    /**
     * Primitive double, so it reads 0.0 when the JSON has no price key, and such products sort as
     * if priced 0.
     */
    @Expose
    @SerializedName("price")
    private double price;
    @Expose
    @SerializedName("productPrice")
    private List<ProductPrice> productPrice;
    @Expose
    @SerializedName("productPricedrops")
    private List<PriceDropModel> productPricedrops;
    @Expose
    @SerializedName("details")
    private List<DetailsModel> details;
    @Expose
    @SerializedName("params")
    private List<Param> params;
    @Expose
    @SerializedName("position")
    private int position;

    public ProductModel() {
    }

    public String getProductId() {
        return productId;
    }

    public String getPrimaryName() {
        return primaryName;
    }

    public String getSecondaryName() {
        return secondaryName;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getProductBrand() {
        return productBrand;
    }

    public String getProductBrandSeries() {
        return productBrandSeries;
    }

    public String getCategory() {
        return category;
    }

    public String getImg() {
        return img;
    }

    public String getVideo() {
        return video;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    /** Sorts by price, highest first. */
    public static class PriceHighToLow implements Comparator<ProductModel> {
        @Override
        public int compare(ProductModel product1, ProductModel product2) {
            // The arguments are swapped to reverse the order: for prices 10 and 20 this returns
            // Double.compare(20, 10) = 1, so the 10 product goes after the 20 one. Double.compare
            // orders NaN above every number, so NaN prices come first here.
            return Double.compare(product2.price, product1.price);
        }
    }

    /** Sorts by price, lowest first. */
    public static class PriceLowToHigh implements Comparator<ProductModel> {
        @Override
        public int compare(ProductModel product1, ProductModel product2) {
            // With prices 10 and 20 this returns -1, so the 10 product sorts first; NaN compares
            // above every number and sorts last.
            return Double.compare(product1.price, product2.price);
        }
    }

    public List<ProductPrice> getProductPrice() {
        return productPrice;
    }

    public List<PriceDropModel> getProductPricedrops() {
        return productPricedrops;
    }

    public List<DetailsModel> getDetails() {
        return details;
    }

    public List<Param> getParams() {
        return params;
    }

    public int getPosition() {
        return position;
    }

    /**
     * Reads in writeToParcel's order; a mismatch shifts every later value. The list fields come
     * back as whatever List readValue builds, and the casts to List<ProductPrice> and the others
     * are unchecked, so a wrong element type shows up only when an element is used. price and
     * position were written as boxed values that are never null, so their unboxing casts always
     * succeed for parcels this class wrote.
     */
    protected ProductModel(Parcel in) {
        this.productId = (String) in.readValue(getClass().getClassLoader());
        this.primaryName = (String) in.readValue(getClass().getClassLoader());
        this.secondaryName = (String) in.readValue(getClass().getClassLoader());
        this.brandName = (String) in.readValue(getClass().getClassLoader());
        this.productBrand = (String) in.readValue(getClass().getClassLoader());
        this.productBrandSeries = (String) in.readValue(getClass().getClassLoader());
        this.category = (String) in.readValue(getClass().getClassLoader());
        this.img = (String) in.readValue(getClass().getClassLoader());
        this.video = (String) in.readValue(getClass().getClassLoader());
        this.price = (Double) in.readValue(getClass().getClassLoader());
        this.productPrice = (List<ProductPrice>) in.readValue(getClass().getClassLoader());
        this.productPricedrops = (List<PriceDropModel>) in.readValue(getClass().getClassLoader());
        this.details = (List<DetailsModel>) in.readValue(getClass().getClassLoader());
        this.params = (List<Param>) in.readValue(getClass().getClassLoader());
        this.position = (Integer) in.readValue(getClass().getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(productId);
        dest.writeValue(primaryName);
        dest.writeValue(secondaryName);
        dest.writeValue(brandName);
        dest.writeValue(productBrand);
        dest.writeValue(productBrandSeries);
        dest.writeValue(category);
        dest.writeValue(img);
        dest.writeValue(video);
        dest.writeValue(price);
        // writeValue writes a List element by element with writeValue, so each element must be of
        // a type writeValue supports, or the write throws.
        dest.writeValue(productPrice);
        dest.writeValue(productPricedrops);
        dest.writeValue(details);
        dest.writeValue(params);
        dest.writeValue(position);
    }

    /**
     * Static field Android finds by name to rebuild ProductModel values and typed arrays.
     */
    public static final Creator<ProductModel> CREATOR = new Creator<ProductModel>() {
        @Override
        public ProductModel createFromParcel(Parcel in) {
            return new ProductModel(in);
        }

        @Override
        public ProductModel[] newArray(int size) {
            return new ProductModel[size];
        }
    };
}
