/*
 * Describes a quote placed on an order item: ids, status, sell flag, distance, bid price, the
 * quoting participant and timestamps. Gson maps it from JSON, and it is passed between components
 * as a Parcelable. Every number is boxed and parcelled as a presence byte plus its value, so a
 * missing value stays null instead of becoming 0. The constructor and writeToParcel use the same
 * sequence, with the participant nested as its own Parcelable.
 */
package org.app.mydukan.xchange.model.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Quote implements Parcelable {
    /**
     * The read sequence is quoteId, orderId, itemId, quoteStatus, sellQuote, distanceFromOrder,
     * bidPrice, userDetails, createdOn, lastUpdatedOn. For example, a quote with quoteId 7 and no
     * orderId starts with byte 1, int 7, then byte 0. The next read then goes straight to itemId's
     * marker.
     */
    protected Quote(Parcel in) {
        if (in.readByte() == 0) {
            quoteId = null;
        } else {
            quoteId = in.readInt();
        }
        if (in.readByte() == 0) {
            orderId = null;
        } else {
            orderId = in.readInt();
        }
        if (in.readByte() == 0) {
            itemId = null;
        } else {
            itemId = in.readInt();
        }
        if (in.readByte() == 0) {
            quoteStatus = null;
        } else {
            quoteStatus = in.readInt();
        }
        byte tmpSellQuote = in.readByte();
        // Byte 0 restores null, 1 gives true, and 2, which is written for false, gives false.
        sellQuote = tmpSellQuote == 0 ? null : tmpSellQuote == 1;
        if (in.readByte() == 0) {
            distanceFromOrder = null;
        } else {
            // distanceFromOrder is a Double, so it is read with readDouble to match writeDouble.
            // Reading it as an int would misalign every later field.
            distanceFromOrder = in.readDouble();
        }
        if (in.readByte() == 0) {
            bidPrice = null;
        } else {
            bidPrice = in.readInt();
        }
        // Uses OrderParticipant's class loader to recreate the nested Parcelable from the class
        // name writeParcelable stored. A null participant stays null.
        userDetails = in.readParcelable(OrderParticipant.class.getClassLoader());
        createdOn = in.readString();

        lastUpdatedOn = in.readString();
    }

    public static final Creator<Quote> CREATOR = new Creator<Quote>() {
        @Override
        public Quote createFromParcel(Parcel in) {
            return new Quote(in);
        }

        @Override
        public Quote[] newArray(int size) {
            return new Quote[size];
        }
    };

    public Integer getQuoteId() {
        return quoteId;
    }

    public Integer getOrderId() {
        return orderId;
    }

    public Integer getItemId() {
        return itemId;
    }

    public Double getDistanceFromOrder() {
        return distanceFromOrder;
    }

    public Integer getBidPrice() {
        return bidPrice;
    }

    public OrderParticipant getUserDetails() {
        return userDetails;
    }

    @SerializedName("quoteId")
    @Expose
    private Integer quoteId;
    @SerializedName("orderId")
    @Expose
    private Integer orderId;
    @SerializedName("itemId")
    @Expose
    private Integer itemId;
    @SerializedName("quoteStatus")
    @Expose
    private Integer quoteStatus;
    @SerializedName("sellQuote")
    @Expose
    private Boolean sellQuote;
    @SerializedName("distanceFromOrder")
    @Expose
    private Double distanceFromOrder;
    @SerializedName("bidPrice")
    @Expose
    private Integer bidPrice;
    @SerializedName("userDetails")
    @Expose
    private OrderParticipant userDetails;
    @SerializedName("createdOn")
    @Expose
    private String createdOn;

    @SerializedName("lastUpdatedOn")
    @Expose
    private String lastUpdatedOn;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each null check guards the unboxing in writeInt or writeDouble, which would throw
     * NullPointerException on a null field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (quoteId == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(quoteId);
        }
        if (orderId == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(orderId);
        }
        if (itemId == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(itemId);
        }
        if (quoteStatus == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(quoteStatus);
        }
        dest.writeByte((byte) (sellQuote == null ? 0 : sellQuote ? 1 : 2));
        if (distanceFromOrder == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(distanceFromOrder);
        }
        if (bidPrice == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(bidPrice);
        }
        // userDetails is written after bidPrice and before the two date strings, the same position
        // the constructor reads it from.
        dest.writeParcelable(userDetails, flags);
        dest.writeString(createdOn);
        dest.writeString(lastUpdatedOn);
    }
}
