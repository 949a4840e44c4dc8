/*
 * Holds one product record that Gson fills from JSON using the serialized name on each field, and
 * that Android passes between components as a Parcel. Apart from plain getters and setters, the
 * only logic is the Parcel round trip. writeToParcel emits every field in a fixed sequence, and
 * the protected Parcel constructor reads them back in that same sequence. CREATOR hands that
 * constructor to the framework. Any field added, removed or reordered must change both methods
 * together, or every later field reads the wrong bytes.
 */
package org.app.mydukan.models.business;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class Product implements Parcelable {

    /**
     * Public, unlike the other fields, so it can be read directly as well as through
     * getpId/setpId. As a primitive int it becomes 0 when the JSON omits it, and it is parcelled
     * with writeInt, which cannot carry null.
     */
    @SerializedName("pId")
    @Expose
    public int pId;
    /**
     * Gson fills this from either JSON key, retailerSchemeHistoryId or schemeHistoryProductId; if
     * both appear in one object, the last one read wins. When serializing, Gson writes only the
     * primary name, retailerSchemeHistoryId.
     */
    @SerializedName(value = "retailerSchemeHistoryId", alternate = "schemeHistoryProductId")
    @Expose
    public String schemeHistoryProductId;
    @SerializedName("productId")
    @Expose
    private String productId;
    @SerializedName("primaryName")
    @Expose
    private String primaryName;
    /**
     * Boxed Integer rather than int, so a key missing from the JSON stays null instead of becoming
     * 0. writeValue/readValue carry that null across the Parcel; the Double fields below work the
     * same way.
     */
    @SerializedName("sellinCount")
    @Expose
    private Integer sellinCount;
    @SerializedName("selloutCount")
    @Expose
    private Integer selloutCount;

    @SerializedName("profitAmount")
    @Expose
    private Double profitAmount;
    @SerializedName("profitAmountTotal")
    @Expose
    private Double profitAmountTotal;

    @SerializedName("priceDop")
    @Expose
    private Double priceDop;
    @SerializedName("dpTotal")
    @Expose
    private Double dpTotal;

    @SerializedName("priceMrp")
    @Expose
    private Double priceMrp;
    @SerializedName("mrpTotal")
    @Expose
    private Double mrpTotal;

    @SerializedName("productSchemeId")
    @Expose
    private String productSchemeId;
    @SerializedName("productSchemeName")
    @Expose
    private String productSchemeName;
    @SerializedName("productBrandId")
    @Expose
    private String productBrandId;
    @SerializedName("productBrandName")
    @Expose
    private String productBrandName;
    @SerializedName("productRetailerTypeId")
    @Expose
    private String productRetailerTypeId;
    @SerializedName("productRetailerName")
    @Expose
    private String productRetailerName;

    @SerializedName("dailyTransactionId")
    @Expose
    private String dailyTransactionId;

    @SerializedName("stock")
    @Expose
    private Double stock;
    /**
     * Parcelled as epoch milliseconds, with -1 standing for a null date.
     */
    @SerializedName("creationDate")
    @Expose
    private Date creationDate;

    @SerializedName("isChecked")
    @Expose
    private Integer isChecked;
    @SerializedName("position")
    @Expose
    private Integer position;
    @SerializedName("payoutValue")
    @Expose
    private String payoutValue;
    /**
     * Primitive, so it is false unless set, and it travels through the Parcel as a single byte.
     */
    @SerializedName("selected")
    @Expose
    private boolean selected;

    public Date getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(Date creationDate) {
        this.creationDate = creationDate;
    }

    public int getpId() {
        return pId;
    }

    public void setpId(int pId) {
        this.pId = pId;
    }

    public String getSchemeHistoryProductId() {
        return schemeHistoryProductId;
    }

    public void setSchemeHistoryProductId(String schemeHistoryProductId) {
        this.schemeHistoryProductId = schemeHistoryProductId;
    }

    public String getProductSchemeId() {
        return productSchemeId;
    }

    public void setProductSchemeId(String productSchemeId) {
        this.productSchemeId = productSchemeId;
    }

    public String getProductSchemeName() {
        return productSchemeName;
    }

    public void setProductSchemeName(String productSchemeName) {
        this.productSchemeName = productSchemeName;
    }

    public String getProductBrandId() {
        return productBrandId;
    }

    public void setProductBrandId(String productBrandId) {
        this.productBrandId = productBrandId;
    }

    public String getProductBrandName() {
        return productBrandName;
    }

    public void setProductBrandName(String productBrandName) {
        this.productBrandName = productBrandName;
    }

    public String getProductRetailerTypeId() {
        return productRetailerTypeId;
    }

    public void setProductRetailerTypeId(String productRetailerTypeId) {
        this.productRetailerTypeId = productRetailerTypeId;
    }

    public String getProductRetailerName() {
        return productRetailerName;
    }

    public void setProductRetailerName(String productRetailerName) {
        this.productRetailerName = productRetailerName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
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

    public Integer getIsChecked() {
        return isChecked;
    }

    public void setIsChecked(Integer isChecked) {
        this.isChecked = isChecked;
    }

    public Integer getPosition() {
        return position;
    }

    public void setPosition(Integer position) {
        this.position = position;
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

    public Double getProfitAmount() {
        return profitAmount;
    }

    public void setProfitAmount(Double profitAmount) {
        this.profitAmount = profitAmount;
    }

    public Double getProfitAmountTotal() {
        return profitAmountTotal;
    }

    public void setProfitAmountTotal(Double profitAmountTotal) {
        this.profitAmountTotal = profitAmountTotal;
    }

    public String getPayoutValue() {
        return payoutValue;
    }

    public void setPayoutValue(String payoutValue) {
        this.payoutValue = payoutValue;
    }

    public Double getPriceDop() {
        return priceDop;
    }

    public void setPriceDop(Double priceDop) {
        this.priceDop = priceDop;
    }

    public Double getDpTotal() {
        return dpTotal;
    }

    public void setDpTotal(Double dpTotal) {
        this.dpTotal = dpTotal;
    }

    public Double getPriceMrp() {
        return priceMrp;
    }

    public void setPriceMrp(Double priceMrp) {
        this.priceMrp = priceMrp;
    }

    public Double getMrpTotal() {
        return mrpTotal;
    }

    public void setMrpTotal(Double mrpTotal) {
        this.mrpTotal = mrpTotal;
    }

    public String getDailyTransactionId() {
        return dailyTransactionId;
    }

    public void setDailyTransactionId(String dailyTransactionId) {
        this.dailyTransactionId = dailyTransactionId;
    }

    public Double getStock() {
        return stock;
    }

    public void setStock(Double stock) {
        this.stock = stock;
    }

    /**
     * Lets instances be built empty and filled through setters; Gson also uses a no-argument
     * constructor when one exists.
     */
    public Product() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor, which is what this flag reports.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format: each write pairs with the read at the same position in
        // the Parcel constructor below.
        dest.writeInt(this.pId);
        dest.writeString(this.schemeHistoryProductId);
        dest.writeString(this.productId);
        dest.writeString(this.primaryName);
        // writeValue tags each boxed number with its type, so a null Integer or Double is written
        // as a null marker and read back as null, which writeInt/writeDouble could not express.
        dest.writeValue(this.sellinCount);
        dest.writeValue(this.selloutCount);
        dest.writeValue(this.profitAmount);
        dest.writeValue(this.profitAmountTotal);
        dest.writeValue(this.priceDop);
        dest.writeValue(this.dpTotal);
        dest.writeValue(this.priceMrp);
        dest.writeValue(this.mrpTotal);
        dest.writeString(this.productSchemeId);
        dest.writeString(this.productSchemeName);
        dest.writeString(this.productBrandId);
        dest.writeString(this.productBrandName);
        dest.writeString(this.productRetailerTypeId);
        dest.writeString(this.productRetailerName);
        dest.writeString(this.dailyTransactionId);
        dest.writeValue(this.stock);
        // Flattens the Date to epoch milliseconds, writing -1 when it is null so the reader can
        // restore null.
        dest.writeLong(this.creationDate != null ? this.creationDate.getTime() : -1);
        dest.writeValue(this.isChecked);
        dest.writeValue(this.position);
        dest.writeString(this.payoutValue);
        // Stores selected as a byte: 1 for true, 0 for false.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

    /**
     * The Parcel must be positioned at the start of a Product written by writeToParcel, because
     * fields are read strictly in that write order.
     */
    protected Product(Parcel in) {
        this.pId = in.readInt();
        this.schemeHistoryProductId = in.readString();
        this.productId = in.readString();
        this.primaryName = in.readString();
        // readValue returns Object, so each value is cast back to the type that was written; the
        // class loader argument lets readValue resolve that stored type.
        this.sellinCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.selloutCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.profitAmount = (Double) in.readValue(Double.class.getClassLoader());
        this.profitAmountTotal = (Double) in.readValue(Double.class.getClassLoader());
        this.priceDop = (Double) in.readValue(Double.class.getClassLoader());
        this.dpTotal = (Double) in.readValue(Double.class.getClassLoader());
        this.priceMrp = (Double) in.readValue(Double.class.getClassLoader());
        this.mrpTotal = (Double) in.readValue(Double.class.getClassLoader());
        this.productSchemeId = in.readString();
        this.productSchemeName = in.readString();
        this.productBrandId = in.readString();
        this.productBrandName = in.readString();
        this.productRetailerTypeId = in.readString();
        this.productRetailerName = in.readString();
        this.dailyTransactionId = in.readString();
        this.stock = (Double) in.readValue(Double.class.getClassLoader());
        long tmpCreationDate = in.readLong();
        // Reverses the -1 sentinel: -1 becomes null, and any other value becomes a Date that many
        // milliseconds after the epoch, so 0 gives the epoch instant itself.
        this.creationDate = tmpCreationDate == -1 ? null : new Date(tmpCreationDate);
        this.isChecked = (Integer) in.readValue(Integer.class.getClassLoader());
        this.position = (Integer) in.readValue(Integer.class.getClassLoader());
        this.payoutValue = in.readString();
        // Any nonzero byte reads as true, matching the 1 written for a selected product.
        this.selected = in.readByte() != 0;
    }

    /**
     * Android's Parcelable contract needs this public static field named CREATOR. The framework
     * calls createFromParcel to rebuild one Product and newArray to allocate arrays when Product
     * arrays are parcelled.
     */
    public static final Parcelable.Creator<Product> CREATOR = new Parcelable.Creator<Product>() {
        @Override
        public Product createFromParcel(Parcel source) {
            return new Product(source);
        }

        @Override
        public Product[] newArray(int size) {
            return new Product[size];
        }
    };
}
