/*
 * Represents one IMEI entry returned by the server. Gson parses it, linking the IMEI string to its
 * daily transaction, product brand, product and user, each as a nested object. It also carries an
 * isSelected flag without JSON annotations that holds a selection state changed through
 * setSelected. It reuses the GrowBizDailyTransactionIMEIModel, ProductBrandId, ProductIdModel and
 * RetailerIdModel types, so a change to any of those changes how this model parses too.
 */
package org.app.mydukan.models.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GrowBizIMEIModel {


    @SerializedName("dailyTxnImeiId")
    @Expose
    private String dailyTxnImeiId;
    /**
     * The whole transaction object is nested here, so parsing one IMEI entry also parses its
     * GrowBizDailyTransactionIMEIModel, along with that object's own retailer, product and brand
     * objects.
     */
    @SerializedName("dailyTransaction")
    @Expose
    private GrowBizDailyTransactionIMEIModel dailyTransaction;
    /**
     * Kept as a String, which preserves every digit and any leading zero. A 15-digit value exceeds
     * the int limit of 2,147,483,647.
     */
    @SerializedName("imei")
    @Expose
    private String imei;
    @SerializedName("criteriaType")
    @Expose
    private String criteriaType;

    @SerializedName("productBrand")
    @Expose
    private ProductBrandId productBrand;
    @SerializedName("product")
    @Expose
    private ProductIdModel product;
    @SerializedName("user")
    @Expose
    private RetailerIdModel user;
    private boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * @return The dailyTxnImeiId
     */
    public String getDailyTxnImeiId() {
        return dailyTxnImeiId;
    }

    /**
     * @param dailyTxnImeiId The dailyTxnImeiId
     */
    public void setDailyTxnImeiId(String dailyTxnImeiId) {
        this.dailyTxnImeiId = dailyTxnImeiId;
    }


    /**
     * @return The dailyTransaction
     */
    public GrowBizDailyTransactionIMEIModel getDailyTransaction() {
        return dailyTransaction;
    }

    /**
     * @param dailyTransaction The dailyTransaction
     */
    public void setDailyTransaction(GrowBizDailyTransactionIMEIModel dailyTransaction) {
        this.dailyTransaction = dailyTransaction;
    }


    /**
     * @return The imei
     */
    public String getImei() {
        return imei;
    }

    /**
     * @param imei The imei
     */
    public void setImei(String imei) {
        this.imei = imei;
    }


    /**
     * @return The criteriaType
     */
    public String getCriteriaType() {
        return criteriaType;
    }

    /**
     * @param criteriaType The criteriaType
     */
    public void setCriteriaType(String criteriaType) {
        this.criteriaType = criteriaType;
    }

    /**
     * @return The productBrand
     */
    public ProductBrandId getProductBrand() {
        return productBrand;
    }

    /**
     * @param productBrand The productBrand
     */
    public void setProductBrand(ProductBrandId productBrand) {
        this.productBrand = productBrand;
    }

    /**
     * @return The product
     */
    public ProductIdModel getProduct() {
        return product;
    }

    /**
     * @param product The product
     */
    public void setProduct(ProductIdModel product) {
        this.product = product;
    }


    /**
     * @return The user
     */
    public RetailerIdModel getUser() {
        return user;
    }

    /**
     * @param user The user
     */
    public void setUser(RetailerIdModel user) {
        this.user = user;
    }

    @Override
    public String toString() {
        // Nests the transaction's own toString output inside this one, so the printed text grows
        // with the transaction's fields; isSelected is not printed.
        return "GrowBizIMEIModel{" +
                "dailyTxnImeiId='" + dailyTxnImeiId + '\'' +
                ", dailyTransaction=" + dailyTransaction +
                ", imei='" + imei + '\'' +
                ", criteriaType='" + criteriaType + '\'' +
                ", productBrand=" + productBrand +
                ", product=" + product +
                ", user=" + user +
                '}';
    }
}
