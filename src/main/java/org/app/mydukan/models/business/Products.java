/*
 * Carries per-product figures (prices, counts, IMEI and color lists, brand, series and price-drop
 * claim fields), bound to JSON keys through Gson's @SerializedName and passed between Android
 * components as a Parcelable. Getters and setters store and return fields unchanged, and
 * shallowCopy builds a new instance that shares references with this one. writeToParcel and the
 * Parcel constructor must stay in lockstep. The stream holds the imeis list and 15 Strings first,
 * then the three price Doubles, the colors list and totalCount. That order differs from the field
 * declarations, so both methods must keep it by hand.
 */
package org.app.mydukan.models.business;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Nested Imei and Colors elements are parcelled through their own CREATOR fields, so both types
 * must implement Parcelable.
 */
public class Products implements Parcelable {
    @SerializedName("totalValue")
    @Expose
    private Double totalValue;
    @SerializedName("userPurchasePrice")
    @Expose
    private Double userPurchasePrice;
    @SerializedName("userSellPrice")
    @Expose
    private Double userSellPrice;
    /**
     * The colors list is written with writeTypedList and rebuilt with Colors.CREATOR. Each
     * element's own writeToParcel therefore defines its part of this object's stream.
     */
    @SerializedName("colors")
    @Expose
    private List<Colors> colors = null;
    /**
     * totalCount is a Double here, so a JSON count with a fractional part is kept as sent, and
     * callers that need a whole count must convert it.
     */
    @SerializedName("totalCount")
    @Expose
    private Double totalCount;

    public List<Colors> getColors() {
        return colors;
    }

    public void setColors(List<Colors> colors) {
        this.colors = colors;
    }

    public Double getUserPurchasePrice() {
        return userPurchasePrice;
    }

    public void setUserPurchasePrice(Double userPurchasePrice) {
        this.userPurchasePrice = userPurchasePrice;
    }

    public Double getUserSellPrice() {
        return userSellPrice;
    }

    public void setUserSellPrice(Double userSellPrice) {
        this.userSellPrice = userSellPrice;
    }

    public Double getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(Double totalCount) {
        this.totalCount = totalCount;
    }

    public Double getTotalValue() {
        return totalValue;
    }

    public void setTotalValue(Double totalValue) {
        this.totalValue = totalValue;
    }

    /**
     * Each element is an Imei, and the Parcel constructor rebuilds the list through Imei.CREATOR.
     */
    @SerializedName("imeis")
    @Expose
    private List<Imei> imeis;

    @SerializedName("productId")
    @Expose
    private String productId;

    @SerializedName("seriesName")
    @Expose
    private String seriesName;

    @SerializedName("primaryName")
    @Expose
    private String primaryName;

    @SerializedName("seriesId")
    @Expose
    private String seriesId;

    @SerializedName("priceDropValue")
    @Expose
    private String priceDropValue;
    @SerializedName("brandName")
    @Expose
    private String brandName;
    /**
     * Counts and claim amounts are held as Strings. Any arithmetic on them requires parsing by the
     * caller, and parcel transfer keeps the text exactly.
     */
    @SerializedName("pendingImeiCount")
    @Expose
    private String pendingImeiCount;
    @SerializedName("pendingClaimAmt")
    @Expose
    private String pendingClaimAmt;
    @SerializedName("settledClaimAmt")
    @Expose
    private String settledClaimAmt;
    @SerializedName("priceDropDate")
    @Expose
    private String priceDropDate;
    @SerializedName("settledImeiCount")
    @Expose
    private String settledImeiCount;
    @SerializedName("brandId")
    @Expose
    private String brandId;
    @SerializedName("priceDropMonth")
    @Expose
    private String priceDropMonth;
    @SerializedName("brandIdMonth")
    @Expose
    private String brandIdMonth;
    @SerializedName("productIdMonth")
    @Expose
    private String productIdMonth;

    /**
     * Static accessor for the same CREATOR instance declared below; it adds no behavior over
     * reading the field directly.
     */
    public static Creator<Products> getCREATOR() {
        return CREATOR;
    }

    public String getPriceDropValue() {
        return priceDropValue;
    }

    public void setPriceDropValue(String priceDropValue) {
        this.priceDropValue = priceDropValue;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getPendingImeiCount() {
        return pendingImeiCount;
    }

    public void setPendingImeiCount(String pendingImeiCount) {
        this.pendingImeiCount = pendingImeiCount;
    }

    public String getPendingClaimAmt() {
        return pendingClaimAmt;
    }

    public void setPendingClaimAmt(String pendingClaimAmt) {
        this.pendingClaimAmt = pendingClaimAmt;
    }

    public String getSettledClaimAmt() {
        return settledClaimAmt;
    }

    public void setSettledClaimAmt(String settledClaimAmt) {
        this.settledClaimAmt = settledClaimAmt;
    }

    public String getPriceDropDate() {
        return priceDropDate;
    }

    public void setPriceDropDate(String priceDropDate) {
        this.priceDropDate = priceDropDate;
    }

    public String getSettledImeiCount() {
        return settledImeiCount;
    }

    public void setSettledImeiCount(String settledImeiCount) {
        this.settledImeiCount = settledImeiCount;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getPriceDropMonth() {
        return priceDropMonth;
    }

    public void setPriceDropMonth(String priceDropMonth) {
        this.priceDropMonth = priceDropMonth;
    }

    public String getBrandIdMonth() {
        return brandIdMonth;
    }

    public void setBrandIdMonth(String brandIdMonth) {
        this.brandIdMonth = brandIdMonth;
    }

    public String getProductIdMonth() {
        return productIdMonth;
    }

    public void setProductIdMonth(String productIdMonth) {
        this.productIdMonth = productIdMonth;
    }

    public List<Imei> getImeis() {
        return imeis;
    }

    public void setImeis(List<Imei> imeis) {
        this.imeis = imeis;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    public String getPrimaryName() {
        return primaryName;
    }

    public void setPrimaryName(String primaryName) {
        this.primaryName = primaryName;
    }

    public String getSeriesId() {
        return seriesId;
    }

    public void setSeriesId(String seriesId) {
        this.seriesId = seriesId;
    }

    @Override
    public String toString() {
        // Only imeis, productId, seriesName, primaryName and seriesId appear in the text. imeis is
        // printed through the list's own toString, which calls each Imei's toString.
        return "ClassPojo [imeis = " + imeis + ", productId = " + productId + ", seriesName = " + seriesName + ", primaryName = " + primaryName + ", seriesId = " + seriesId + "]";
    }

    /**
     * Gives Gson and shallowCopy an empty instance whose fields all start null.
     */
    public Products() {
    }

    /**
     * Copies the imeis list and the 15 String fields by reference into a fresh instance. The list
     * itself is shared, so adding or removing an Imei through either object is visible in both.
     * totalValue, userPurchasePrice, userSellPrice, colors and totalCount are not copied and stay
     * null in the result.
     */
    public Products shallowCopy() {
        Products entry = new Products();
        entry.setImeis(getImeis());
        entry.setProductId(getProductId());
        entry.setSeriesName(getSeriesName());
        entry.setPrimaryName(getPrimaryName());
        entry.setSeriesId(getSeriesId());
        entry.setPriceDropValue(getPriceDropValue());
        entry.setBrandName(getBrandName());
        entry.setPendingImeiCount(getPendingImeiCount());
        entry.setPendingClaimAmt(getPendingClaimAmt());
        entry.setSettledClaimAmt(getSettledClaimAmt());
        entry.setPriceDropDate(getPriceDropDate());
        entry.setSettledImeiCount(getSettledImeiCount());
        entry.setBrandId(getBrandId());
        entry.setPriceDropMonth(getPriceDropMonth());
        entry.setBrandIdMonth(getBrandIdMonth());
        entry.setProductIdMonth(getProductIdMonth());
        return entry;
    }

    /**
     * Parcelable requires this field under this exact name. createFromParcel delegates to the
     * protected Parcel constructor, and newArray returns a null-filled array of the requested
     * size.
     */
    public static final Creator<Products> CREATOR = new Creator<Products>() {
        @Override
        public Products createFromParcel(Parcel in) {
            return new Products(in);
        }

        @Override
        public Products[] newArray(int size) {
            return new Products[size];
        }
    };

    /**
     * 0 signals that no field carries a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in the stream order the Parcel constructor reads them, so any change here
     * needs the mirror change there.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList stores a length and then each element's own writeToParcel output, without
        // class names. That is why the reader must name Imei.CREATOR explicitly. A null list is
        // stored so that it reads back as null.
        dest.writeTypedList(imeis);
        dest.writeString(productId);
        dest.writeString(seriesName);
        dest.writeString(primaryName);
        dest.writeString(seriesId);
        dest.writeString(priceDropValue);
        dest.writeString(brandName);
        dest.writeString(pendingImeiCount);
        dest.writeString(pendingClaimAmt);
        dest.writeString(settledClaimAmt);
        dest.writeString(priceDropDate);
        dest.writeString(settledImeiCount);
        dest.writeString(brandId);
        dest.writeString(priceDropMonth);
        dest.writeString(brandIdMonth);
        dest.writeString(productIdMonth);
        // writeValue tags each Double, including null, so the reader tells null from a number
        // without an extra flag.
        dest.writeValue(totalValue);
        dest.writeValue(userPurchasePrice);
        dest.writeValue(userSellPrice);
        // colors sits between userSellPrice and totalCount in the stream, unlike its place near
        // the top of the field declarations.
        dest.writeTypedList(colors);
        dest.writeValue(totalCount);

    }

    /**
     * Mirrors writeToParcel field for field. A list or Double read out of position would consume
     * another field's data.
     */
    protected Products(Parcel in) {
        imeis = in.createTypedArrayList(Imei.CREATOR);
        productId = in.readString();
        seriesName = in.readString();
        primaryName = in.readString();
        seriesId = in.readString();
        priceDropValue = in.readString();
        brandName = in.readString();
        pendingImeiCount = in.readString();
        pendingClaimAmt = in.readString();
        settledClaimAmt = in.readString();
        priceDropDate = in.readString();
        settledImeiCount = in.readString();
        brandId = in.readString();
        priceDropMonth = in.readString();
        brandIdMonth = in.readString();
        productIdMonth = in.readString();
        // The cast succeeds for a stored Double or a stored null. The class loader argument
        // matters only for types stored with a class name, not for a boxed Double.
        totalValue = (Double) in.readValue(Double.class.getClassLoader());
        userPurchasePrice = (Double) in.readValue(Double.class.getClassLoader());
        userSellPrice = (Double) in.readValue(Double.class.getClassLoader());
        // Rebuilt through Colors.CREATOR, so it must be read at the same position
        // writeTypedList(colors) wrote it.
        colors = in.createTypedArrayList(Colors.CREATOR);
        totalCount = (Double) in.readValue(Double.class.getClassLoader());
    }

}
