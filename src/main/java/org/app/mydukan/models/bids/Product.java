/*
 * A catalog product read from JSON by Gson and moved between components as a Parcelable. The
 * parcel carries all six fields through writeValue and readValue in one fixed order. The nested
 * brand, colour and pricing values must be types Parcel can write, since writeValue throws for
 * anything else. All fields are read-only.
 */
package org.app.mydukan.models.bids;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;
import org.app.mydukan.models.business.ProductBrand;

public class Product implements Parcelable {

    /**
     * A boxed Long, so a product without an id stays null instead of reading as 0.
     */
    @Expose
    @SerializedName("productId")
    private Long productId;
    @Expose
    @SerializedName("primaryName")
    private String primaryName;
    @Expose
    @SerializedName("secondaryName")
    private String secondaryName;
    @Expose
    @SerializedName("productBrand")
    private ProductBrand productBrand;
    @Expose
    @SerializedName("productColor")
    private List<ProductColor> productColor;
    @Expose
    @SerializedName("productPricing")
    private List<ProductPricing> productPricing;

    public Product() {
    }

    public Long getProductId() {
        return productId;
    }

    public String getPrimaryName() {
        return primaryName;
    }

    public String getSecondaryName() {
        return secondaryName;
    }

    public ProductBrand getProductBrand() {
        return productBrand;
    }

    public List<ProductColor> getProductColor() {
        return productColor;
    }

    public List<ProductPricing> getProductPricing() {
        return productPricing;
    }

    protected Product(Parcel in) {
        // Returns a Long because writeValue saw a Long. A null id round-trips as null.
        this.productId = (Long) in.readValue(getClass().getClassLoader());
        this.primaryName = (String) in.readValue(getClass().getClassLoader());
        this.secondaryName = (String) in.readValue(getClass().getClassLoader());
        this.productBrand = (ProductBrand) in.readValue(getClass().getClassLoader());
        // writeValue stores a List element by element, and readValue returns a new ArrayList, so
        // this cast holds for any list written by writeToParcel.
        this.productColor = (List<ProductColor>) in.readValue(getClass().getClassLoader());
        this.productPricing = (List<ProductPricing>) in.readValue(getClass().getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must mirror the parcel constructor: id, primary name, secondary name, brand,
        // colours, pricing.
        dest.writeValue(productId);
        dest.writeValue(primaryName);
        dest.writeValue(secondaryName);
        dest.writeValue(productBrand);
        dest.writeValue(productColor);
        dest.writeValue(productPricing);
    }

    public static final Creator<Product> CREATOR = new Creator<Product>() {
        @Override
        public Product createFromParcel(Parcel in) {
            return new Product(in);
        }

        @Override
        public Product[] newArray(int size) {
            return new Product[size];
        }
    };
}
