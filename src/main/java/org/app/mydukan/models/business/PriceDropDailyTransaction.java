/*
 * Holds one daily price-drop transaction record that Gson fills from the JSON keys named in each
 * @SerializedName, and that can be passed between Android components as a Parcelable.
 * writeToParcel flattens the fields in one fixed order, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order. Each nullable Integer and the imeis list is
 * preceded by a 0/1 presence byte so that null survives the round trip. String fields go straight
 * through writeString/readString, which carry null on their own. Getters and setters store and
 * return the field values directly, including the imeis list reference.
 */
package org.app.mydukan.models.business;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PriceDropDailyTransaction implements Parcelable{

    @SerializedName("dailyTransactionId")
    @Expose
    private String dailyTransactionId;
    @SerializedName("activation")
    @Expose
    private Integer activation;
    @SerializedName("payoutPrice")
    @Expose
    private Integer payoutPrice;
    @SerializedName("priceDop")
    @Expose
    private Integer priceDop;
    @SerializedName("priceMrp")
    @Expose
    private Integer priceMrp;
    @SerializedName("productBrandId")
    @Expose
    private String productBrandId;
    @SerializedName("productId")
    @Expose
    private String productId;
    @SerializedName("primaryName")
    @Expose
    private String primaryName;
    @SerializedName("retailerId")
    @Expose
    private String retailerId;
    @SerializedName("sellInCount")
    @Expose
    private Integer sellInCount;
    @SerializedName("sellOutCount")
    @Expose
    private Integer sellOutCount;
    @SerializedName("stock")
    @Expose
    private Integer stock;
    @SerializedName("transactionDate")
    @Expose
    private String transactionDate;
    /**
     * imeis starts null and stays null unless the JSON supplies an array or setImeis is called; in
     * that case writeToParcel writes only a 0 byte for it.
     */
    @SerializedName("imeis")
    @Expose
    private List<Imei> imeis = null;
    @SerializedName("criteriaType")
    @Expose
    private String criteriaType;
    @SerializedName("userGroupId")
    @Expose
    private String userGroupId;

    /**
     * Android looks up this static field by name to rebuild the object. createFromParcel hands the
     * Parcel to the protected constructor, and newArray only allocates an array of nulls of the
     * requested size.
     */
    public static final Creator<PriceDropDailyTransaction> CREATOR = new Creator<PriceDropDailyTransaction>() {
        @Override
        public PriceDropDailyTransaction createFromParcel(Parcel in) {
            return new PriceDropDailyTransaction(in);
        }

        @Override
        public PriceDropDailyTransaction[] newArray(int size) {
            return new PriceDropDailyTransaction[size];
        }
    };

    public String getDailyTransactionId() {
        return dailyTransactionId;
    }

    public void setDailyTransactionId(String dailyTransactionId) {
        this.dailyTransactionId = dailyTransactionId;
    }

    public Integer getActivation() {
        return activation;
    }

    public void setActivation(Integer activation) {
        this.activation = activation;
    }

    public Integer getPayoutPrice() {
        return payoutPrice;
    }

    public void setPayoutPrice(Integer payoutPrice) {
        this.payoutPrice = payoutPrice;
    }

    public Integer getPriceDop() {
        return priceDop;
    }

    public void setPriceDop(Integer priceDop) {
        this.priceDop = priceDop;
    }

    public Integer getPriceMrp() {
        return priceMrp;
    }

    public void setPriceMrp(Integer priceMrp) {
        this.priceMrp = priceMrp;
    }

    public String getProductBrandId() {
        return productBrandId;
    }

    public void setProductBrandId(String productBrandId) {
        this.productBrandId = productBrandId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getPrimaryName() {
        return primaryName;
    }

    public void setPrimaryName(String primaryName) {
        this.primaryName = primaryName;
    }

    public String getRetailerId() {
        return retailerId;
    }

    public void setRetailerId(String retailerId) {
        this.retailerId = retailerId;
    }

    public Integer getSellInCount() {
        return sellInCount;
    }

    public void setSellInCount(Integer sellInCount) {
        this.sellInCount = sellInCount;
    }

    public Integer getSellOutCount() {
        return sellOutCount;
    }

    public void setSellOutCount(Integer sellOutCount) {
        this.sellOutCount = sellOutCount;
    }

    public Integer getStock() {
        return stock;
    }

    public void setStock(Integer stock) {
        this.stock = stock;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public String getCriteriaType() {
        return criteriaType;
    }

    public void setCriteriaType(String criteriaType) {
        this.criteriaType = criteriaType;
    }

    public String getUserGroupId() {
        return userGroupId;
    }

    public void setUserGroupId(String userGroupId) {
        this.userGroupId = userGroupId;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it also change this object.
     */
    public List<Imei> getImeis() {
        return imeis;
    }

    public void setImeis(List<Imei> imeis) {
        this.imeis = imeis;
    }

    /**
     * No-arg constructor for building an instance through setters; Gson also uses a no-arg
     * constructor when one is present.
     */
    public PriceDropDailyTransaction() {
    }

    /**
     * 0 means the flattened form carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel data has no field names, so a field added, removed or moved on only one side shifts
     * every later read and corrupts the rest of the object.
     */
    protected PriceDropDailyTransaction(Parcel in) {
        dailyTransactionId = in.readString();
        // A 0 presence byte means null with no int after it; any other byte means an int follows.
        // Example: activation 5 was written as byte 1 then int 5, so this reads 1 and then 5.
        if (in.readByte() == 0) {
            activation = null;
        } else {
            activation = in.readInt();
        }
        if (in.readByte() == 0) {
            payoutPrice = null;
        } else {
            payoutPrice = in.readInt();
        }
        if (in.readByte() == 0) {
            priceDop = null;
        } else {
            priceDop = in.readInt();
        }
        if (in.readByte() == 0) {
            priceMrp = null;
        } else {
            priceMrp = in.readInt();
        }
        productBrandId = in.readString();
        productId = in.readString();
        primaryName = in.readString();
        retailerId = in.readString();
        if (in.readByte() == 0) {
            sellInCount = null;
        } else {
            sellInCount = in.readInt();
        }
        if (in.readByte() == 0) {
            sellOutCount = null;
        } else {
            sellOutCount = in.readInt();
        }
        if (in.readByte() == 0) {
            stock = null;
        } else {
            stock = in.readInt();
        }
        transactionDate = in.readString();
        // This check compares with 1 rather than 0, and writeToParcel only ever writes 0 or 1, so
        // both forms agree. The list is read into a fresh ArrayList with Imei's class loader so
        // its elements can be rebuilt.
        if (in.readByte() == 0x01) {
            imeis = new ArrayList<Imei>();
            in.readList(imeis, Imei.class.getClassLoader());
        } else {
            imeis = null;
        }
        criteriaType = in.readString();
        userGroupId = in.readString();
    }

    /**
     * Writes all 16 fields in declaration order, and flags is not consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(dailyTransactionId);
        // writeInt takes a primitive int, so unboxing a null Integer would throw; the byte records
        // whether an int follows. Example: a null priceMrp writes just 0, while priceMrp 999
        // writes 1 and then 999.
        if (activation == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(activation);
        }
        if (payoutPrice == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(payoutPrice);
        }
        if (priceDop == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(priceDop);
        }
        if (priceMrp == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(priceMrp);
        }
        dest.writeString(productBrandId);
        dest.writeString(productId);
        dest.writeString(primaryName);
        dest.writeString(retailerId);
        if (sellInCount == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(sellInCount);
        }
        if (sellOutCount == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(sellOutCount);
        }
        if (stock == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(stock);
        }
        dest.writeString(transactionDate);
        // writeList writes the size and then each element through Parcel's generic value writer,
        // and readList on the reading side reverses this.
        if (imeis == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeList(imeis);
        }
        dest.writeString(criteriaType);
        dest.writeString(userGroupId);
    }
}
