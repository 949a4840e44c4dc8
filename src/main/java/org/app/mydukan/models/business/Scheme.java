/*
 * Describes one scheme tied to a brand and a retailer type, with its products, payout choice, and
 * sell-in, sell-out and profit totals. Gson reads and writes it as JSON, and it passes between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor must stay in step:
 * they handle the same fifteen values in the same order. The nested Product list goes through
 * Product.CREATOR.
 */
package org.app.mydukan.models.business;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

public class Scheme implements Parcelable {

    @Expose
    @SerializedName("products")
    private List<Product> products = null;
    @Expose
    @SerializedName("schemeId")
    private String schemeId;
    @Expose
    @SerializedName("schemeName")
    private String schemeName;
    /**
     * Public and also exposed to Gson. The parcel writes it first as a plain int, so it cannot be
     * null and defaults to 0.
     */
    @Expose
    @SerializedName("sId")
    public int sId;
    @Expose
    @SerializedName("schemeImageUrl")
    private String schemeImageUrl;

    @Expose
    @SerializedName("brandId")
    private String brandId;

    @Expose
    @SerializedName("brandName")
    private String brandName;

    @Expose
    @SerializedName("retailerTypeId")
    private String retailerTypeId;

    @Expose
    @SerializedName("retailerName")
    private String retailerName;

    @Expose
    @SerializedName("totalProfitAmount")
    private Double totalProfitAmount;

    /**
     * Gson reads either spelling, "totalSellInAmount" or "totalSellinAmount", into this field, but
     * always writes the primary "totalSellInAmount" when serializing.
     */
    @Expose
    @SerializedName(value = "totalSellInAmount", alternate = {"totalSellinAmount"})
    private Double totalSellinAmount;

    @Expose
    @SerializedName("totalSelloutAmount")
    private Double totalSelloutAmount;

    @Expose
    @SerializedName("payOutSelection")
    private int payOutSelection;

    /**
     * Has no Gson annotations and is skipped by writeToParcel, so a Scheme rebuilt from a Parcel
     * always has a null creationDate.
     */
    private Date creationDate;

    @Expose
    @SerializedName("prevMonthSales")
    private Double prevMonthSales;

    @Expose
    @SerializedName("dailyTransactionId")
    private String dailyTransactionId;

    public Scheme() {
    }

    public Date getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(Date creationDate) {
        this.creationDate = creationDate;
    }

    public String getSchemeImageUrl() {
        return schemeImageUrl;
    }

    public void setSchemeImageUrl(String schemeImageUrl) {
        this.schemeImageUrl = schemeImageUrl;
    }

    public String getBrandId() {
        return brandId;
    }

    public int getsId() {
        return sId;
    }

    public void setsId(int sId) {
        this.sId = sId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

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

    public List<Product> getProducts() {
        return products;
    }

    public void setProducts(List<Product> products) {
        this.products = products;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getRetailerTypeId() {
        return retailerTypeId;
    }

    public void setRetailerTypeId(String retailerTypeId) {
        this.retailerTypeId = retailerTypeId;
    }

    public String getRetailerName() {
        return retailerName;
    }

    public void setRetailerName(String retailerName) {
        this.retailerName = retailerName;
    }

    public Double getTotalProfitAmount() {
        return totalProfitAmount;
    }

    public void setTotalProfitAmount(Double totalProfitAmount) {
        this.totalProfitAmount = totalProfitAmount;
    }

    public Double getTotalSellinAmount() {
        return totalSellinAmount;
    }

    public void setTotalSellinAmount(Double totalSellinAmount) {
        this.totalSellinAmount = totalSellinAmount;
    }

    public Double getTotalSelloutAmount() {
        return totalSelloutAmount;
    }

    public void setTotalSelloutAmount(Double totalSelloutAmount) {
        this.totalSelloutAmount = totalSelloutAmount;
    }

    public int getPayOutSelection() {
        return payOutSelection;
    }

    public void setPayOutSelection(int payOutSelection) {
        this.payOutSelection = payOutSelection;
    }

    public Double getPrevMonthSales() {
        return prevMonthSales;
    }

    public void setPrevMonthSales(Double prevMonthSales) {
        this.prevMonthSales = prevMonthSales;
    }

    public String getDailyTransactionId() {
        return dailyTransactionId;
    }

    public void setDailyTransactionId(String dailyTransactionId) {
        this.dailyTransactionId = dailyTransactionId;
    }

    // Parcelling part

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The read order in the constructor must match this write order exactly. For example,
        // reading payOutSelection before totalSelloutAmount would misalign every later value.
        dest.writeInt(sId);
        dest.writeString(schemeId);
        dest.writeString(schemeName);
        dest.writeString(schemeImageUrl);
        dest.writeString(brandId);
        dest.writeString(brandName);
        dest.writeString(retailerTypeId);
        dest.writeString(retailerName);
        // writeValue is used for the boxed Double fields because it records a type tag, so a null
        // survives the round trip, which writeDouble could not carry.
        dest.writeValue(totalProfitAmount);
        dest.writeValue(totalSellinAmount);
        dest.writeValue(totalSelloutAmount);
        dest.writeInt(payOutSelection);
        dest.writeValue(prevMonthSales);
        dest.writeString(dailyTransactionId);
        // writeTypedList writes a count of -1 for a null list, so createTypedArrayList below gives
        // back null rather than an empty list.
        dest.writeTypedList(products);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected Scheme(Parcel in) {
        this.sId = in.readInt();
        this.schemeId = in.readString();
        this.schemeName = in.readString();
        this.schemeImageUrl = in.readString();
        this.brandId = in.readString();
        this.brandName = in.readString();
        this.retailerTypeId = in.readString();
        this.retailerName = in.readString();
        // readValue returns Object, which is cast back to Double here. A null written above comes
        // back as null.
        this.totalProfitAmount = (Double) in.readValue(Double.class.getClassLoader());
        this.totalSellinAmount = (Double) in.readValue(Double.class.getClassLoader());
        this.totalSelloutAmount = (Double) in.readValue(Double.class.getClassLoader());
        this.payOutSelection = in.readInt();
        this.prevMonthSales = (Double) in.readValue(Double.class.getClassLoader());
        this.dailyTransactionId = in.readString();
        // Each element is rebuilt by Product.CREATOR, so Product's own write and read order must
        // agree for this list to come back intact.
        this.products = in.createTypedArrayList(Product.CREATOR);
    }

    public static final Creator<Scheme> CREATOR = new Creator<Scheme>() {
        @Override
        public Scheme createFromParcel(Parcel source) {
            return new Scheme(source);
        }

        @Override
        public Scheme[] newArray(int size) {
            return new Scheme[size];
        }
    };
}
