/*
 * Holds a product id and four optional product flags read from JSON, and sends them between
 * Android components as a Parcelable. The flags are boxed Booleans so null can mean the key was
 * absent; writeToParcel turns each into one byte and the Parcel constructor maps that byte back,
 * so null, true and false all survive a round trip. Both sides handle the id first and then the
 * flags in the same order, and they must stay in step.
 */
package org.app.mydukan.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Param implements Parcelable {
    @Expose
    @SerializedName("productId")
    private String productId;
    @Expose
    @SerializedName("isNewLaunch")
    private Boolean isNewLaunch;
    @Expose
    @SerializedName("isComingSoon")
    private Boolean isComingSoon;
    @Expose
    @SerializedName("isLifeEnd")
    private Boolean isLifeEnd;
    @Expose
    @SerializedName("isFastMoving")
    private Boolean isFastMoving;
    public static final Creator<Param> CREATOR = new Creator<Param>() {
        @Override
        public Param createFromParcel(Parcel in) {
            return new Param(in);
        }

        @Override
        public Param[] newArray(int size) {
            return new Param[size];
        }
    };

    /**
     * Leaves the id and all four flags null.
     */
    public Param() {}

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public Boolean getIsNewLaunch() {
        return isNewLaunch;
    }

    public void setIsNewLaunch(Boolean isNewLaunch) {
        this.isNewLaunch = isNewLaunch;
    }

    public Boolean getIsComingSoon() {
        return isComingSoon;
    }

    public void setIsComingSoon(Boolean isComingSoon) {
        this.isComingSoon = isComingSoon;
    }

    public Boolean getIsLifeEnd() {
        return isLifeEnd;
    }

    public void setIsLifeEnd(Boolean isLifeEnd) {
        this.isLifeEnd = isLifeEnd;
    }

    public Boolean getIsFastMoving() {
        return isFastMoving;
    }

    public void setIsFastMoving(Boolean isFastMoving) {
        this.isFastMoving = isFastMoving;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each byte is turned back by one rule: the null marker gives null, 0x00 gives false, and any
     * other value gives true. Reading the flags in another order would hand one flag's value to
     * another.
     */
    protected Param(Parcel in) {
        this.productId = in.readString();
        // 0x02 marks a null Boolean, 0x01 true, 0x00 false
        byte isNewLaunchVal = in.readByte();
        isNewLaunch = isNewLaunchVal == 0x02 ? null : isNewLaunchVal != 0x00;

        byte isComingSoonVal = in.readByte();
        isComingSoon = isComingSoonVal == 0x02 ? null : isComingSoonVal != 0x00;

        byte isLifeEndVal = in.readByte();
        isLifeEnd = isLifeEndVal == 0x02 ? null : isLifeEndVal != 0x00;

        byte isFastMovingVal = in.readByte();
        isFastMoving = isFastMovingVal == 0x02 ? null : isFastMovingVal != 0x00;
    }

    /**
     * Each flag costs exactly one byte after the id string; for example isNewLaunch null,
     * isComingSoon true, isLifeEnd false, isFastMoving null writes 0x02, 0x01, 0x00, 0x02.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(productId);
        if (isNewLaunch == null) {
            dest.writeByte((byte) (0x02));
        } else {
            dest.writeByte((byte) (isNewLaunch ? 0x01 : 0x00));
        }
        if (isComingSoon == null) {
            dest.writeByte((byte) (0x02));
        } else {
            dest.writeByte((byte) (isComingSoon ? 0x01 : 0x00));
        }
        if (isLifeEnd == null) {
            dest.writeByte((byte) (0x02));
        } else {
            dest.writeByte((byte) (isLifeEnd ? 0x01 : 0x00));
        }
        if (isFastMoving == null) {
            dest.writeByte((byte) (0x02));
        } else {
            dest.writeByte((byte) (isFastMoving ? 0x01 : 0x00));
        }
    }
}
