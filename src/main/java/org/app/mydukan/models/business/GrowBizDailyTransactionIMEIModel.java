/*
 * Maps one daily transaction entry that Gson parses from JSON; it appears nested inside
 * GrowBizIMEIModel. Retailer, product and brand are nested objects of the RetailerIdModel,
 * ProductIdModel and ProductBrandId types, not plain strings. The sellIn, sellOut and activation
 * counts are boxed and stay null when missing, while stock and the four price fields are
 * primitives that default to 0 or 0.0. Dates stay the strings the server sends. Apart from
 * accessors and toString there is no behaviour, and no field depends on another.
 */
package org.app.mydukan.models.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GrowBizDailyTransactionIMEIModel {

    @SerializedName("dailyTransactionId")
    @Expose
    private String dailyTransactionId;
    /**
     * Holds a nested RetailerIdModel object, so the JSON value under "retailerId" must be an
     * object; a plain string there makes Gson fail with a JsonSyntaxException.
     */
    @SerializedName("retailerId")
    @Expose
    private RetailerIdModel retailerId;
    /**
     * Like retailerId, the JSON value under "productId" must be an object that Gson can map to
     * ProductIdModel.
     */
    @SerializedName("productId")
    @Expose
    private ProductIdModel productId;
    @SerializedName("sellIn")
    @Expose
    private Integer sellIn;
    @SerializedName("sellOut")
    @Expose
    private Integer sellOut;
    /**
     * The blank line below does not detach these annotations; both still apply to transactionDate.
     */
    @SerializedName("transactionDate")
    @Expose

    private String transactionDate;
    @SerializedName("activation")
    @Expose
    private Integer activation;
    /**
     * A primitive, so a missing "stock" key gives 0, which cannot be told apart from a real zero;
     * the boxed sellIn and sellOut show absence as null instead.
     */
    @SerializedName("stock")
    @Expose
    private int stock;

    /**
     * The JSON key is exactly "priceDop", and Gson matches keys by exact, case-sensitive name.
     */
    @SerializedName("priceDop")
    @Expose
    private double priceDop;
    @SerializedName("priceMop")
    @Expose
    private double priceMop;
    @SerializedName("targetAchievementPrice")
    @Expose
    private double targetAchievementPrice;
    /**
     * Prices are binary floating point, so sums can drift; for example, 0.1 + 0.2 gives
     * 0.30000000000000004, so rounding is needed before display.
     */
    @SerializedName("payoutPrice")
    @Expose
    private double payoutPrice;
    @SerializedName("createdOn")
    @Expose
    private String createdOn;
    @SerializedName("lastUpdatedOn")
    @Expose
    private String lastUpdatedOn;
    /**
     * Uses the same ProductBrandId type that GrowBizIMEIModel uses for productBrand, so the two
     * parse brand data alike.
     */
    @SerializedName("productBrandId")
    @Expose
    private ProductBrandId productBrandId;

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    /**
     * @return The dailyTransactionId
     */
    public String getDailyTransactionId() {
        return dailyTransactionId;
    }


    /**
     * @param dailyTransactionId The dailyTransactionId
     */
    public void setDailyTransactionId(String dailyTransactionId) {
        this.dailyTransactionId = dailyTransactionId;
    }


    /**
     * @return The retailerId
     */
    public RetailerIdModel getRetailerId() {
        return retailerId;
    }

    /**
     * @param retailerId The retailerId
     */
    public void setRetailerId(RetailerIdModel retailerId) {
        this.retailerId = retailerId;
    }


    /**
     * @return The productId
     */
    public ProductIdModel getProductId() {
        return productId;
    }


    /**
     * @param productId The productId
     */
    public void setProductId(ProductIdModel productId) {
        this.productId = productId;
    }


    /**
     * @return The sellIn
     */
    public Integer getSellIn() {
        return sellIn;
    }

    /**
     * @param sellIn The sellIn
     */
    public void setSellIn(Integer sellIn) {
        this.sellIn = sellIn;
    }


    /**
     * @return The sellOut
     */
    public Integer getSellOut() {
        return sellOut;
    }

    /**
     * @param sellOut The sellOut
     */
    public void setSellOut(Integer sellOut) {
        this.sellOut = sellOut;
    }


    /**
     * @return The transactionDate
     */
    public String getTransactionDate() {
        return transactionDate;
    }

    /**
     * @param transactionDate The transactionDate
     */
    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }


    /**
     * @return The activation
     */
    public Integer getActivation() {
        return activation;
    }

    /**
     * @param activation The activation
     */
    public void setActivation(Integer activation) {
        this.activation = activation;
    }

    /**
     * @return The priceDop
     */
    public double getPriceDop() {
        return priceDop;
    }

    /**
     * @param priceDop The priceDop
     */
    public void setPriceDop(double priceDop) {
        this.priceDop = priceDop;
    }


    /**
     * @return The priceMop
     */
    public double getPriceMop() {
        return priceMop;
    }

    /**
     * @param priceMop The priceMop
     */
    public void setPriceMop(double priceMop) {
        this.priceMop = priceMop;
    }


    /**
     * @return The targetAchievementPrice
     */
    public double getTargetAchievementPrice() {
        return targetAchievementPrice;
    }

    /**
     * @param targetAchievementPrice The targetAchievementPrice
     */
    public void setTargetAchievementPrice(double targetAchievementPrice) {
        this.targetAchievementPrice = targetAchievementPrice;
    }

    /**
     * @return The payoutPrice
     */
    public double getPayoutPrice() {
        return payoutPrice;
    }

    /**
     * @param payoutPrice The payoutPrice
     */
    public void setPayoutPrice(double payoutPrice) {
        this.payoutPrice = payoutPrice;
    }

    /**
     * @return The createdOn
     */
    public String getCreatedOn() {
        return createdOn;
    }


    /**
     * @param createdOn The createdOn
     */
    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }


    /**
     * @return The lastUpdatedOn
     */
    public String getLastUpdatedOn() {
        return lastUpdatedOn;
    }


    /**
     * @param lastUpdatedOn The lastUpdatedOn
     */
    public void setLastUpdatedOn(String lastUpdatedOn) {
        this.lastUpdatedOn = lastUpdatedOn;
    }


    /**
     * @return The productBrandId
     */
    public ProductBrandId getProductBrandId() {
        return productBrandId;
    }

    /**
     * @param productBrandId The productBrandId
     */
    public void setProductBrandId(ProductBrandId productBrandId) {
        this.productBrandId = productBrandId;
    }

    @Override
    public String toString() {
        // Concatenation calls toString on retailerId, productId and productBrandId, and null ones
        // print as "null". String fields are wrapped in single quotes; for example, a
        // dailyTransactionId of T1 prints as dailyTransactionId='T1'.
        return "GrowBizDailyTransactionIMEIModel{" +
                "dailyTransactionId='" + dailyTransactionId + '\'' +
                ", retailerId=" + retailerId +
                ", productId=" + productId +
                ", sellIn=" + sellIn +
                ", sellOut=" + sellOut +
                ", transactionDate='" + transactionDate + '\'' +
                ", activation=" + activation +
                ", stock=" + stock +
                ", priceDop=" + priceDop +
                ", priceMop=" + priceMop +
                ", targetAchievementPrice=" + targetAchievementPrice +
                ", payoutPrice=" + payoutPrice +
                ", createdOn='" + createdOn + '\'' +
                ", lastUpdatedOn='" + lastUpdatedOn + '\'' +
                ", productBrandId=" + productBrandId +
                '}';
    }
}
