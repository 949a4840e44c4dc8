/*
 * Mirrors one sale invoice as returned in JSON, mapped by Gson through the @SerializedName keys.
 * It holds the header fields, the buyer and seller parties, the product lines, the recorded
 * payments and the pending amount. It is a plain holder with no logic and has no Parcelable or
 * Serializable support.
 */
package org.app.mydukan.models.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SaleInvoiceModel {
    @SerializedName("invoiceId")
    @Expose
    private String invoiceId;
    @SerializedName("invoiceNo")
    @Expose
    private String invoiceNo;
    @SerializedName("invoiceDate")
    @Expose
    private String invoiceDate;
    /**
     * Boxed, like pendingAmt and isParentApproved, so a key missing from the JSON leaves it null.
     * Unboxing it straight into a double or boolean then throws NullPointerException.
     */
    @SerializedName("finalValue")
    @Expose
    private Double finalValue;
    @Expose
    @SerializedName("buyer")
    private UserInvoiceBuyer userInvoiceBuyer;
    /**
     * Stays null, not empty, when the response omits "products". The payments list below behaves
     * the same way, so loops over either list need a null check.
     */
    @SerializedName("products")
    @Expose
    private List<UserInvoiceProducts> userInvoiceProducts = null;
    /**
     * Uses the same UserInvoiceBuyer type as the buyer, but Gson fills it from the "seller" key
     * whatever the field name says.
     */
    @Expose
    @SerializedName("seller")
    private UserInvoiceBuyer userInvoicePurchase;

    @SerializedName("invoicePayments")
    @Expose
    private List<InvoicePaymentRequest> invoicePaymentTrackerList = null;

    @SerializedName("pendingAmt")
    @Expose
    private Double pendingAmt;

    @SerializedName("imageUrl")
    @Expose
    private String imageUrl;

    @Expose
    @SerializedName("isParentApproved")
    private Boolean isParentApproved;

    public String getInvoiceId() {
        return invoiceId;
    }

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public String getInvoiceDate() {
        return invoiceDate;
    }

    public void setInvoiceDate(String invoiceDate) {
        this.invoiceDate = invoiceDate;
    }

    public Double getFinalValue() {
        return finalValue;
    }

    public void setFinalValue(Double finalValue) {
        this.finalValue = finalValue;
    }

    public UserInvoiceBuyer getUserInvoiceBuyer() {
        return userInvoiceBuyer;
    }

    public void setUserInvoiceBuyer(UserInvoiceBuyer userInvoiceBuyer) {
        this.userInvoiceBuyer = userInvoiceBuyer;
    }

    public List<UserInvoiceProducts> getUserInvoiceProducts() {
        return userInvoiceProducts;
    }

    public void setUserInvoiceProducts(List<UserInvoiceProducts> userInvoiceProducts) {
        this.userInvoiceProducts = userInvoiceProducts;
    }

    public UserInvoiceBuyer getUserInvoicePurchase() {
        return userInvoicePurchase;
    }

    public void setUserInvoicePurchase(UserInvoiceBuyer userInvoicePurchase) {
        this.userInvoicePurchase = userInvoicePurchase;
    }

    public List<InvoicePaymentRequest> getInvoicePaymentTrackerList() {
        return invoicePaymentTrackerList;
    }

    public void setInvoicePaymentTrackerList(List<InvoicePaymentRequest> invoicePaymentTrackerList) {
        this.invoicePaymentTrackerList = invoicePaymentTrackerList;
    }

    public Double getPendingAmt() {
        return pendingAmt;
    }

    public void setPendingAmt(Double pendingAmt) {
        this.pendingAmt = pendingAmt;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * Returns the boxed value, so null means the key was absent, which is different from false.
     */
    public Boolean isParentApproved() {
        return isParentApproved;
    }

    public void setParentApproved(Boolean parentApproved) {
        isParentApproved = parentApproved;
    }
}
