/*
 * Describes one tier of a quantity-based discount, filled from JSON by Gson: a start and end
 * quantity, a percent and a value, the resulting price, a forAll flag and an optional phone model.
 * Parceling writes each nullable Integer as a presence byte plus an int, the Boolean as a 0/1/2
 * byte, and the model last through writeParcelable. The Parcel constructor reads them back in that
 * same order, so a field added to one side must go in at the same place on the other.
 */
package org.app.mydukan.models.CreatePostModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QuantityPriceScheme implements Parcelable {

    @Expose
    @SerializedName("start_range")
    private Integer startRange;
    @Expose
    @SerializedName("end_range")
    private Integer endRange;
    @Expose
    @SerializedName("percent")
    private Integer percent;
    @Expose
    @SerializedName("value")
    private Integer value;
    @Expose
    @SerializedName("priceAfterDiscount")
    private Integer priceAfterDiscount;
    @Expose
    @SerializedName("forAll")
    private Boolean forAll;



    /**
     * Starts null and stays null when the JSON has no phoneModel key; writeParcelable and
     * readParcelable carry that null through.
     */
    @Expose
    @SerializedName("phoneModel")
    private PhoneModel phoneModel=null;

    public QuantityPriceScheme() {
    }

    protected QuantityPriceScheme(Parcel in) {
        // Five presence-flagged ints in declaration order. For example, a null endRange is written
        // as the single byte 0x00 and read back as null with no int consumed.
        startRange = in.readByte() == 0x00 ? null : in.readInt();
        endRange = in.readByte() == 0x00 ? null : in.readInt();
        percent = in.readByte() == 0x00 ? null : in.readInt();
        value = in.readByte() == 0x00 ? null : in.readInt();
        priceAfterDiscount = in.readByte() == 0x00 ? null : in.readInt();
        byte forAllVal = in.readByte();
        // 0x02 means null, 0x00 means false, and any other byte means true.
        forAll = forAllVal == 0x02 ? null : forAllVal != 0x00;
        phoneModel = in.readParcelable(PhoneModel.class.getClassLoader());
    }

    public Integer getStartRange() {
        return startRange;
    }

    public void setStartRange(Integer startRange) {
        this.startRange = startRange;
    }

    public Integer getEndRange() {
        return endRange;
    }

    public void setEndRange(Integer endRange) {
        this.endRange = endRange;
    }

    public Integer getPercent() {
        return percent;
    }

    public void setPercent(Integer percent) {
        this.percent = percent;
    }

    public Integer getValue() {
        return value;
    }

    public void setValue(Integer value) {
        this.value = value;
    }

    public Integer getPriceAfterDiscount() {
        return priceAfterDiscount;
    }

    public void setPriceAfterDiscount(Integer priceAfterDiscount) {
        this.priceAfterDiscount = priceAfterDiscount;
    }

    public Boolean getForAll() {
        return forAll;
    }

    public void setForAll(Boolean forAll) {
        this.forAll = forAll;
    }

    public PhoneModel getPhoneModel() {
        return phoneModel;
    }

    public void setPhoneModel(PhoneModel phoneModel) {
        this.phoneModel = phoneModel;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A zero flag on its own stands for null, so a set value of 0 is written as 0x01 then 0
        // and is not mistaken for absence.
        if (startRange == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeInt(startRange);
        }
        if (endRange == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeInt(endRange);
        }
        if (percent == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeInt(percent);
        }
        if (value == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeInt(value);
        }
        if (priceAfterDiscount == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeInt(priceAfterDiscount);
        }
        if (forAll == null) {
            dest.writeByte((byte) (0x02));
        } else {
            dest.writeByte((byte) (forAll ? 0x01 : 0x00));
        }
        // Written last, so the reader calls readParcelable only after consuming the forAll byte.
        dest.writeParcelable(phoneModel, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<QuantityPriceScheme> CREATOR = new Parcelable.Creator<QuantityPriceScheme>() {
        @Override
        public QuantityPriceScheme createFromParcel(Parcel in) {
            return new QuantityPriceScheme(in);
        }

        @Override
        public QuantityPriceScheme[] newArray(int size) {
            return new QuantityPriceScheme[size];
        }
    };
}
