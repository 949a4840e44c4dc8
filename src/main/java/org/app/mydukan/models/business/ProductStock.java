/*
 * Holds one product's stock and transaction record, as decoded from JSON by Gson, and lets it
 * travel between Android components as a Parcelable. Each field is bound to a JSON key through
 * @SerializedName, and the getters and setters return and store values unchanged. writeToParcel
 * and the Parcel constructor work as a pair. A Parcel is a flat stream with no field names, so the
 * constructor must read fields in exactly the order writeToParcel writes them. Untyped Object
 * fields go through writeValue/readValue, Strings through writeString/readString, and nullable
 * Integer counters through a presence byte followed by an int.
 */
package org.app.mydukan.models.business;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Implements Parcelable so instances can be placed in an Intent or Bundle; Android uses the
 * CREATOR field below to rebuild them on the receiving side.
 */
public class ProductStock implements Parcelable {
    /**
     * Fields typed as Object accept whatever JSON value arrives for their key. With Gson's default
     * handling, a JSON string becomes a String, a number a Double, an object a Map and an array a
     * List. Callers must therefore check the runtime type before casting.
     */
    @SerializedName("dailyTxnImeiId")
    @Expose
    private Object dailyTxnImeiId;
    @SerializedName("activationDate")
    @Expose
    private Object activationDate;
    @SerializedName("criteriaType")
    @Expose
    private Object criteriaType;
    @SerializedName("imei")
    @Expose
    private Object imei;
    @SerializedName("priceDop")
    @Expose
    private Object priceDop;
    @SerializedName("priceDropClaimedDate")
    @Expose
    private Object priceDropClaimedDate;
    @SerializedName("priceMrp")
    @Expose
    private Object priceMrp;
    @SerializedName("sellInDate")
    @Expose
    private Object sellInDate;
    @SerializedName("sellOutDate")
    @Expose
    private Object sellOutDate;
    @SerializedName("transactionDate")
    @Expose
    private Object transactionDate;
    @SerializedName("payoutPrice")
    @Expose
    private Object payoutPrice;
    @SerializedName("productId")
    @Expose
    private String productId;
    @SerializedName("primaryName")
    @Expose
    private String primaryName;
    /**
     * The Integer fields (totalCount here, and the counts and stock values further down) stay null
     * when their key is absent from the JSON. That is why the parcel code writes a presence byte
     * before each of them.
     */
    @SerializedName("totalCount")
    @Expose
    private Integer totalCount;
    @SerializedName("userName")
    @Expose
    private Object userName;
    @SerializedName("userEmail")
    @Expose
    private Object userEmail;
    @SerializedName("userPhoneNumber")
    @Expose
    private Object userPhoneNumber;
    @SerializedName("dailyTransactionId")
    @Expose
    private Object dailyTransactionId;
    @SerializedName("sellinCount")
    @Expose
    private Integer sellinCount;
    @SerializedName("selloutCount")
    @Expose
    private Integer selloutCount;
    @SerializedName("newStock")
    @Expose
    private Integer newStock;
    @SerializedName("oldStock")
    @Expose
    private Integer oldStock;
    @SerializedName("stock")
    @Expose
    private Integer stock;

    public Object getDailyTxnImeiId() {
        return dailyTxnImeiId;
    }

    public void setDailyTxnImeiId(Object dailyTxnImeiId) {
        this.dailyTxnImeiId = dailyTxnImeiId;
    }

    public Object getActivationDate() {
        return activationDate;
    }

    public void setActivationDate(Object activationDate) {
        this.activationDate = activationDate;
    }

    public Object getCriteriaType() {
        return criteriaType;
    }

    public void setCriteriaType(Object criteriaType) {
        this.criteriaType = criteriaType;
    }

    public Object getImei() {
        return imei;
    }

    public void setImei(Object imei) {
        this.imei = imei;
    }

    public Object getPriceDop() {
        return priceDop;
    }

    public void setPriceDop(Object priceDop) {
        this.priceDop = priceDop;
    }

    public Object getPriceDropClaimedDate() {
        return priceDropClaimedDate;
    }

    public void setPriceDropClaimedDate(Object priceDropClaimedDate) {
        this.priceDropClaimedDate = priceDropClaimedDate;
    }

    public Object getPriceMrp() {
        return priceMrp;
    }

    public void setPriceMrp(Object priceMrp) {
        this.priceMrp = priceMrp;
    }

    public Object getSellInDate() {
        return sellInDate;
    }

    public void setSellInDate(Object sellInDate) {
        this.sellInDate = sellInDate;
    }

    public Object getSellOutDate() {
        return sellOutDate;
    }

    public void setSellOutDate(Object sellOutDate) {
        this.sellOutDate = sellOutDate;
    }

    public Object getTransactionDate() {
        return transactionDate;
    }

    public void setTransactionDate(Object transactionDate) {
        this.transactionDate = transactionDate;
    }

    public Object getPayoutPrice() {
        return payoutPrice;
    }

    public void setPayoutPrice(Object payoutPrice) {
        this.payoutPrice = payoutPrice;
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

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    public Object getUserName() {
        return userName;
    }

    public void setUserName(Object userName) {
        this.userName = userName;
    }

    public Object getUserEmail() {
        return userEmail;
    }

    public void setUserEmail(Object userEmail) {
        this.userEmail = userEmail;
    }

    public Object getUserPhoneNumber() {
        return userPhoneNumber;
    }

    public void setUserPhoneNumber(Object userPhoneNumber) {
        this.userPhoneNumber = userPhoneNumber;
    }

    public Object getDailyTransactionId() {
        return dailyTransactionId;
    }

    public void setDailyTransactionId(Object dailyTransactionId) {
        this.dailyTransactionId = dailyTransactionId;
    }

    public Integer getSellinCount() {
        return sellinCount;
    }

    public void setSellinCount(Integer sellinCount) {
        this.sellinCount = sellinCount;
    }

    public Integer getSelloutCount() {
        return selloutCount;
    }

    public void setSelloutCount(Integer selloutCount) {
        this.selloutCount = selloutCount;
    }

    public Integer getNewStock() {
        return newStock;
    }

    public void setNewStock(Integer newStock) {
        this.newStock = newStock;
    }

    public Integer getOldStock() {
        return oldStock;
    }

    public void setOldStock(Integer oldStock) {
        this.oldStock = oldStock;
    }

    public Integer getStock() {
        return stock;
    }

    public void setStock(Integer stock) {
        this.stock = stock;
    }


    /**
     * Android looks this public static final field up by the exact name CREATOR when unparcelling.
     * createFromParcel delegates to the Parcel constructor, and newArray only allocates a
     * null-filled array of the requested length.
     */
    public static final Creator<ProductStock> CREATOR = new Creator<ProductStock>() {
        @Override
        public ProductStock createFromParcel(Parcel in) {
            return new ProductStock(in);
        }

        @Override
        public ProductStock[] newArray(int size) {
            return new ProductStock[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor, which is the only content flag
     * Parcelable reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads the fields back in the same sequence writeToParcel wrote them. Inserting, removing or
     * reordering a field on one side without the other shifts every later read and yields wrong
     * values or a parcel error.
     */
    protected ProductStock(Parcel in) {
        // readValue first reads the type tag that writeValue stored, so the concrete object
        // (String, Double, Map, null and so on) is rebuilt without the field knowing its type in
        // advance. The class loader matters only for tagged types that need a class lookup.
        dailyTxnImeiId = in.readValue((Object.class.getClassLoader()));
        activationDate = in.readValue((Object.class.getClassLoader()));
        criteriaType = in.readValue((Object.class.getClassLoader()));
        imei = in.readValue((Object.class.getClassLoader()));
        priceDop = in.readValue((Object.class.getClassLoader()));
        priceDropClaimedDate = in.readValue((Object.class.getClassLoader()));
        priceMrp = in.readValue((Object.class.getClassLoader()));
        sellInDate = in.readValue((Object.class.getClassLoader()));
        sellOutDate = in.readValue((Object.class.getClassLoader()));
        transactionDate = in.readValue((Object.class.getClassLoader()));
        payoutPrice = in.readValue((Object.class.getClassLoader()));
        // readString returns null wherever writeString stored a null, so productId and primaryName
        // round-trip null without an extra flag.
        productId = in.readString();
        primaryName = in.readString();
        // Presence-byte decoding: 0x00 means the Integer was null and no int follows; any other
        // byte means the next int is the value. For totalCount = 12 the stream holds 0x01 then 12,
        // giving 12. For null it holds only 0x00, giving null.
        totalCount = in.readByte() == 0x00 ? null : in.readInt();
        userName = in.readValue((Object.class.getClassLoader()));
        userEmail = in.readValue((Object.class.getClassLoader()));
        userPhoneNumber = in.readValue((Object.class.getClassLoader()));
        dailyTransactionId = in.readValue((Object.class.getClassLoader()));
        // The same presence-byte scheme repeats for sellinCount, selloutCount, newStock, oldStock
        // and stock, in that order.
        sellinCount = in.readByte() == 0x00 ? null : in.readInt();
        selloutCount = in.readByte() == 0x00 ? null : in.readInt();
        newStock = in.readByte() == 0x00 ? null : in.readInt();
        oldStock = in.readByte() == 0x00 ? null : in.readInt();
        stock = in.readByte() == 0x00 ? null : in.readInt();
    }

    /**
     * Writes all 23 fields in their declaration order, which is also the order the Parcel
     * constructor reads them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue prefixes each value with a type tag and throws at runtime if the value's
        // class is not one Parcel can write. Anything assigned through the Object setters must
        // therefore be a parcel-writable type.
        dest.writeValue(dailyTxnImeiId);
        dest.writeValue(activationDate);
        dest.writeValue(criteriaType);
        dest.writeValue(imei);
        dest.writeValue(priceDop);
        dest.writeValue(priceDropClaimedDate);
        dest.writeValue(priceMrp);
        dest.writeValue(sellInDate);
        dest.writeValue(sellOutDate);
        dest.writeValue(transactionDate);
        dest.writeValue(payoutPrice);
        dest.writeString(productId);
        dest.writeString(primaryName);
        // A null Integer cannot go to writeInt, because unboxing null throws NullPointerException.
        // So a 0x00 marker is written alone; otherwise 0x01 is followed by the int, matching the
        // reader's check.
        if (totalCount == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(totalCount);
        }
        // These four user and transaction fields sit between totalCount and sellinCount in the
        // stream, so the reader takes them at this same position.
        dest.writeValue(userName);
        dest.writeValue(userEmail);
        dest.writeValue(userPhoneNumber);
        dest.writeValue(dailyTransactionId);
        if (sellinCount == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(sellinCount);
        }
        if (selloutCount == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(selloutCount);
        }
        if (newStock == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(newStock);
        }
        if (oldStock == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(oldStock);
        }
        // stock is the last entry in the stream. The reader stops after its presence byte and
        // optional int, so a new field needs matching placement on both sides.
        if (stock == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(stock);
        }
    }

}
