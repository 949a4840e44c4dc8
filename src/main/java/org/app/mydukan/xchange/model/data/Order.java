/*
 * Represents an order with its line items, type, expiry, creation data and three flags, mapped
 * from JSON by Gson and passed between Android components as a Parcelable. The Parcel constructor
 * and writeToParcel walk the fields in the same order: the optional id, the typed item list, five
 * strings, then three one-byte Boolean flags. A field added to one method must be added at the
 * same position in the other.
 */
package org.app.mydukan.xchange.model.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Order implements Parcelable {
    protected Order(Parcel in) {
        if (in.readByte() == 0) {
            orderId = null;
        } else {
            orderId = in.readInt();
        }
        // Pairs with writeTypedList: each OrderItem is rebuilt through OrderItem.CREATOR. A list
        // written as null comes back null, not empty.
        items = in.createTypedArrayList(OrderItem.CREATOR);
        orderType = in.readString();
        validTill = in.readString();
        createdOn = in.readString();
        creatorId = in.readString();
        x = in.readString();
        byte tmpIsCreator = in.readByte();
        // Byte 0 gives null, 1 gives true and 2 gives false, matching the encoding in
        // writeToParcel.
        isCreator = tmpIsCreator == 0 ? null : tmpIsCreator == 1;
        byte tmpActive = in.readByte();
        active = tmpActive == 0 ? null : tmpActive == 1;
        byte tmpIsQuote = in.readByte();
        isQuote = tmpIsQuote == 0 ? null : tmpIsQuote == 1;
    }

    public static final Creator<Order> CREATOR = new Creator<Order>() {
        @Override
        public Order createFromParcel(Parcel in) {
            return new Order(in);
        }

        @Override
        public Order[] newArray(int size) {
            return new Order[size];
        }
    };

    public Integer getOrderId() {
        return orderId;
    }

    public List<OrderItem> getItems() {
        return items;
    }


    public String getOrderType() {
        return orderType;
    }

    public String getValidTill() {
        return validTill;
    }


    public String getXchanges() {
        return x;
    }

    /**
     * Returns the boxed value, so null means the flag was absent rather than false. Unboxing it
     * directly would throw.
     */
    public Boolean isCreator() {
        return isCreator;
    }

    public Boolean isQuote() {
        return isQuote;
    }

    @SerializedName("orderId")
    @Expose
    private Integer orderId;
    @SerializedName("items")
    @Expose
    private List<OrderItem> items = null;
    @SerializedName("orderType")
    @Expose
    private String orderType;
    @SerializedName("validTill")
    @Expose
    private String validTill;
    @SerializedName("createdOn")
    @Expose
    private String createdOn;
    @SerializedName("creatorId")
    @Expose
    private String creatorId;
    /**
     * Gson fills this field from the JSON key xchanges and getXchanges returns it, so the Java
     * field name does not affect the wire format.
     */
    @SerializedName("xchanges")
    @Expose
    private String x;
    @SerializedName("isCreator")
    @Expose
    private Boolean isCreator;
    @SerializedName("active")
    @Expose
    private Boolean active;

    @SerializedName("isQuote")
    @Expose
    private Boolean isQuote;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (orderId == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(orderId);
        }
        dest.writeTypedList(items);
        dest.writeString(orderType);
        dest.writeString(validTill);
        dest.writeString(createdOn);
        dest.writeString(creatorId);
        dest.writeString(x);
        dest.writeByte((byte) (isCreator == null ? 0 : isCreator ? 1 : 2));
        dest.writeByte((byte) (active == null ? 0 : active ? 1 : 2));
        dest.writeByte((byte) (isQuote == null ? 0 : isQuote ? 1 : 2));
    }
}
