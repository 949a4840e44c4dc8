/*
 * Holds one order line item, mapped from JSON keys by Gson through @SerializedName, and passes it
 * between Android components as a Parcelable. A Parcel has no field names and is read back by
 * position, so writeToParcel and the Parcel constructor must handle the same fields in the same
 * order. Each nullable number is written as a presence byte (0 absent, 1 present), followed by the
 * value only when present. Each nullable Boolean is written as one byte. Nested models use their
 * own Parcelable code, and the ImeiStatus list uses its CREATOR. Only bidPrice, lifecycleStage and
 * remark have setters; the other fields get their values from the Parcel constructor or from
 * reflection-based JSON mapping.
 */
package org.app.mydukan.xchange.model.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.app.mydukan.xchange.model.QuoteBid;
import org.app.mydukan.xchange.model.UserInfo;

public class OrderItem implements Parcelable
{

    @SerializedName("itemId")
    @Expose
    private Integer itemId;
    @SerializedName("productName")
    @Expose
    private String productName;
    @SerializedName("imeis")
    @Expose
    private List<ImeiStatus> imeis = null;
    @SerializedName("expectedPrice")
    @Expose
    private Double expectedPrice;
    @SerializedName("bidPrice")
    @Expose
    private Integer bidPrice;
    @SerializedName("productId")
    @Expose
    private Integer productId;
    @SerializedName("quantity")
    @Expose
    private Integer quantity;
    @SerializedName("active")
    @Expose
    private Boolean active;
    @SerializedName("itemColor")
    @Expose
    private Color2 itemColor;
    @SerializedName("orderType")
    @Expose
    private String orderType;
    @SerializedName("lifecycleStage")
    @Expose
    private Integer lifecycleStage;
    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("buyerDetails")
    @Expose
    private UserInfo buyerDetails;
    @SerializedName("sellerDetails")
    @Expose
    private UserInfo sellerDetails;
    @SerializedName("quoteId")
    @Expose
    private Long quoteId;
    @SerializedName("remark")
    @Expose
    private String remark;
    @SerializedName("allocateQuote")
    @Expose
    private QuoteBid allocateQuote;
    @SerializedName("quote")
    @Expose
    private QuoteBid quote;
    @SerializedName("comment")
    @Expose
    private String comment;
    @SerializedName("isQuote")
    @Expose
    private Boolean isQuote;
    @SerializedName("quotedQuantity")
    @Expose
    private Integer quotedQuantity;
    /**
     * The Android framework looks up this field by name to rebuild instances, so it must stay
     * public, static and named CREATOR.
     */
    public final static Parcelable.Creator<OrderItem> CREATOR = new Parcelable.Creator<OrderItem>()
    {

        @Override
        public OrderItem createFromParcel(Parcel in)
        {
            return new OrderItem(in);
        }

        @Override
        public OrderItem[] newArray(int size)
        {
            return (new OrderItem[size]);
        }
    };

    /**
     * Each read must match the write at the same position in writeToParcel; adding, removing or
     * reordering one read shifts every later value, e.g. skipping the productName read would make
     * createTypedArrayList parse the string's bytes as the imeis list.
     */
    protected OrderItem(Parcel in)
    {
        // When the byte is 0, writeToParcel saw null and wrote no int, so reading an int here
        // would consume the next field's data.
        if (in.readByte() == 0)
        {
            this.itemId = null;
        } else
        {
            this.itemId = in.readInt();
        }
        this.productName = in.readString();
        this.imeis = in.createTypedArrayList(ImeiStatus.CREATOR);
        if (in.readByte() == 0)
        {
            this.expectedPrice = null;
        } else
        {
            this.expectedPrice = in.readDouble();
        }
        if (in.readByte() == 0)
        {
            this.bidPrice = null;
        } else
        {
            this.bidPrice = in.readInt();
        }
        if (in.readByte() == 0)
        {
            this.productId = null;
        } else
        {
            this.productId = in.readInt();
        }
        if (in.readByte() == 0)
        {
            this.quantity = null;
        } else
        {
            this.quantity = in.readInt();
        }
        if (in.readByte() == 0)
        {
            lifecycleStage = null;
        } else
        {
            lifecycleStage = in.readInt();
        }
        // 0 = null, 1 = true, anything else = false
        byte activeVal = in.readByte();
        // writeToParcel stores true as 1 and false as 2, so a stored false comes back as false and
        // not as null.
        active = activeVal == 0x00 ? null : activeVal == 0x01;
        // Passing the nested type's class loader lets the Parcel find its CREATOR; a null
        // itemColor reads back as null.
        this.itemColor = ((Color2) in.readParcelable(Color2.class.getClassLoader()));
        this.userId = in.readString();
        this.orderType = in.readString();
        this.buyerDetails = ((UserInfo) in.readParcelable(UserInfo.class.getClassLoader()));
        this.sellerDetails = ((UserInfo) in.readParcelable(UserInfo.class.getClassLoader()));
        if (in.readByte() == 0)
        {
            this.quoteId = null;
        } else
        {
            this.quoteId = in.readLong();
        }
        this.comment = in.readString();
        this.remark = in.readString();
        // quote is read before allocateQuote, mirroring the write order; both are QuoteBid, so
        // swapping the two reads would throw no error and would silently exchange the values.
        this.quote = in.readParcelable(QuoteBid.class.getClassLoader());
        this.allocateQuote = in.readParcelable(QuoteBid.class.getClassLoader());
        byte isQuoteVal = in.readByte();
        isQuote = isQuoteVal == 0x00 ? null : isQuoteVal == 0x01;
        // Same presence-byte scheme as the other nullable numbers, written as one expression: the
        // int is read only when the byte is nonzero, and the result is boxed to Integer.
        quotedQuantity = in.readByte() == 0x00 ? null : in.readInt();
    }

    /**
     * Leaves every field null; lets reflection-based JSON mapping such as Gson create instances
     * without a Parcel.
     */
    public OrderItem()
    {
    }

    public Integer getItemId()
    {
        return itemId;
    }

    public String getProductName()
    {
        return productName;
    }

    public Double getExpectedPrice()
    {
        return expectedPrice;
    }

    public Integer getBidPrice()
    {
        return bidPrice;
    }

    public void setBidPrice(Integer bidPrice)
    {
        this.bidPrice = bidPrice;
    }

    public Integer getQuantity()
    {
        return quantity;
    }

    public Integer getLifecycleStage()
    {
        return lifecycleStage;
    }

    public void setLifecycleStage(Integer lifecycleStage)
    {
        this.lifecycleStage = lifecycleStage;
    }

    public Boolean getActive()
    {
        return active;
    }

    public Color2 getItemColor()
    {
        return itemColor;
    }

    public String getUserId()
    {
        return userId;
    }

    public UserInfo getBuyerDetails()
    {
        return buyerDetails;
    }

    public UserInfo getSellerDetails()
    {
        return sellerDetails;
    }

    public Long getQuoteId()
    {
        return quoteId;
    }

    public String getComment()
    {
        return comment;
    }

    public String getRemark()
    {
        return remark;
    }

    public void setRemark(String remark)
    {
        this.remark = remark;
    }

    public QuoteBid getQuote()
    {
        return quote;
    }

    public QuoteBid getAllocateQuote()
    {
        return allocateQuote;
    }

    public Boolean getIsQuote()
    {
        return isQuote;
    }

    public Integer getQuotedQuantity()
    {
        return quotedQuantity;
    }

    @Override
    public int describeContents()
    {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        if (itemId == null)
        {
            dest.writeByte(((byte) (0x00)));
        } else
        {
            dest.writeByte(((byte) (0x01)));
            dest.writeInt(itemId);
        }
        dest.writeString(productName);
        dest.writeTypedList(imeis);
        if (expectedPrice == null)
        {
            dest.writeByte(((byte) (0x00)));
        } else
        {
            dest.writeByte(((byte) (0x01)));
            dest.writeDouble(expectedPrice);
        }
        if (bidPrice == null)
        {
            dest.writeByte(((byte) (0x00)));
        } else
        {
            dest.writeByte(((byte) (0x01)));
            dest.writeInt(bidPrice);
        }
        if (productId == null)
        {
            dest.writeByte(((byte) (0x00)));
        } else
        {
            dest.writeByte(((byte) (0x01)));
            dest.writeInt(productId);
        }
        if (quantity == null)
        {
            dest.writeByte(((byte) (0x00)));
        } else
        {
            dest.writeByte(((byte) (0x01)));
            dest.writeInt(quantity);
        }
        if (lifecycleStage == null)
        {
            dest.writeByte(((byte) (0x00)));
        } else
        {
            dest.writeByte(((byte) (0x01)));
            dest.writeInt(lifecycleStage);
        }
        // Tri-state byte: 0 for null, 1 for true, 2 for false; active=false writes 2, which the
        // reader decodes to false because it is neither 0 nor 1.
        dest.writeByte(((byte) ((active == null) ? 0x00 : (active) ? 0x01 : 0x02)));
        // flags are passed on so nested objects are written under the same write flags as this
        // one.
        dest.writeParcelable(itemColor, flags);
        dest.writeString(userId);
        dest.writeString(orderType);
        dest.writeParcelable(buyerDetails, flags);
        dest.writeParcelable(sellerDetails, flags);
        if (quoteId == null)
        {
            dest.writeByte(((byte) (0x00)));
        } else
        {
            dest.writeByte(((byte) (0x01)));
            dest.writeLong(quoteId);
        }
        dest.writeString(comment);
        dest.writeString(remark);
        dest.writeParcelable(quote, flags);
        dest.writeParcelable(allocateQuote, flags);
        dest.writeByte(((byte) ((isQuote == null) ? 0x00 : (isQuote) ? 0x01 : 0x02)));
        // The flag and value are written by two statements here but read back by the single
        // ternary in the constructor; the byte must come first either way.
        dest.writeByte(((byte) ((quotedQuantity == null) ? 0x00 : 0x01)));
        if (quotedQuantity != null)
        {
            dest.writeInt(quotedQuantity);
        }
    }

}
