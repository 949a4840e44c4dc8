/*
 * Carries a bid on a quote, mapped to JSON by Gson and passed between Android components as a
 * Parcelable. The Parcel constructor and writeToParcel must stay in step field for field, because
 * the parcel carries only positions, not names.
 */
package org.app.mydukan.xchange.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Parcel layout: each nullable number is a presence byte (0 = null, 1 = present) followed by its
 * value only when present, then the remark string, then the quantity the same way.
 */
public class QuoteBid implements Parcelable {
    /**
     * Reads itemId, quoteId, bidPrice, remark and quantity in exactly the order writeToParcel
     * writes them. Inserting or reordering a field in one method without the other shifts every
     * later read. For example, a present bidPrice of 500 is read as byte 1 followed by int 500.
     */
    protected QuoteBid(Parcel in) {
        if (in.readByte() == 0) {
            itemId = null;
        } else {
            itemId = in.readLong();
        }
        if (in.readByte() == 0) {
            quoteId = null;
        } else {
            quoteId = in.readLong();
        }
        if (in.readByte() == 0) {
            bidPrice = null;
        } else {
            bidPrice = in.readInt();
        }
        remark = in.readString();
        // Follows the same presence-byte rule as the fields above, written as a conditional;
        // readInt runs only when the byte is nonzero.
        quantity = in.readByte() == 0 ? null : in.readInt();
    }

    /**
     * This no-arg constructor leaves every field null, and Gson can use it when it builds
     * instances from JSON.
     */
    public QuoteBid() {
    }

    public static final Creator<QuoteBid> CREATOR = new Creator<QuoteBid>() {
        @Override
        public QuoteBid createFromParcel(Parcel in) {
            return new QuoteBid(in);
        }

        @Override
        public QuoteBid[] newArray(int size) {
            return new QuoteBid[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public Long getQuoteId() {
        return quoteId;
    }

    public Integer getBidPrice() {
        return bidPrice;
    }

    public String getRemark() {
        return remark;
    }

    public Integer getQuantity() {
        return quantity;
    }

    @SerializedName("itemId")
    @Expose
    private Long itemId;
    @SerializedName("quoteId")
    @Expose
    private Long quoteId;
    @SerializedName("bidPrice")
    @Expose
    private Integer bidPrice;
    @SerializedName("remark")
    @Expose
    private String remark;
    @SerializedName("quantity")
    @Expose
    private Integer quantity;


    /**
     * Mirrors the constructor. Each boxed field is checked for null first, because unboxing null
     * into writeLong or writeInt would throw NullPointerException.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (itemId == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeLong(itemId);
        }
        if (quoteId == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeLong(quoteId);
        }
        if (bidPrice == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(bidPrice);
        }
        dest.writeString(remark);
        dest.writeByte((byte) (quantity == null ? 0 : 1));
        if (quantity != null) {
            dest.writeInt(quantity);
        }
    }
}
