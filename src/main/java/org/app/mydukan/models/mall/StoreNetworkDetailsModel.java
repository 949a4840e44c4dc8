/*
 * Carries a store's sales and customer figures read from JSON through Gson. The figures are
 * Strings while the id is a long. Totals therefore need parsing before use, and the id defaults to
 * 0 when absent.
 */
package org.app.mydukan.models.mall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StoreNetworkDetailsModel {
    /**
     * expectedSales and totalSales are independent text values that nothing compares. For example,
     * "1200" expected and "900" actual are stored without any derived shortfall.
     */
    @SerializedName("expectedSales")
    @Expose
    private String expectedSales;

    @SerializedName("orderShipped")
    @Expose
    private String orderShipped;

    /**
     * The id is a long, so values beyond the int range, such as 3000000000, still fit.
     */
    @SerializedName("storeNetworkId")
    @Expose
    private long storeNetworkId;

    @SerializedName("totalCustomers")
    @Expose
    private String totalCustomers;

    @SerializedName("totalSales")
    @Expose
    private String totalSales;

    public String getExpectedSales() {
        return expectedSales;
    }

    public void setExpectedSales(String expectedSales) {
        this.expectedSales = expectedSales;
    }

    public String getOrderShipped() {
        return orderShipped;
    }

    public void setOrderShipped(String orderShipped) {
        this.orderShipped = orderShipped;
    }

    public long getStoreNetworkId() {
        return storeNetworkId;
    }

    public void setStoreNetworkId(long storeNetworkId) {
        this.storeNetworkId = storeNetworkId;
    }

    public String getTotalCustomers() {
        return totalCustomers;
    }

    public void setTotalCustomers(String totalCustomers) {
        this.totalCustomers = totalCustomers;
    }

    public String getTotalSales() {
        return totalSales;
    }

    public void setTotalSales(String totalSales) {
        this.totalSales = totalSales;
    }
}
