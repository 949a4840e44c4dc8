/*
 * Gson model of one claim-history record. It holds a history id, nested RetailerId, ProductId and
 * ProductBrandId objects, a nested PriceDropClaim, three float amounts, date strings, an active
 * flag, a list of ImeiPriceDropClaimMap entries, a stock count and claimed fields. Amounts and
 * counts are primitives, so a missing key reads as 0 rather than null. Among the numbers and flags
 * only isActive can be null. The accessors copy values in and out without relating the initial,
 * current and claimed amounts to one another.
 */
package org.app.mydukan.models.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PriceDropClaimHistory {

    @SerializedName("skPDClaimHistoryId")
    @Expose
    private String skPDClaimHistoryId;
    @SerializedName("retailer")
    @Expose
    private RetailerId retailer;
    @SerializedName("product")
    @Expose
    private ProductId product;
    @SerializedName("productBrand")
    @Expose
    private ProductBrandId productBrand;
    /**
     * float has a 24-bit significand, so not every whole amount above 16,777,216 is exact:
     * 16777217 reads back as 16777216.0. Decimal fractions such as 0.1 are held only
     * approximately. The same holds for the other two float amounts.
     */
    @SerializedName("initialPendingAmount")
    @Expose
    private float initialPendingAmount;
    @SerializedName("priceDrop")
    @Expose
    private PriceDropClaim priceDrop;
    @SerializedName("currentPendingAmount")
    @Expose
    private float currentPendingAmount;
    @SerializedName("claimedAmount")

    @Expose
    private float claimedAmount;
    @SerializedName("date")
    @Expose
    private String date;
    /**
     * Boxed Boolean, so it is null when the key is absent. It is reached through getActive and
     * setActive, which drop the is prefix while the JSON key keeps it.
     */
    @SerializedName("isActive")
    @Expose
    private Boolean isActive;
    @SerializedName("createdOn")
    @Expose
    private String createdOn;
    @SerializedName("lastUpdatedOn")
    @Expose
    private String lastUpdatedOn;

    /**
     * Null when the key is absent. Entries arrive in the order the JSON lists them, and nothing
     * here sorts them or checks them for repeated IMEIs.
     */
    @SerializedName("imeiClaimMapDtos")
    @Expose
    private List<ImeiPriceDropClaimMap> imeiClaimMapDtos;

    @SerializedName("totalStockCount")
    @Expose
    private int totalStockCount;

    @SerializedName("priceDropClaimedDate")
    @Expose
    private String priceDropClaimedDate;

    /**
     * An int, so an absent key reads as 0, and nothing here tells a real 0 from a missing value;
     * totalStockCount behaves the same way.
     */
    @SerializedName("priceDropClaimed")
    @Expose
    private int priceDropClaimed;

    public int getTotalStockCount() {
        return totalStockCount;
    }

    public void setTotalStockCount(int totalStockCount) {
        this.totalStockCount = totalStockCount;
    }

    public String getSkPDClaimHistoryId() {
        return skPDClaimHistoryId;
    }

    public void setSkPDClaimHistoryId(String skPDClaimHistoryId) {
        this.skPDClaimHistoryId = skPDClaimHistoryId;
    }

    public RetailerId getRetailer() {
        return retailer;
    }

    public void setRetailer(RetailerId retailer) {
        this.retailer = retailer;
    }

    public ProductId getProduct() {
        return product;
    }

    public void setProduct(ProductId product) {
        this.product = product;
    }

    public ProductBrandId getProductBrand() {
        return productBrand;
    }

    public void setProductBrand(ProductBrandId productBrand) {
        this.productBrand = productBrand;
    }

    public float getInitialPendingAmount() {
        return initialPendingAmount;
    }

    public void setInitialPendingAmount(float initialPendingAmount) {
        this.initialPendingAmount = initialPendingAmount;
    }

    public PriceDropClaim getPriceDrop() {
        return priceDrop;
    }

    public void setPriceDrop(PriceDropClaim priceDrop) {
        this.priceDrop = priceDrop;
    }

    public float getCurrentPendingAmount() {
        return currentPendingAmount;
    }

    public void setCurrentPendingAmount(float currentPendingAmount) {
        this.currentPendingAmount = currentPendingAmount;
    }

    public float getClaimedAmount() {
        return claimedAmount;
    }

    public void setClaimedAmount(float claimedAmount) {
        this.claimedAmount = claimedAmount;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public Boolean getActive() {
        return isActive;
    }

    public void setActive(Boolean active) {
        isActive = active;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public String getLastUpdatedOn() {
        return lastUpdatedOn;
    }

    public void setLastUpdatedOn(String lastUpdatedOn) {
        this.lastUpdatedOn = lastUpdatedOn;
    }

    public List<ImeiPriceDropClaimMap> getImeiClaimMapDtos() {
        return imeiClaimMapDtos;
    }

    public void setImeiClaimMapDtos(List<ImeiPriceDropClaimMap> imeiClaimMapDtos) {
        this.imeiClaimMapDtos = imeiClaimMapDtos;
    }

    public String getPriceDropClaimedDate() {
        return priceDropClaimedDate;
    }

    public void setPriceDropClaimedDate(String priceDropClaimedDate) {
        this.priceDropClaimedDate = priceDropClaimedDate;
    }

    public int getPriceDropClaimed() {
        return priceDropClaimed;
    }

    public void setPriceDropClaimed(int priceDropClaimed) {
        this.priceDropClaimed = priceDropClaimed;
    }

    /**
     * Debug string of the fields in declaration order through totalStockCount, starting with a
     * fixed label rather than the class name. Nested objects and the IMEI list print through their
     * own toString. Strings are quoted, so an unset date shows as date='null'.
     */
    @Override
    public String toString() {
        return "GrowBizPriceDropClaimHistoryModel{" +
                "skPDClaimHistoryId='" + skPDClaimHistoryId + '\'' +
                ", retailer=" + retailer +
                ", product=" + product +
                ", productBrand=" + productBrand +
                ", initialPendingAmount=" + initialPendingAmount +
                ", priceDrop=" + priceDrop +
                ", currentPendingAmount=" + currentPendingAmount +
                ", claimedAmount=" + claimedAmount +
                ", date='" + date + '\'' +
                ", isActive=" + isActive +
                ", createdOn='" + createdOn + '\'' +
                ", lastUpdatedOn='" + lastUpdatedOn + '\'' +
                ", imeiClaimMapDtos=" + imeiClaimMapDtos +
                ", totalStockCount=" + totalStockCount +
                '}';
    }
}
