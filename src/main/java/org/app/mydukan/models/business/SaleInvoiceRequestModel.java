/*
 * Request body for creating an invoice, turned into JSON by Gson through the @SerializedName keys.
 * The caller fills it through the setters. The sale and purchase flags mark which kind of invoice
 * it is, and products, buyer and seller carry the nested data. It implements Serializable so it
 * can be stored or passed as a whole, which also requires every object held in its fields to be
 * Serializable.
 */
package org.app.mydukan.models.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization fails with NotSerializableException at write time if the products list, its
 * UserInvoiceProducts elements or a UserInvoiceBuyer held here is not Serializable.
 */
public class SaleInvoiceRequestModel implements Serializable {

    /**
     * String fields start as "" and numbers as 0.0. Gson leaves out null fields by default, so
     * these keys are still sent when the caller never sets them.
     */
    @Expose
    @SerializedName("dailyTxnImeiId")
    private String dailyTxnImeiId = "";
    @Expose
    @SerializedName("discountPercent")
    private double discountPercent = 0.0;
    @Expose
    @SerializedName("finalValue")
    private double finalValue = 0.0;
    @Expose
    @SerializedName("grossValue")
    private double grossValue = 0.0;
    @Expose
    @SerializedName("invoiceDate")
    private String invoiceDate = "";
    @Expose
    @SerializedName("invoiceNo")
    private String invoiceNo = "";
    @Expose
    @SerializedName("invoiceNotes")
    private String invoiceNotes = "";
    @Expose
    @SerializedName("invoiceType")
    private String invoiceType = "";
    @Expose
    @SerializedName("invoiceUrl")
    private String invoiceUrl = "";
    /**
     * Primitive booleans default to false and are always written, so a request that sets neither
     * flag sends both as false.
     */
    @Expose
    @SerializedName("isPurchaseInvoice")
    private boolean isPurchaseInvoice;
    @Expose
    @SerializedName("isSaleInvoice")
    private boolean isSaleInvoice;
    /**
     * Starts null, unlike the fields above, so without setProducts the "products" key is left out
     * under Gson's default null handling. Buyer and seller behave the same way.
     */
    @Expose
    @SerializedName("products")
    private List<UserInvoiceProducts> products;
    @Expose
    @SerializedName("buyer")
    private UserInvoiceBuyer buyer;
    @Expose
    @SerializedName("taxPercent")
    private double taxPercent = 0.0;

    /**
     * Boxed, so while unset it is null and Gson leaves it out, where an int would be sent as 0.
     */
    @Expose
    @SerializedName("paymentModeId")
    private Integer paymentModeId;

    @Expose
    @SerializedName("seller")
    private UserInvoiceBuyer seller;

    /**
     * The Java name differs from the wire key: this field is sent as "imageUrl", while invoiceUrl
     * above goes out as "invoiceUrl".
     */
    @Expose
    @SerializedName("imageUrl")
    private String invoiceImageUrl;

    @Expose
    @SerializedName("isGstInvoice")
    private boolean isGstInvoice;

    public String getDailyTxnImeiId() {
        return dailyTxnImeiId;
    }

    public void setDailyTxnImeiId(String dailyTxnImeiId) {
        this.dailyTxnImeiId = dailyTxnImeiId;
    }

    public double getDiscountPercent() {
        return discountPercent;
    }

    public void setDiscountPercent(double discountPercent) {
        this.discountPercent = discountPercent;
    }

    public double getFinalValue() {
        return finalValue;
    }

    public void setFinalValue(double finalValue) {
        this.finalValue = finalValue;
    }

    public double getGrossValue() {
        return grossValue;
    }

    public void setGrossValue(double grossValue) {
        this.grossValue = grossValue;
    }

    public String getInvoiceDate() {
        return invoiceDate;
    }

    public void setInvoiceDate(String invoiceDate) {
        this.invoiceDate = invoiceDate;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public String getInvoiceNotes() {
        return invoiceNotes;
    }

    public void setInvoiceNotes(String invoiceNotes) {
        this.invoiceNotes = invoiceNotes;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public String getInvoiceUrl() {
        return invoiceUrl;
    }

    public void setInvoiceUrl(String invoiceUrl) {
        this.invoiceUrl = invoiceUrl;
    }

    public boolean isPurchaseInvoice() {
        return isPurchaseInvoice;
    }

    public void setPurchaseInvoice(boolean purchaseInvoice) {
        isPurchaseInvoice = purchaseInvoice;
    }

    public boolean isSaleInvoice() {
        return isSaleInvoice;
    }

    public void setSaleInvoice(boolean saleInvoice) {
        isSaleInvoice = saleInvoice;
    }

    public List<UserInvoiceProducts> getProducts() {
        return products;
    }

    public void setProducts(List<UserInvoiceProducts> products) {
        this.products = products;
    }

    public UserInvoiceBuyer getBuyer() {
        return buyer;
    }

    public void setBuyer(UserInvoiceBuyer buyer) {
        this.buyer = buyer;
    }

    public double getTaxPercent() {
        return taxPercent;
    }

    public void setTaxPercent(double taxPercent) {
        this.taxPercent = taxPercent;
    }

    public Integer getPaymentModeId() {
        return paymentModeId;
    }

    public void setPaymentModeId(Integer paymentModeId) {
        this.paymentModeId = paymentModeId;
    }

    public UserInvoiceBuyer getSeller() {
        return seller;
    }

    public void setSeller(UserInvoiceBuyer seller) {
        this.seller = seller;
    }

    public String getInvoiceImageUrl() {
        return invoiceImageUrl;
    }

    public void setInvoiceImageUrl(String invoiceImageUrl) {
        this.invoiceImageUrl = invoiceImageUrl;
    }

    public boolean isGstInvoice() {
        return isGstInvoice;
    }

    public void setGstInvoice(boolean gstInvoice) {
        isGstInvoice = gstInvoice;
    }
}
