/*
 * Holds one party to an order (detail id, user id, name, address and a seller flag), mapped from
 * JSON by Gson and passed between Android components as a Parcelable. writeToParcel writes
 * detailId as a presence byte plus an int, then two strings, the nested address and the isSeller
 * tri-state byte; the Parcel constructor must read them back in that same order. Only userName has
 * a getter.
 */
package org.app.mydukan.xchange.model.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.app.mydukan.xchange.model.UserAddress2;

public class OrderParticipant implements Parcelable
{

    @SerializedName("detailId")
    @Expose
    private Integer detailId;
    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("userName")
    @Expose
    private String userName;
    @SerializedName("userAddress")
    @Expose
    private UserAddress2 userAddress;
    @SerializedName("isSeller")
    @Expose
    private Boolean isSeller;
    /**
     * The Android framework looks up this field by name; it delegates to the protected Parcel
     * constructor.
     */
    public final static Parcelable.Creator<OrderParticipant> CREATOR = new Parcelable.Creator<OrderParticipant>()
    {

        public OrderParticipant createFromParcel(Parcel in)
        {
            return new OrderParticipant(in);
        }

        public OrderParticipant[] newArray(int size)
        {
            return (new OrderParticipant[size]);
        }

    }
            ;

    protected OrderParticipant(Parcel in)
    {
        if (in.readByte() == 0)
        {
            detailId = null;
        } else
        {
            detailId = in.readInt();
        }
        userId = in.readString();
        userName = in.readString();
        // The UserAddress2 class loader lets the Parcel locate that type's CREATOR; the read
        // returns null when null was written.
        userAddress = ((UserAddress2) in.readParcelable(UserAddress2.class.getClassLoader()));
        // 0 = null, 1 = true, anything else = false
        byte isSellerVal = in.readByte();
        isSeller = isSellerVal == 0x00 ? null : isSellerVal == 0x01;
    }

    public String getUserName()
    {
        return userName;
    }

    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags)
    {
        if (detailId == null)
        {
            dest.writeByte(((byte) (0x00)));
        } else
        {
            dest.writeByte(((byte) (0x01)));
            dest.writeInt(detailId);
        }
        dest.writeString(userId);
        dest.writeString(userName);
        dest.writeParcelable(userAddress, flags);
        // Writes 0 for null, 1 for true and 2 for false, matching the decoding in the constructor.
        dest.writeByte(((byte) ((isSeller == null) ? 0x00 : (isSeller) ? 0x01 : 0x02)));
    }

}
