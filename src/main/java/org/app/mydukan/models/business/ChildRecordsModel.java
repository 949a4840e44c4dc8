/*
 * Models one child record as Gson reads it from JSON: an IMEI-level transaction with its product,
 * brand, prices, dates, invoice details and approval state, linked to a child user and a parent
 * user. Every member is a plain field with a getter and setter, and no method checks or derives
 * anything. Keeping related fields such as approved and rejected consistent is therefore up to
 * whoever sets them. Dates are raw strings, prices are boxed Doubles that stay null when absent,
 * and flags are primitive booleans that read false when absent.
 */
package org.app.mydukan.models.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChildRecordsModel {


    /**
     * Serialized under childRecordId, the same key ChildRecordRequestModel uses, so the value can
     * be copied straight across when building a request.
     */
    @Expose
    @SerializedName("childRecordId")
    private String childRecordId;


    public String getChildRecordId() {
        return childRecordId;
    }

    public void setChildRecordId(String childRecordId) {
        this.childRecordId = childRecordId;
    }

    /**
     * This date and the ones below are stored exactly as received. Nothing here parses or
     * validates their format, so comparing or sorting them needs parsing first.
     */
    @Expose
    @SerializedName("activationDate")
    private String activationDate;
    @Expose
    @SerializedName("createdOn")
    private String createdOn;
    @Expose
    @SerializedName("criteriaType")
    private String criteriaType;
    @Expose
    @SerializedName("imei")
    private String imei;
    /**
     * Prices are boxed Doubles, so a missing price is null, and unboxing it in arithmetic throws
     * NullPointerException.
     */
    @Expose
    @SerializedName("priceDop")
    private Double priceDop;
    @Expose
    @SerializedName("priceMrp")
    private Double priceMrp;
    @Expose
    @SerializedName("payoutPrice")
    private Double payoutPrice;
    @Expose
    @SerializedName("primaryName")
    private String primaryName;
    @Expose
    @SerializedName("productId")
    private String productId;
    /**
     * The user's own purchase and sell prices are kept separately from priceDop, priceMrp and
     * payoutPrice. Nothing here relates them to one another.
     */
    @Expose
    @SerializedName("userPurchasePrice")
    private Double userPurchasePrice;
    @Expose
    @SerializedName("userSellPrice")
    private Double userSellPrice;
    @Expose
    @SerializedName("sellInDate")
    private String sellInDate;
    @Expose
    @SerializedName("sellOutDate")
    private String sellOutDate;
    @Expose
    @SerializedName("transactionDate")
    private String transactionDate;
    @Expose
    @SerializedName("distributerName")
    private String distributerName;
    /**
     * The invoice number, URL and id are independent strings, and any of them may be null when the
     * JSON omits it.
     */
    @Expose
    @SerializedName("invoiceNo")
    private String invoiceNo;
    @Expose
    @SerializedName("invoiceUrl")
    private String invoiceUrl;
    @Expose
    @SerializedName("imeiColor")
    private String imeiColor;
    @Expose
    @SerializedName("invoiceId")
    private String invoiceId;
    /**
     * The child and parent user ids tie this record to two users. approvedBy and approvedOn hold
     * whatever the JSON supplies.
     */
    @Expose
    @SerializedName("childUserId")
    private String childUserId;
    @Expose
    @SerializedName("parentUserId")
    private String parentUserId;
    @Expose
    @SerializedName("approvedBy")
    private String approvedBy;
    @Expose
    @SerializedName("approvedOn")
    private String approvedOn;
    @Expose
    @SerializedName("brandId")
    private String brandId;
    @Expose
    @SerializedName("brandName")
    private String brandName;
    @Expose
    @SerializedName("priceDropClaimedDate")
    private String priceDropClaimedDate;
    /**
     * colorHex is stored as given, and nothing here checks that it is a valid colour value before
     * display code uses it.
     */
    @Expose
    @SerializedName("colorHex")
    private String colorHex;
    @Expose
    @SerializedName("helpText")
    private String helpText;
    /**
     * These four flags are primitives, so a key absent from the JSON leaves them false, and null
     * cannot be stored. approved and rejected are separate fields, so both may be true or both
     * false at once.
     */
    @Expose
    @SerializedName("approved")
    private boolean approved;
    @Expose
    @SerializedName("stockEntry")
    private boolean stockEntry;
    @Expose
    @SerializedName("invoiceEntry")
    private boolean invoiceEntry;
    @Expose
    @SerializedName("rejected")
    private boolean rejected;


    //Child User Name
    private String childUserName;
    /**
     * Serialized under auditNote, and null when the JSON has none.
     */
    @Expose
    @SerializedName("auditNote")
    private String auditNote;

    public String getAuditNote() {
        return auditNote;
    }

    public void setAuditNote(String auditNote) {
        this.auditNote = auditNote;
    }

    public String getChildUserName() {
        return childUserName;
    }

    public void setChildUserName(String childUserName) {
        this.childUserName = childUserName;
    }

    public boolean isRejected() {
        return rejected;
    }

    public void setRejected(boolean rejected) {
        this.rejected = rejected;
    }

    /**
     * Returns the stored flag as is. Nothing links invoiceEntry to stockEntry or to the invoice
     * fields.
     */
    public boolean isInvoiceEntry() {
        return invoiceEntry;
    }

    public void setInvoiceEntry(boolean invoiceEntry) {
        this.invoiceEntry = invoiceEntry;
    }

    public boolean isStockEntry() {
        return stockEntry;
    }

    public void setStockEntry(boolean stockEntry) {
        this.stockEntry = stockEntry;
    }

    public boolean isApproved() {
        return approved;
    }

    public void setApproved(boolean approved) {
        this.approved = approved;
    }

    public String getHelpText() {
        return helpText;
    }

    public void setHelpText(String helpText) {
        this.helpText = helpText;
    }

    public String getColorHex() {
        return colorHex;
    }

    public void setColorHex(String colorHex) {
        this.colorHex = colorHex;
    }

    public String getPriceDropClaimedDate() {
        return priceDropClaimedDate;
    }

    public void setPriceDropClaimedDate(String priceDropClaimedDate) {
        this.priceDropClaimedDate = priceDropClaimedDate;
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

    public String getApprovedBy() {
        return approvedBy;
    }

    public void setApprovedBy(String approvedBy) {
        this.approvedBy = approvedBy;
    }

    public String getApprovedOn() {
        return approvedOn;
    }

    public void setApprovedOn(String approvedOn) {
        this.approvedOn = approvedOn;
    }

    public String getChildUserId() {
        return childUserId;
    }

    public void setChildUserId(String childUserId) {
        this.childUserId = childUserId;
    }

    public String getParentUserId() {
        return parentUserId;
    }

    public void setParentUserId(String parentUserId) {
        this.parentUserId = parentUserId;
    }

    public String getInvoiceId() {
        return invoiceId;
    }

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    public String getImeiColor() {
        return imeiColor;
    }

    public void setImeiColor(String imeiColor) {
        this.imeiColor = imeiColor;
    }

    public String getInvoiceUrl() {
        return invoiceUrl;
    }

    public void setInvoiceUrl(String invoiceUrl) {
        this.invoiceUrl = invoiceUrl;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public String getDistributerName() {
        return distributerName;
    }

    public void setDistributerName(String distributerName) {
        this.distributerName = distributerName;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public String getSellOutDate() {
        return sellOutDate;
    }

    public void setSellOutDate(String sellOutDate) {
        this.sellOutDate = sellOutDate;
    }

    public String getSellInDate() {
        return sellInDate;
    }

    public void setSellInDate(String sellInDate) {
        this.sellInDate = sellInDate;
    }

    public Double getUserSellPrice() {
        return userSellPrice;
    }

    public void setUserSellPrice(Double userSellPrice) {
        this.userSellPrice = userSellPrice;
    }

    public Double getUserPurchasePrice() {
        return userPurchasePrice;
    }

    public void setUserPurchasePrice(Double userPurchasePrice) {
        this.userPurchasePrice = userPurchasePrice;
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

    public Double getPayoutPrice() {
        return payoutPrice;
    }

    public void setPayoutPrice(Double payoutPrice) {
        this.payoutPrice = payoutPrice;
    }

    /**
     * Returns a Double here, while Brands keeps priceMrp as a String, so moving the value between
     * the two needs a conversion.
     */
    public Double getPriceMrp() {
        return priceMrp;
    }

    public void setPriceMrp(Double priceMrp) {
        this.priceMrp = priceMrp;
    }

    public Double getPriceDop() {
        return priceDop;
    }

    public void setPriceDop(Double priceDop) {
        this.priceDop = priceDop;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getCriteriaType() {
        return criteriaType;
    }

    public void setCriteriaType(String criteriaType) {
        this.criteriaType = criteriaType;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public String getActivationDate() {
        return activationDate;
    }

    public void setActivationDate(String activationDate) {
        this.activationDate = activationDate;
    }

    /**
     * Declared after the accessors, but Gson still maps it by its annotation to dailyTxnImeiId
     * like every other field.
     */
    @Expose
    @SerializedName("dailyTxnImeiId")
    private String dailyTxnImeiId;

    public String getDailyTxnImeiId() {
        return dailyTxnImeiId;
    }

    public void setDailyTxnImeiId(String dailyTxnImeiId) {
        this.dailyTxnImeiId = dailyTxnImeiId;
    }
}
