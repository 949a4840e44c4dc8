/*
 * Scheme choice that Gson fills from JSON and that Android can pass between components as a
 * Parcelable. writeToParcel and the Parcel constructor must list the six fields in the same order,
 * since a Parcel is read back by position. The nullable totalValue travels with a one-byte
 * presence flag.
 */
package org.app.mydukan.models.business;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SchemeType implements Parcelable {
    protected SchemeType(Parcel in) {
        schemeId = in.readString();
        schemeName = in.readString();
        // The boolean goes through the Parcel as one byte, and any nonzero byte reads back as
        // true.
        selected = in.readByte() != 0;
        payoutSelection = in.readInt();
        // Reads the flag byte first. A 0 means writeToParcel saw null, so no double follows and
        // totalValue is restored as null rather than 0.0.
        totalValue = in.readByte() == 0 ? null : in.readDouble();
        schemeImageUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(schemeId);
        dest.writeString(schemeName);
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeInt(payoutSelection);
        // For example, totalValue 12.5 writes byte 1 then 12.5, while null writes only byte 0,
        // which keeps the stream aligned for schemeImageUrl.
        if (totalValue == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(totalValue);
        }
        dest.writeString(schemeImageUrl);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the contents mask is 0.
        return 0;
    }

    /**
     * Android uses this creator to rebuild single instances and typed arrays from a Parcel.
     */
    public static final Creator<SchemeType> CREATOR = new Creator<SchemeType>() {
        @Override
        public SchemeType createFromParcel(Parcel in) {
            return new SchemeType(in);
        }

        @Override
        public SchemeType[] newArray(int size) {
            return new SchemeType[size];
        }
    };

    @SerializedName("schemeId")
    @Expose
    private String schemeId;
    @SerializedName("schemeName")
    @Expose
    private String schemeName;

    @SerializedName("payoutSelection")
    @Expose
    private int payoutSelection;
    @SerializedName("totalValue")
    @Expose
    private Double totalValue =0.0;

    @SerializedName("schemeImageUrl")
    @Expose
    private String schemeImageUrl;
    @SerializedName("selected")
    @Expose
    private boolean selected;


    public String getSchemeId() {
        return schemeId;
    }

    public void setSchemeId(String schemeId) {
        this.schemeId = schemeId;
    }

    public String getSchemeName() {
        return schemeName;
    }

    public void setSchemeName(String schemeName) {
        this.schemeName = schemeName;
    }

    public int getPayoutSelection() {
        return payoutSelection;
    }

    public void setPayoutSelection(int payoutSelection) {
        this.payoutSelection = payoutSelection;
    }

    public Double getTotalValue() {
        return totalValue;
    }

    public void setTotalValue(Double totalValue) {
        this.totalValue = totalValue;
    }

    public String getSchemeImageUrl() {
        return schemeImageUrl;
    }

    public void setSchemeImageUrl(String schemeImageUrl) {
        this.schemeImageUrl = schemeImageUrl;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
