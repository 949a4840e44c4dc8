/*
 * Represents one colour option, with its code, hex value, id, name and a selection flag. Gson can
 * fill it from JSON, and Android can pass it in a Parcel. writeToParcel and the Parcel constructor
 * handle the five fields in one fixed order, and CREATOR rebuilds objects through that
 * constructor.
 */
package org.app.mydukan.models.business;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Colors implements Parcelable {


    @Expose
    @SerializedName("colorCode")
    private String colorCode;
    @Expose
    @SerializedName("colorHex")
    private String colorHex;
    @Expose
    @SerializedName("colorId")
    private String colorId;
    @Expose
    @SerializedName("colorName")
    private String colorName;

    /**
     * This is a primitive, so it starts false when the JSON omits it. It travels through a parcel
     * as a single byte.
     */
    @Expose
    @SerializedName("isSelected")
    private boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Static accessor that returns the CREATOR field itself, which is assigned when the class
     * initializes.
     */
    public static Creator<Colors> getCREATOR() {
        return CREATOR;
    }

    public String getColorCode() {
        return colorCode;
    }

    public void setColorCode(String colorCode) {
        this.colorCode = colorCode;
    }

    public String getColorHex() {
        return colorHex;
    }

    public void setColorHex(String colorHex) {
        this.colorHex = colorHex;
    }

    public String getColorId() {
        return colorId;
    }

    public void setColorId(String colorId) {
        this.colorId = colorId;
    }

    public String getColorName() {
        return colorName;
    }

    public void setColorName(String colorName) {
        this.colorName = colorName;
    }
    public static final Creator<Colors> CREATOR = new Creator<Colors>() {
        @Override
        public Colors createFromParcel(Parcel in) {
            return new Colors(in);
        }

        @Override
        public Colors[] newArray(int size) {
            return new Colors[size];
        }
    };

    /**
     * No-argument constructor for building a Colors instance through the setters.
     */
    public Colors() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the reads in the Parcel constructor field for field. A change
        // to one needs the same change to the other.
        dest.writeString(colorCode);
        dest.writeString(colorHex);
        dest.writeString(colorId);
        dest.writeString(colorName);
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }

    protected Colors(Parcel in) {
        colorCode = in.readString();
        colorHex = in.readString();
        colorId = in.readString();
        colorName = in.readString();
        // Any nonzero byte reads as true, matching the 1 or 0 written by writeToParcel.
        isSelected = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
