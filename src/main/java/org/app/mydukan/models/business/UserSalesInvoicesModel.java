/*
 * Holds one page of sale invoices from JSON, with the list under the key invoices and the page
 * count under totalPages.
 */
package org.app.mydukan.models.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserSalesInvoicesModel {

    @SerializedName("invoices")
    @Expose
    private List<SaleInvoiceModel> saleInvoiceModelList;

    /**
     * Public as well as reachable through its accessors. A missing key leaves it at 0.
     */
    @SerializedName("totalPages")
    @Expose
    public int totalPages;

    public List<SaleInvoiceModel> getSaleInvoiceModelList() {
        return saleInvoiceModelList;
    }

    public void setSaleInvoiceModelList(List<SaleInvoiceModel> saleInvoiceModelList) {
        this.saleInvoiceModelList = saleInvoiceModelList;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }
}
