/*
 * Holds one scheme's history: its ids, its name, three totals and the products it covers. No Gson
 * annotations appear, so any JSON mapping uses the Java field names as keys.
 */
package org.app.mydukan.models.business;

import java.util.List;

public class SchemeHistory {

    private String productBrandId;
    private String schemeId;
    private String retailerTypeId;
    private String retailerId;
    private String schemeName;
    /**
     * Primitive totals default to 0.0, so an absent value and a real zero look the same.
     */
    private double totalProfitAmount;
    private double totalSellInAmount;
    private double totalSelloutAmount;
    /**
     * Stays null until setProducts is called or JSON fills it.
     */
    private List<Product> products = null;


    public String getProductBrandId() {
        return productBrandId;
    }

    public void setProductBrandId(String productBrandId) {
        this.productBrandId = productBrandId;
    }

    public String getSchemeId() {
        return schemeId;
    }

    public void setSchemeId(String schemeId) {
        this.schemeId = schemeId;
    }

    public String getRetailerTypeId() {
        return retailerTypeId;
    }

    public void setRetailerTypeId(String retailerTypeId) {
        this.retailerTypeId = retailerTypeId;
    }

    public String getRetailerId() {
        return retailerId;
    }

    public void setRetailerId(String retailerId) {
        this.retailerId = retailerId;
    }

    public String getSchemeName() {
        return schemeName;
    }

    public void setSchemeName(String schemeName) {
        this.schemeName = schemeName;
    }

    public double getTotalProfitAmount() {
        return totalProfitAmount;
    }

    public void setTotalProfitAmount(double totalProfitAmount) {
        this.totalProfitAmount = totalProfitAmount;
    }

    public double getTotalSellInAmount() {
        return totalSellInAmount;
    }

    public void setTotalSellInAmount(double totalSellInAmount) {
        this.totalSellInAmount = totalSellInAmount;
    }

    public double getTotalSelloutAmount() {
        return totalSelloutAmount;
    }

    public void setTotalSelloutAmount(double totalSelloutAmount) {
        this.totalSelloutAmount = totalSelloutAmount;
    }

    /**
     * This overload takes a boxed Integer, which it unboxes and widens to double, so a null
     * argument throws NullPointerException. A call with an int literal such as 5 picks the double
     * overload instead, because widening is tried before boxing; only an Integer object reaches
     * this one.
     */
    public void setTotalSelloutAmount(Integer totalSelloutAmount) {
        this.totalSelloutAmount = totalSelloutAmount;
    }

    public List<Product> getProducts() {
        return products;
    }

    public void setProducts(List<Product> products) {
        this.products = products;
    }
}
