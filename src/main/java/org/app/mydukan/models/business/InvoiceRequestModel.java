/*
 * Bundles the buyer, the line items and the retailer into the body of an invoice request, under
 * the JSON keys buyer, items and retailer, which differ from the Java field names. All three start
 * null. With Gson's default settings, a field that is still null is left out of the written JSON
 * rather than sent as null.
 */
package org.app.mydukan.models.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InvoiceRequestModel {

    @SerializedName("buyer")
    @Expose
    private InvoiceBuyerModel invoiceBuyer = null;

    /**
     * The setter stores the caller's list by reference, so changes the caller makes to it
     * afterwards show up here.
     */
    @SerializedName("items")
    @Expose
    private List<InvoiceItemsModel> invoiceItemsList = null;

    @SerializedName("retailer")
    @Expose
    private InvoiceRetailerModel invoiceRetailer = null;

    public InvoiceBuyerModel getInvoiceBuyer() {
        return invoiceBuyer;
    }

    public void setInvoiceBuyer(InvoiceBuyerModel invoiceBuyer) {
        this.invoiceBuyer = invoiceBuyer;
    }

    public List<InvoiceItemsModel> getInvoiceItemsList() {
        return invoiceItemsList;
    }

    public void setInvoiceItemsList(List<InvoiceItemsModel> invoiceItemsList) {
        this.invoiceItemsList = invoiceItemsList;
    }

    public InvoiceRetailerModel getInvoiceRetailer() {
        return invoiceRetailer;
    }

    public void setInvoiceRetailer(InvoiceRetailerModel invoiceRetailer) {
        this.invoiceRetailer = invoiceRetailer;
    }

}
