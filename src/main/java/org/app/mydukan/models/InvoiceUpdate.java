/*
 * Pairs a transaction id with an invoice URL as plain Strings, with no JSON annotations on either
 * field.
 */
package org.app.mydukan.models;

public class InvoiceUpdate {
    private String dailyTxnImeiId;
    private String invoiceUrl;

    /**
     * The empty constructor leaves both fields null for setter use; the two-argument form fills
     * them in one step, id first, then URL.
     */
    public InvoiceUpdate(){}
    public InvoiceUpdate(String dailyTxnImeiId,String invoiceUrl){
        this.dailyTxnImeiId=dailyTxnImeiId;
        this.invoiceUrl=invoiceUrl;
    }

    public String getDailyTxnImeiId() {
        return dailyTxnImeiId;
    }

    public void setDailyTxnImeiId(String dailyTxnImeiId) {
        this.dailyTxnImeiId = dailyTxnImeiId;
    }

    public String getInvoiceUrl() {
        return invoiceUrl;
    }

    public void setInvoiceUrl(String invoiceUrl) {
        this.invoiceUrl = invoiceUrl;
    }
}
