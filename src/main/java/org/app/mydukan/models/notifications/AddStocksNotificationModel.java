/*
 * Carries the details of a stock-addition notification, filled by Gson from JSON keys and passed
 * between Android components as a Parcelable. writeToParcel writes the ten String fields in a
 * fixed order, and the Parcel constructor reads them back in that same order when CREATOR unpacks
 * a parcel. Every field, quantity and price included, is a String, so nothing here parses numbers
 * or dates.
 */
package org.app.mydukan.models.notifications;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddStocksNotificationModel implements Parcelable{

    /**
     * Public no-argument constructor leaves every field null for Gson or the setters to fill in.
     */
    public AddStocksNotificationModel() {
    }

    @SerializedName("colorName")
    @Expose
    private String colorName;
    @SerializedName("brandName")
    @Expose
    private String brandName;
    @SerializedName("quantity")
    @Expose
    private String quantity;
    @SerializedName("productId")
    @Expose
    private String productId;
    @SerializedName("productBrandId")
    @Expose
    private String productBrandId;
    @SerializedName("primaryName")
    @Expose
    private String primaryName;
    @SerializedName("sellInDate")
    @Expose
    private String sellInDate;
    @SerializedName("colorCode")
    @Expose
    private String colorCode;
    @SerializedName("userPurchasePrice")
    @Expose
    private String userPurchasePrice;
    @SerializedName("categoryId")
    @Expose
    private String categoryId;

    /**
     * Reads the fields in exactly the order writeToParcel writes them. A Parcel keeps no field
     * names, so adding, removing or reordering a field here without the same change in
     * writeToParcel shifts every later value into the wrong field.
     */
    protected AddStocksNotificationModel(Parcel in) {
        colorName = in.readString();
        brandName = in.readString();
        quantity = in.readString();
        productId = in.readString();
        productBrandId = in.readString();
        primaryName = in.readString();
        sellInDate = in.readString();
        colorCode = in.readString();
        userPurchasePrice = in.readString();
        categoryId = in.readString();
    }

    /**
     * Android looks up this public static CREATOR field to rebuild the object from a Parcel.
     * newArray returns an array of the given size holding only nulls.
     */
    public static final Creator<AddStocksNotificationModel> CREATOR = new Creator<AddStocksNotificationModel>() {
        @Override
        public AddStocksNotificationModel createFromParcel(Parcel in) {
            return new AddStocksNotificationModel(in);
        }

        @Override
        public AddStocksNotificationModel[] newArray(int size) {
            return new AddStocksNotificationModel[size];
        }
    };

    public String getColorName ()
    {
        return colorName;
    }

    public void setColorName (String colorName)
    {
        this.colorName = colorName;
    }

    public String getBrandName ()
    {
        return brandName;
    }

    public void setBrandName (String brandName)
    {
        this.brandName = brandName;
    }

    public String getQuantity ()
    {
        return quantity;
    }

    public void setQuantity (String quantity)
    {
        this.quantity = quantity;
    }

    public String getProductId ()
    {
        return productId;
    }

    public void setProductId (String productId)
    {
        this.productId = productId;
    }

    public String getProductBrandId ()
    {
        return productBrandId;
    }

    public void setProductBrandId (String productBrandId)
    {
        this.productBrandId = productBrandId;
    }

    public String getPrimaryName ()
    {
        return primaryName;
    }

    public void setPrimaryName (String primaryName)
    {
        this.primaryName = primaryName;
    }

    public String getSellInDate ()
    {
        return sellInDate;
    }

    public void setSellInDate (String sellInDate)
    {
        this.sellInDate = sellInDate;
    }

    public String getColorCode ()
    {
        return colorCode;
    }

    public void setColorCode (String colorCode)
    {
        this.colorCode = colorCode;
    }

    public String getUserPurchasePrice ()
    {
        return userPurchasePrice;
    }

    public void setUserPurchasePrice (String userPurchasePrice)
    {
        this.userPurchasePrice = userPurchasePrice;
    }

    public String getCategoryId ()
    {
        return categoryId;
    }

    public void setCategoryId (String categoryId)
    {
        this.categoryId = categoryId;
    }

    @Override
    public String toString()
    {
        // Lists all ten fields under the label ClassPojo; null fields print as the text null.
        return "ClassPojo [colorName = "+colorName+", brandName = "+brandName+", quantity = "+quantity+", productId = "+productId+", productBrandId = "+productBrandId+", primaryName = "+primaryName+", sellInDate = "+sellInDate+", colorCode = "+colorCode+", userPurchasePrice = "+userPurchasePrice+", categoryId = "+categoryId+"]";
    }


    @Override
    public int describeContents() {
        // Returns 0 because only Strings are written, with no file descriptors to flag.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order must match the Parcel constructor's read order. A null field written
        // here comes back as null from readString.
        dest.writeString(colorName);
        dest.writeString(brandName);
        dest.writeString(quantity);
        dest.writeString(productId);
        dest.writeString(productBrandId);
        dest.writeString(primaryName);
        dest.writeString(sellInDate);
        dest.writeString(colorCode);
        dest.writeString(userPurchasePrice);
        dest.writeString(categoryId);
    }
}
