/*
 * Describes one requested item (name, quantity and sell flag) and passes it between Android
 * components as a Parcelable. writeToParcel writes the name, then quantity as a presence byte plus
 * an int, then sell as one tri-state byte; the Parcel constructor reads them back in that same
 * order. Only sell can be changed after construction.
 */
package org.app.mydukan.xchange.model.request;

import android.os.Parcel;
import android.os.Parcelable;

public class QuoteRequestItem implements Parcelable
{

    private String itemName;
    private Integer quantity;
    private Boolean sell;
    /**
     * The Android framework finds this field by name to rebuild instances and arrays of them.
     */
    public final static Parcelable.Creator<QuoteRequestItem> CREATOR = new Creator<QuoteRequestItem>()
    {

        @SuppressWarnings({
                "unchecked"
        })
        public QuoteRequestItem createFromParcel(Parcel in)
        {
            return new QuoteRequestItem(in);
        }

        public QuoteRequestItem[] newArray(int size)
        {
            return (new QuoteRequestItem[size]);
        }

    }
            ;

    public QuoteRequestItem(String itemName, Integer quantity, Boolean sell)
    {
        this.itemName = itemName;
        this.quantity = quantity;
        this.sell = sell;
    }

    protected QuoteRequestItem(Parcel in)
    {
        this.itemName = in.readString();
        // A byte of 0 means quantity was null and no int follows, so the next read moves on to the
        // sell byte.
        if (in.readByte() == 0)
        {
            quantity = null;
        } else
        {
            quantity = in.readInt();
        }
        // 0 = null, 1 = true, anything else = false
        byte sellVal = in.readByte();
        sell = sellVal == 0x00 ? null : sellVal == 0x01;
    }

    public String getItemName()
    {
        return itemName;
    }

    public Integer getQuantity()
    {
        return quantity;
    }

    public Boolean getSell()
    {
        return sell;
    }

    public void setSell(Boolean sell)
    {
        this.sell = sell;
    }

    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(itemName);
        if (quantity == null)
        {
            dest.writeByte(((byte) (0x00)));
        } else
        {
            dest.writeByte(((byte) (0x01)));
            dest.writeInt(quantity);
        }
        // sell=false writes 2, which the constructor decodes to false because it is neither 0 nor
        // 1; null writes 0 and reads back as null.
        dest.writeByte(((byte) ((sell == null) ? 0x00 : (sell) ? 0x01 : 0x02)));
    }
}
