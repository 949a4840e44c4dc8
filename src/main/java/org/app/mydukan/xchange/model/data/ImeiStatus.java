/*
 * Holds an IMEI with its id and two validation flags, mapped from JSON by Gson and passed as a
 * Parcelable. Fields are set only by Gson or by the Parcel constructor, since the class has no
 * setters. Each nullable value is written with a leading marker byte, so null survives the round
 * trip.
 */
package org.app.mydukan.xchange.model.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ImeiStatus implements Parcelable {
    /**
     * The read order (id marker and id, two flag bytes, then the IMEI string) must match
     * writeToParcel exactly.
     */
    protected ImeiStatus(Parcel in) {
        if (in.readByte() == 0) {
            imeiId = null;
        } else {
            imeiId = in.readInt();
        }
        byte tmpGrowbizValidate = in.readByte();
        // Decodes the three-state flag: byte 0 is null, 1 is true, and 2, which is how
        // writeToParcel encodes false, gives false.
        growbizValidate = tmpGrowbizValidate == 0 ? null : tmpGrowbizValidate == 1;
        byte tmpXchangeValidate = in.readByte();
        xchangeValidate = tmpXchangeValidate == 0 ? null : tmpXchangeValidate == 1;
        imei = in.readString();
    }

    public static final Creator<ImeiStatus> CREATOR = new Creator<ImeiStatus>() {
        @Override
        public ImeiStatus createFromParcel(Parcel in) {
            return new ImeiStatus(in);
        }

        @Override
        public ImeiStatus[] newArray(int size) {
            return new ImeiStatus[size];
        }
    };

    @SerializedName("imeiId")
    @Expose
    private Integer imeiId;
    @SerializedName("growbizValidate")
    @Expose
    private Boolean growbizValidate;
    @SerializedName("xchangeValidate")
    @Expose
    private Boolean xchangeValidate;
    @SerializedName("imei")
    @Expose
    private String imei;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (imeiId == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(imeiId);
        }
        // Each Boolean flag takes one byte, with null as 0, true as 1 and false as 2. A null
        // validation result therefore stays distinct from false after unparcelling.
        dest.writeByte((byte) (growbizValidate == null ? 0 : growbizValidate ? 1 : 2));
        dest.writeByte((byte) (xchangeValidate == null ? 0 : xchangeValidate ? 1 : 2));
        dest.writeString(imei);
    }
}
