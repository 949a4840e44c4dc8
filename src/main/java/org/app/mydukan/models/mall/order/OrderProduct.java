/*
 * One product line of an order as mapped from JSON: a catalogue product id, a line id, names and
 * image, brand, unit price, quantity, tax and line total, plus quantity limits given both as
 * numbers and as text. Values are stored as received and nothing is computed. totalPrice is not
 * derived from productPrice, productQuantity and taxValue, and productQuantity is not kept between
 * minQuantityValue and maxQuantityValue.
 */
package org.app.mydukan.models.mall.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderProduct {
    @Expose
    @SerializedName("addedOn")
    private String addedOn;

    @Expose
    @SerializedName("brandName")
    private String brandName;


    /**
     * Each quantity limit comes as a text and an int under separate keys; only the int can be
     * compared with productQuantity, e.g. a quantity of 3 against a max value of 5 is within
     * range, while the text is just a string.
     */
    @Expose
    @SerializedName("maxQuantityText")
    private String maxQuantityText;

    @Expose
    @SerializedName("maxQuantityValue")
    private int maxQuantityValue;


    @Expose
    @SerializedName("minQuantityText")
    private String minQuantityText;

    @Expose
    @SerializedName("minQuantityValue")
    private int minQuantityValue;

    @Expose
    @SerializedName("orderFormProductId")
    private long orderFormProductId;

    /**
     * primaryImage is a plain string from the payload; nothing here loads or checks it.
     */
    @Expose
    @SerializedName("primaryImage")
    private String primaryImage;

    @Expose
    @SerializedName("primaryName")
    private String primaryName;

    /**
     * product is a long id under the key "product", not a nested product object; a JSON object at
     * that key makes Gson fail to parse.
     */
    @Expose
    @SerializedName("product")
    private long product;

    /**
     * Prices and tax amounts are double, so a value such as 199.99 keeps its fraction, unlike the
     * int quantity fields, which reject it.
     */
    @Expose
    @SerializedName("productPrice")
    private double productPrice;

    @Expose
    @SerializedName("productQuantity")
    private int productQuantity;

    @Expose
    @SerializedName("secondaryName")
    private String secondaryName;

    /**
     * taxPercent, taxValue and taxText come from three separate keys; e.g. a percent of 18 and a
     * value of 36.0 are both stored as sent, with no check that the value equals percent times
     * price.
     */
    @Expose
    @SerializedName("taxPercent")
    private double taxPercent;

    @Expose
    @SerializedName("taxText")
    private String taxText;

    @Expose
    @SerializedName("taxValue")
    private double taxValue;

    @Expose
    @SerializedName("totalPrice")
    private double totalPrice;

    public long getOrderFormProductId() {
        return orderFormProductId;
    }

    public void setOrderFormProductId(long orderFormProductId) {
        this.orderFormProductId = orderFormProductId;
    }

    public long getProduct() {
        return product;
    }

    public void setProduct(long product) {
        this.product = product;
    }

    public int getProductQuantity() {
        return productQuantity;
    }

    public void setProductQuantity(int productQuantity) {
        this.productQuantity = productQuantity;
    }

    public String getPrimaryName() {
        return primaryName;
    }

    public void setPrimaryName(String primaryName) {
        this.primaryName = primaryName;
    }

    public String getSecondaryName() {
        return secondaryName;
    }

    public void setSecondaryName(String secondaryName) {
        this.secondaryName = secondaryName;
    }

    public String getPrimaryImage() {
        return primaryImage;
    }

    public void setPrimaryImage(String primaryImage) {
        this.primaryImage = primaryImage;
    }

    public double getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(double productPrice) {
        this.productPrice = productPrice;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getAddedOn() {
        return addedOn;
    }

    public void setAddedOn(String addedOn) {
        this.addedOn = addedOn;
    }

    public int getMinQuantityValue() {
        return minQuantityValue;
    }

    public void setMinQuantityValue(int minQuantityValue) {
        this.minQuantityValue = minQuantityValue;
    }

    public String getMaxQuantityText() {
        return maxQuantityText;
    }

    public void setMaxQuantityText(String maxQuantityText) {
        this.maxQuantityText = maxQuantityText;
    }

    public int getMaxQuantityValue() {
        return maxQuantityValue;
    }

    public void setMaxQuantityValue(int maxQuantityValue) {
        this.maxQuantityValue = maxQuantityValue;
    }

    public String getMinQuantityText() {
        return minQuantityText;
    }

    public void setMinQuantityText(String minQuantityText) {
        this.minQuantityText = minQuantityText;
    }

    public double getTaxPercent() {
        return taxPercent;
    }

    public void setTaxPercent(double taxPercent) {
        this.taxPercent = taxPercent;
    }

    public double getTaxValue() {
        return taxValue;
    }

    public void setTaxValue(double taxValue) {
        this.taxValue = taxValue;
    }

    public String getTaxText() {
        return taxText;
    }

    public void setTaxText(String taxText) {
        this.taxText = taxText;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }
}
