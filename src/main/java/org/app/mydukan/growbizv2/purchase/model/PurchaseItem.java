/*
 * Holds one purchase line and implements Parcelable so it can be put in an Intent or Bundle.
 * writeToParcel and the Parcel constructor must list the fields in exactly the same order, because
 * a Parcel carries values by position, not by name. CREATOR rebuilds the object on the receiving
 * side.
 */
package org.app.mydukan.growbizv2.purchase.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One line of a purchase: what was bought, its price and the running total.
 */
public class PurchaseItem implements Parcelable {

    private String name;
    private String category;
    private String description;
    private Double price;
    private Double totalAmount;
    private String brandId;
    private String brandName;
    private String sellInDate;

    /**
     * Lets a caller build an item field by field with the setters, alongside the Parcel
     * constructor.
     */
    public PurchaseItem() {
    }

    protected PurchaseItem(Parcel in) {
        name = in.readString();
        category = in.readString();
        description = in.readString();
        // readValue pairs with writeValue, so a price written as null reads back as null and
        // 1250.0 reads back as 1250.0.
        price = (Double) in.readValue(Double.class.getClassLoader());
        totalAmount = (Double) in.readValue(Double.class.getClassLoader());
        brandId = in.readString();
        brandName = in.readString();
        sellInDate = in.readString();
    }

    /**
     * Android looks up this field by name to unparcel the class, so it must stay public static
     * final and be named CREATOR.
     */
    public static final Creator<PurchaseItem> CREATOR = new Creator<PurchaseItem>() {
        @Override
        public PurchaseItem createFromParcel(Parcel in) {
            return new PurchaseItem(in);
        }

        @Override
        public PurchaseItem[] newArray(int size) {
            return new PurchaseItem[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A new field must be written here and read in the Parcel constructor at the same
        // position, or every later field shifts by one.
        dest.writeString(name);
        dest.writeString(category);
        dest.writeString(description);
        dest.writeValue(price);
        dest.writeValue(totalAmount);
        dest.writeString(brandId);
        dest.writeString(brandName);
        dest.writeString(sellInDate);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public Double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getSellInDate() {
        return sellInDate;
    }

    public void setSellInDate(String sellInDate) {
        this.sellInDate = sellInDate;
    }
}
