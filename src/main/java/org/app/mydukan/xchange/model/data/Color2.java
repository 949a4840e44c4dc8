/*
 * Holds a colour's display name and code string, filled from JSON by Gson and passed between
 * Android components as a Parcelable. The parcel holds just the two strings, name first and then
 * code. The constructor and writeToParcel must keep that order, or the two values swap.
 */
package org.app.mydukan.xchange.model.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Color2 implements Parcelable {
    /**
     * Reads the name and then the code, mirroring writeToParcel. Either string may be null and
     * round-trips as null.
     */
    protected Color2(Parcel in) {
        colorName = in.readString();
        colorCode = in.readString();
    }

    public static final Creator<Color2> CREATOR = new Creator<Color2>() {
        @Override
        public Color2 createFromParcel(Parcel in) {
            return new Color2(in);
        }

        @Override
        public Color2[] newArray(int size) {
            return new Color2[size];
        }
    };

    public String getColorName() {
        return colorName;
    }

    public String getColorCode() {
        return colorCode;
    }

    @SerializedName("colorName")
    @Expose
    private String colorName;

    @SerializedName("colorCode")
    @Expose
    private String colorCode;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(colorName);
        dest.writeString(colorCode);
    }
}
