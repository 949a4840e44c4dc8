/*
 * Bundles four price lists for one product (user, store, main and group prices), filled by Gson
 * from JSON and passed between Android components as a Parcelable. Each list is written to the
 * parcel as a presence byte followed by the list, and read back in the same order: userPrice,
 * storePrice, mainPrice, groupPrice. Any list may be null, and the presence byte lets null and an
 * empty list survive the round trip as different values.
 */
package org.app.mydukan.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ProductPrice implements Parcelable {

    @SerializedName("userPrice")
    @Expose
    private List<PriceModel> userPrice = null;
    @SerializedName("storePrice")
    @Expose
    private List<StorePriceModel> storePrice = null;
    @SerializedName("mainPrice")
    @Expose
    private List<PriceModel> mainPrice = null;
    @SerializedName("groupPrice")
    @Expose
    private List<GroupPriceModel> groupPrice = null;

    public ProductPrice() {
    }

    public List<GroupPriceModel> getGroupPrice() {
        return groupPrice;
    }

    public void setGroupPrice(List<GroupPriceModel> groupPrice) {
        this.groupPrice = groupPrice;
    }

    public List<PriceModel> getUserPrice() {
        return userPrice;
    }

    public void setUserPrice(List<PriceModel> userPrice) {
        this.userPrice = userPrice;
    }

    public List<StorePriceModel> getStorePrice() {
        return storePrice;
    }

    public void setStorePrice(List<StorePriceModel> storePrice) {
        this.storePrice = storePrice;
    }

    public List<PriceModel> getMainPrice() {
        return mainPrice;
    }

    public void setMainPrice(List<PriceModel> mainPrice) {
        this.mainPrice = mainPrice;
    }



    /**
     * For each list, reads the presence byte first: 1 means a list follows, which is read into a
     * fresh ArrayList using the element class's loader, while any other value leaves the field
     * null. For example, bytes 0 then 1 give userPrice null and storePrice a list. Restored lists
     * are always ArrayList, whatever list type was written.
     */
    protected ProductPrice(Parcel in) {
        if (in.readByte() == 1) {
            userPrice = new ArrayList<PriceModel>();
            in.readList(userPrice, PriceModel.class.getClassLoader());
        } else {
            userPrice = null;
        }
        if (in.readByte() == 1) {
            storePrice = new ArrayList<StorePriceModel>();
            in.readList(storePrice, StorePriceModel.class.getClassLoader());
        } else {
            storePrice = null;
        }
        if (in.readByte() == 1) {
            mainPrice = new ArrayList<PriceModel>();
            in.readList(mainPrice, PriceModel.class.getClassLoader());
        } else {
            mainPrice = null;
        }
        if (in.readByte() == 1) {
            groupPrice = new ArrayList<GroupPriceModel>();
            in.readList(groupPrice, GroupPriceModel.class.getClassLoader());
        } else {
            groupPrice = null;
        }
    }

    public static final Creator<ProductPrice> CREATOR = new Creator<ProductPrice>() {
        @Override
        public ProductPrice createFromParcel(Parcel in) {
            return new ProductPrice(in);
        }

        @Override
        public ProductPrice[] newArray(int size) {
            return new ProductPrice[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Emits byte 0 for a null list, or byte 1 followed by writeList for a non-null one, even an
     * empty one; writeList stores each element with writeValue, so every element type must be one
     * that Parcel can write.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        if (userPrice == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeList(userPrice);
        }
        if (storePrice == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeList(storePrice);
        }
        if (mainPrice == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeList(mainPrice);
        }
        if (groupPrice == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeList(groupPrice);
        }
    }
}
