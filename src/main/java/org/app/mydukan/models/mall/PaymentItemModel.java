/*
 * Holds one payment record bound by Gson to JSON keys such as paymentMode, docAmt and
 * amountreceived. Every field is a String, amounts and dates included, so a missing key yields
 * null. Callers must parse values before adding or comparing them. No field depends on another,
 * and the accessors only copy values in and out.
 */
package org.app.mydukan.models.mall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentItemModel {
    /**
     * amountreceived and docAmt are separate text amounts. Nothing here checks that the received
     * amount matches the document amount, so "500" and "450" can sit side by side unflagged.
     */
    @SerializedName("amountreceived")
    @Expose
    private String amountreceived;

    @SerializedName("authCode")
    @Expose
    private String authCode;

    @SerializedName("branch")
    @Expose
    private String branch;

    @SerializedName("docAmt")
    @Expose
    private String docAmt;

    @SerializedName("docBank")
    @Expose
    private String docBank;

    @SerializedName("docNo")
    @Expose
    private String docNo;

    /**
     * The date is plain text with no parsing or format check, so whatever format the JSON sends is
     * kept as is.
     */
    @SerializedName("docdate")
    @Expose
    private String docdate;

    @SerializedName("edcNo")
    @Expose
    private String edcNo;

    @SerializedName("ifscCode")
    @Expose
    private String ifscCode;

    /**
     * The payment mode is free text with no set of allowed values enforced here. A change in
     * spelling or case on the JSON side passes straight through.
     */
    @SerializedName("paymentMode")
    @Expose
    private String paymentMode;

    /**
     * The udf fields hold extra strings passed through unchanged, and no logic in this class reads
     * them.
     */
    @SerializedName("udf1")
    @Expose
    private String udf1;

    @SerializedName("udf2")
    @Expose
    private String udf2;

    @SerializedName("udf3")
    @Expose
    private String udf3;

    @SerializedName("udf4")
    @Expose
    private String udf4;

    @SerializedName("udf5")
    @Expose
    private String udf5;


    public String getAmountreceived() {
        return amountreceived;
    }

    public void setAmountreceived(String amountreceived) {
        this.amountreceived = amountreceived;
    }

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public String getBranch() {
        return branch;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }

    public String getDocAmt() {
        return docAmt;
    }

    public void setDocAmt(String docAmt) {
        this.docAmt = docAmt;
    }

    public String getDocBank() {
        return docBank;
    }

    public void setDocBank(String docBank) {
        this.docBank = docBank;
    }

    public String getDocNo() {
        return docNo;
    }

    public void setDocNo(String docNo) {
        this.docNo = docNo;
    }

    public String getDocdate() {
        return docdate;
    }

    public void setDocdate(String docdate) {
        this.docdate = docdate;
    }

    public String getEdcNo() {
        return edcNo;
    }

    public void setEdcNo(String edcNo) {
        this.edcNo = edcNo;
    }

    public String getIfscCode() {
        return ifscCode;
    }

    public void setIfscCode(String ifscCode) {
        this.ifscCode = ifscCode;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    public String getUdf1() {
        return udf1;
    }

    public void setUdf1(String udf1) {
        this.udf1 = udf1;
    }

    public String getUdf2() {
        return udf2;
    }

    public void setUdf2(String udf2) {
        this.udf2 = udf2;
    }

    public String getUdf3() {
        return udf3;
    }

    public void setUdf3(String udf3) {
        this.udf3 = udf3;
    }

    public String getUdf4() {
        return udf4;
    }

    public void setUdf4(String udf4) {
        this.udf4 = udf4;
    }

    public String getUdf5() {
        return udf5;
    }

    public void setUdf5(String udf5) {
        this.udf5 = udf5;
    }
}
