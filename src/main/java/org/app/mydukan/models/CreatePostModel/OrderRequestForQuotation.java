/*
 * Represents one line of a request for quotation: an id, a phone model, a quantity, a price, an
 * expected price and a description. Code fills it through setters and Gson reads or writes it as
 * JSON. The Parcelable code copies the six fields in a fixed order, and the nested phoneModel is
 * stored under its runtime type.
 */
package org.app.mydukan.models.CreatePostModel;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderRequestForQuotation implements Parcelable {

    @Expose
    @SerializedName("id")
    private Long id;
    @Expose
    @SerializedName("phoneModel")
    private PhoneModel phoneModel;
    /**
     * quantity and expectedPrice are Integer, so they can be null when not given. price is an int
     * that reads as 0 when missing, and it has no setter, so only the JSON or a parcel fills it.
     */
    @Expose
    @SerializedName("quantity")
    private Integer quantity;
    @Expose
    @SerializedName("price")
    private int price;
    @Expose
    @SerializedName("expectedPrice")
    private Integer expectedPrice;
    @Expose
    @SerializedName("description")
    private String description;

    public OrderRequestForQuotation() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public PhoneModel getPhoneModel() {
        return phoneModel;
    }

    public void setPhoneModel(PhoneModel phoneModel) {
        this.phoneModel = phoneModel;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public int getPrice() {
        return price;
    }

    public Integer getExpectedPrice() {
        return expectedPrice;
    }

    public void setExpectedPrice(Integer expectedPrice) {
        this.expectedPrice = expectedPrice;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * The casts follow the written types. id, quantity, expectedPrice and description may come
     * back null. price was written from an int, so its Integer cast always finds a number, for
     * example 0 when the JSON had no price.
     */
    protected OrderRequestForQuotation(Parcel in) {
        this.id = (Long) in.readValue(getClass().getClassLoader());
        this.phoneModel = (PhoneModel) in.readValue(getClass().getClassLoader());
        this.quantity = (Integer) in.readValue(getClass().getClassLoader());
        this.price = (Integer) in.readValue(getClass().getClassLoader());
        this.expectedPrice = (Integer) in.readValue(getClass().getClassLoader());
        this.description = (String) in.readValue(getClass().getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order must match the Parcel constructor exactly. Inserting a field here without the
     * matching read shifts phoneModel onto a wrong position, and the cast to PhoneModel throws.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(phoneModel);
        dest.writeValue(quantity);
        dest.writeValue(price);
        dest.writeValue(expectedPrice);
        dest.writeValue(description);
    }

    public static final Creator<OrderRequestForQuotation> CREATOR = new Creator<OrderRequestForQuotation>() {
        @Override
        public OrderRequestForQuotation createFromParcel(Parcel in) {
            return new OrderRequestForQuotation(in);
        }

        @Override
        public OrderRequestForQuotation[] newArray(int size) {
            return new OrderRequestForQuotation[size];
        }
    };
}
