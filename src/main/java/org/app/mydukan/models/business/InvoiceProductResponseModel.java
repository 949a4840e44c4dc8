/*
 * Represents one product as returned for invoicing: brand and group, names, HSN code, image and
 * ids, four price levels, and the CGST and SGST percentages. Gson fills it from JSON by the
 * @SerializedName keys, and the getters and setters pass values straight through. toString returns
 * only the primary name, so any view or log that shows the object by toString, as Android's
 * ArrayAdapter does by default, shows just that name.
 */
package org.app.mydukan.models.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InvoiceProductResponseModel {

    @SerializedName("brandId")
    @Expose
    private String brandId;

    @SerializedName("brandName")
    @Expose
    private String brandName;

    /**
     * Prices and tax rates are primitive doubles, so a key absent from the JSON leaves 0.0, which
     * cannot be told apart from a real zero.
     */
    @SerializedName("cgstPercent")
    @Expose
    private double cgstPercent;

    @SerializedName("groupName")
    @Expose
    private String groupName;

    /**
     * The four price levels are independent values from the reply; none is derived from another
     * here.
     */
    @SerializedName("priceDop")
    @Expose
    private double priceDop;

    @SerializedName("priceMop")
    @Expose
    private double priceMop;

    @SerializedName("priceMrp")
    @Expose
    private double priceMrp;

    @SerializedName("priceNlp")
    @Expose
    private double priceNlp;

    @SerializedName("primaryName")
    @Expose
    private String primaryName;

    @SerializedName("productHsn")
    @Expose
    private String productHsn;

    @SerializedName("productId")
    @Expose
    private String productId;

    @SerializedName("productImg")
    @Expose
    private String productImg;

    @SerializedName("secondaryName")
    @Expose
    private String secondaryName;

    /**
     * Kept alongside cgstPercent with no tax computed in this class, so combining the two rates or
     * applying them to a price is the caller's work.
     */
    @SerializedName("sgstPercent")
    @Expose
    private double sgstPercent;

    @SerializedName("userGroupId")
    @Expose
    private String userGroupId;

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

    public double getCgstPercent() {
        return cgstPercent;
    }

    public void setCgstPercent(double cgstPercent) {
        this.cgstPercent = cgstPercent;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public double getPriceDop() {
        return priceDop;
    }

    public void setPriceDop(double priceDop) {
        this.priceDop = priceDop;
    }

    public double getPriceMop() {
        return priceMop;
    }

    public void setPriceMop(double priceMop) {
        this.priceMop = priceMop;
    }

    public double getPriceMrp() {
        return priceMrp;
    }

    public void setPriceMrp(double priceMrp) {
        this.priceMrp = priceMrp;
    }

    public double getPriceNlp() {
        return priceNlp;
    }

    public void setPriceNlp(double priceNlp) {
        this.priceNlp = priceNlp;
    }

    public String getPrimaryName() {
        return primaryName;
    }

    public void setPrimaryName(String primaryName) {
        this.primaryName = primaryName;
    }

    public String getProductHsn() {
        return productHsn;
    }

    public void setProductHsn(String productHsn) {
        this.productHsn = productHsn;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductImg() {
        return productImg;
    }

    public void setProductImg(String productImg) {
        this.productImg = productImg;
    }

    public String getSecondaryName() {
        return secondaryName;
    }

    public void setSecondaryName(String secondaryName) {
        this.secondaryName = secondaryName;
    }

    public double getSgstPercent() {
        return sgstPercent;
    }

    public void setSgstPercent(double sgstPercent) {
        this.sgstPercent = sgstPercent;
    }

    public String getUserGroupId() {
        return userGroupId;
    }

    public void setUserGroupId(String userGroupId) {
        this.userGroupId = userGroupId;
    }

    @Override
    public String toString() {
        // Returns the bare field, so an unset primaryName yields null rather than an empty string.
        return primaryName;
    }
}
