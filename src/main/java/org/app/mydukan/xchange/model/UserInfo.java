/*
 * Describes another user by id, name, contact, address, distance, seller flag, picture and
 * location, as Gson maps it from JSON. It moves between Android components as a Parcelable, with
 * writeToParcel and the Parcel constructor sharing one fixed field order. The nested Image and
 * Location travel inside the parcel through Java serialization, not as Parcelables.
 */
package org.app.mydukan.xchange.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserInfo implements Parcelable {
    /**
     * Read order must mirror writeToParcel: three strings, address, distance, seller flag, then
     * image and location.
     */
    protected UserInfo(Parcel in) {
        userId = in.readString();
        userName = in.readString();
        contactNumber = in.readString();
        // UserAddress2's class loader lets the parcel rebuild that nested Parcelable from the
        // class name writeParcelable stored. A null address round-trips as null.
        userAddress = in.readParcelable(UserAddress2.class.getClassLoader());
        byte tmpUserDistance = in.readByte();
        userDistance = tmpUserDistance == 0 ? null : in.readInt();
        byte tmpIsSeller = in.readByte();
        // Decodes the three-state seller flag: byte 0 gives null, 1 gives true, and any other byte
        // gives false. writeToParcel sends false as 2.
        isSeller = tmpIsSeller == 0 ? null : tmpIsSeller == 1;
        // These casts succeed only because writeToParcel wrote an Image and then a Location at
        // these positions. A null written there reads back as null.
        image = (Image) in.readSerializable();
        location = (Location) in.readSerializable();
    }

    public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel in) {
            return new UserInfo(in);
        }

        @Override
        public UserInfo[] newArray(int size) {
            return new UserInfo[size];
        }
    };

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public UserAddress2 getUserAddress() {
        return userAddress;
    }

    public Integer getUserDistance() {
        return userDistance;
    }

    public Image getImage() {
        return image;
    }

    public Location getLocation() {
        return location;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("userName")
    @Expose
    private String userName;
    @SerializedName("contactNumber")
    @Expose
    private String contactNumber;
    @SerializedName("userAddress")
    @Expose
    private UserAddress2 userAddress;
    @SerializedName("userDistance")
    @Expose
    private Integer userDistance;
    @SerializedName("isSeller")
    @Expose
    private Boolean isSeller;
    @SerializedName("image")
    @Expose
    private Image image;
    @SerializedName("location")
    @Expose
    private Location location;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeString(userName);
        dest.writeString(contactNumber);
        // The address is written after the three strings and before the distance byte, matching
        // the read order in the constructor.
        dest.writeParcelable(userAddress, flags);
        if (userDistance == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(userDistance);
        }
        // Encodes the Boolean in one byte: null as 0, true as 1 and false as 2. The constructor
        // decodes these back to the same three states.
        dest.writeByte((byte) (isSeller == null ? 0 : isSeller ? 1 : 2));
        // writeSerializable needs Image and Location to implement Serializable, which both nested
        // classes below do. Their String fields are serialized with them.
        dest.writeSerializable(image);
        dest.writeSerializable(location);
    }

    /**
     * The user's picture.
     */
    public static class Image implements java.io.Serializable {
        @SerializedName("url")
        @Expose
        private String url;

        public String getUrl() {
            return url;
        }
    }

    /**
     * Where the user is, as an address line.
     */
    public static class Location implements java.io.Serializable {
        @SerializedName("address")
        @Expose
        private String address;

        public String getAddress() {
            return address;
        }
    }
}
