/*
 * Describes one priced offer for a phone model: quantity, price, description and four tri-state
 * flags for limited time, limited stock and price rise or fall, filled from JSON by Gson.
 * isSelected and type carry no Expose annotation, so a Gson built to require Expose skips them;
 * confirm_qty is exposed under confirmQuantity. The Parcel constructor and writeToParcel must step
 * through the same fields in the same order, with flag bytes for nullable numbers and a 0/1/2 byte
 * for nullable booleans.
 */
package org.app.mydukan.models.CreatePostModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PriceList implements Parcelable{

    @Expose
    @SerializedName("id")
    private Long id;
    @Expose
    @SerializedName("phoneModel")
    private PhoneModel phoneModel;
    @Expose
    @SerializedName("quantity")
    private Integer quantity;
    @Expose
    @SerializedName("price")
    private Integer price;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("limitedTime")
    private Boolean limitedTime;
    @Expose
    @SerializedName("limitedStock")
    private Boolean limitedStock;
    @Expose
    @SerializedName("priceIncreased")
    private Boolean priceIncreased;
    @Expose
    @SerializedName("priceDecreased")
    private Boolean priceDecreased;

    /**
     * Client-side selection state with no Expose annotation.
     */
    private boolean isSelected;

    /**
     * A primitive int, so a JSON object without confirmQuantity leaves it at 0 rather than null.
     */
    @Expose
    @SerializedName("confirmQuantity")
    private int confirm_qty;

    /**
     * Has no Expose annotation; it travels through the parcel, written last as a plain int.
     */
    private int type;

    public PriceList() {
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

    public Integer getPrice() {
        return price;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Boolean getLimitedTime() {
        return limitedTime;
    }

    public void setLimitedTime(Boolean limitedTime) {
        this.limitedTime = limitedTime;
    }

    public Boolean getLimitedStock() {
        return limitedStock;
    }

    public void setLimitedStock(Boolean limitedStock) {
        this.limitedStock = limitedStock;
    }

    public Boolean getPriceIncreased() {
        return priceIncreased;
    }

    public void setPriceIncreased(Boolean priceIncreased) {
        this.priceIncreased = priceIncreased;
    }

    public Boolean getPriceDecreased() {
        return priceDecreased;
    }

    public void setPriceDecreased(Boolean priceDecreased) {
        this.priceDecreased = priceDecreased;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public int getConfirm_qty() {
        return confirm_qty;
    }

    public void setConfirm_qty(int confirm_qty) {
        this.confirm_qty = confirm_qty;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    protected PriceList(Parcel in) {
        // Flag 0x00 yields null; otherwise the next long is the id.
        id = in.readByte() == 0x00 ? null : in.readLong();
        // readParcelable returns null when writeParcelable was given null, so a missing phoneModel
        // survives the round trip.
        phoneModel = in.readParcelable(PhoneModel.class.getClassLoader());
        quantity = in.readByte() == 0x00 ? null : in.readInt();
        price = in.readByte() == 0x00 ? null : in.readInt();
        description = in.readString();
        byte limitedTimeVal = in.readByte();
        // 0x02 restores null, 0x01 gives true and 0x00 gives false. For example, limitedTime false
        // is written as 0x00 and comes back as Boolean.FALSE.
        limitedTime = limitedTimeVal == 0x02 ? null : limitedTimeVal != 0x00;
        byte limitedStockVal = in.readByte();
        limitedStock = limitedStockVal == 0x02 ? null : limitedStockVal != 0x00;
        byte priceIncreasedVal = in.readByte();
        priceIncreased = priceIncreasedVal == 0x02 ? null : priceIncreasedVal != 0x00;
        byte priceDecreasedVal = in.readByte();
        priceDecreased = priceDecreasedVal == 0x02 ? null : priceDecreasedVal != 0x00;
        // Reads the second id block that writeToParcel emits after the flag bytes; it must stay
        // here so that type lines up.
        id = in.readByte() != 0x00 ? in.readLong() : null;
        // type comes last as a plain int with no flag, matching the final write.
        type = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (id == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeLong(id);
        }
        // writeParcelable records the class name before the data, so readParcelable can rebuild a
        // PhoneModel or a null.
        dest.writeParcelable(phoneModel, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
        if (quantity == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeInt(quantity);
        }
        if (price == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeInt(price);
        }
        dest.writeString(description);
        // Each nullable Boolean becomes one byte: 0x02 for null, 0x01 for true, 0x00 for false.
        if (limitedTime == null) {
            dest.writeByte((byte) (0x02));
        } else {
            dest.writeByte((byte) (limitedTime ? 0x01 : 0x00));
        }
        if (limitedStock == null) {
            dest.writeByte((byte) (0x02));
        } else {
            dest.writeByte((byte) (limitedStock ? 0x01 : 0x00));
        }
        if (priceIncreased == null) {
            dest.writeByte((byte) (0x02));
        } else {
            dest.writeByte((byte) (priceIncreased ? 0x01 : 0x00));
        }
        if (priceDecreased == null) {
            dest.writeByte((byte) (0x02));
        } else {
            dest.writeByte((byte) (priceDecreased ? 0x01 : 0x00));
        }
        // Matches the second id read in the Parcel constructor; removing either one shifts every
        // later field.
        if (id == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeLong(id);
        }
        dest.writeInt(type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PriceList> CREATOR = new Parcelable.Creator<PriceList>() {
        @Override
        public PriceList createFromParcel(Parcel in) {
            return new PriceList(in);
        }

        @Override
        public PriceList[] newArray(int size) {
            return new PriceList[size];
        }
    };
}
