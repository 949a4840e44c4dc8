/*
 * Describes one product line of a user's invoice as read from or written to JSON through Gson.
 * Price, tax percentages, quantity and amounts are held as numbers and the rest as strings. It
 * implements Java Serializable rather than Parcelable, so it can be passed as a Serializable
 * extra. Getters and setters only store and return fields, and nothing here computes or checks
 * amounts.
 */
package org.app.mydukan.models.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserInvoiceProducts implements Serializable {

    @SerializedName("serialNo")
    @Expose
    private String serialNo;

    @SerializedName("invoiceProductId")
    @Expose
    private String invoiceProductId;

    @SerializedName("productId")
    @Expose
    private String productId;

    @SerializedName("productName")
    @Expose
    private String productName;

    /**
     * Numeric and boolean fields are primitives. A key missing from the JSON leaves them at 0 or
     * false, so absence cannot be told apart from a real zero.
     */
    @SerializedName("productPrice")
    @Expose
    private double productPrice;

    @SerializedName("cgstPercent")
    @Expose
    private double cgstPercent;

    @SerializedName("sgstPercent")
    @Expose
    private double sgstPercent;

    /**
     * The target is an int, so Gson fails to parse a fractional JSON value such as 1.5 here.
     */
    @SerializedName("productQuantity")
    @Expose
    private int productQuantity;

    @SerializedName("hsnCode")
    @Expose
    private String hsnCode;

    /**
     * Amounts are binary doubles, so a value like 0.1 is stored only approximately. Any rounding
     * for display is left to whoever reads them.
     */
    @SerializedName("grossAmount")
    @Expose
    private double grossAmount;

    @SerializedName("finalAmount")
    @Expose
    private double finalAmount;

    @SerializedName("brandId")
    @Expose
    private String brandId;

    @SerializedName("brandName")
    @Expose
    private String brandName;

    @SerializedName("taxIncluded")
    @Expose
    private boolean taxIncluded;

    /**
     * Java serialization of an instance with a non-null value here needs MetaInfo to be
     * Serializable too, or writeObject throws NotSerializableException.
     */
    @SerializedName("metaInfo")
    @Expose
    private MetaInfo metaInfo;

    public MetaInfo getMetaInfo() {
        return metaInfo;
    }

    public void setMetaInfo(MetaInfo metaInfo) {
        this.metaInfo = metaInfo;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public double getCgstPercent() {
        return cgstPercent;
    }

    public void setCgstPercent(double cgstPercent) {
        this.cgstPercent = cgstPercent;
    }

    public double getFinalAmount() {
        return finalAmount;
    }

    public void setFinalAmount(double finalAmount) {
        this.finalAmount = finalAmount;
    }

    public double getGrossAmount() {
        return grossAmount;
    }

    public void setGrossAmount(double grossAmount) {
        this.grossAmount = grossAmount;
    }

    public String getHsnCode() {
        return hsnCode;
    }

    public void setHsnCode(String hsnCode) {
        this.hsnCode = hsnCode;
    }

    public String getInvoiceProductId() {
        return invoiceProductId;
    }

    public void setInvoiceProductId(String invoiceProductId) {
        this.invoiceProductId = invoiceProductId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public double getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(double productPrice) {
        this.productPrice = productPrice;
    }

    public int getProductQuantity() {
        return productQuantity;
    }

    public void setProductQuantity(int productQuantity) {
        this.productQuantity = productQuantity;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public double getSgstPercent() {
        return sgstPercent;
    }

    public void setSgstPercent(double sgstPercent) {
        this.sgstPercent = sgstPercent;
    }

    public boolean isTaxIncluded() {
        return taxIncluded;
    }

    public void setTaxIncluded(boolean taxIncluded) {
        this.taxIncluded = taxIncluded;
    }
}
