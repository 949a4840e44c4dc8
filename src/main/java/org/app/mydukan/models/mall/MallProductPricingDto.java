/*
 * Holds a product's pricing block from the "productPricingDto" JSON key: a display text, a primary
 * int price, four further int prices under the keys productDop, productMop, productMrp and
 * productNlp, and a long id. MallProductModel.getTotalPrice multiplies primaryPriceValue by a
 * piece count, so this field drives totals.
 */
package org.app.mydukan.models.mall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MallProductPricingDto {


    @Expose
    @SerializedName("primaryPriceText")
    private String primaryPriceText;

    /**
     * Prices are whole ints. A JSON value with a fractional part makes Gson fail with a parse
     * error instead of rounding. An absent key leaves 0, which makes any total 0.
     */
    @Expose
    @SerializedName("primaryPriceValue")
    private int primaryPriceValue;

    /**
     * These four prices are kept as parsed, and nothing here orders them or compares them with
     * primaryPriceValue.
     */
    @Expose
    @SerializedName("productDop")
    private int productDop;

    @Expose
    @SerializedName("productMop")
    private int productMop;

    @Expose
    @SerializedName("productMrp")
    private int productMrp;

    @Expose
    @SerializedName("productNlp")
    private int productNlp;

    @Expose
    @SerializedName("productPriceId")
    private long productPriceId;

    public String getPrimaryPriceText() {
        return primaryPriceText;
    }

    public void setPrimaryPriceText(String primaryPriceText) {
        this.primaryPriceText = primaryPriceText;
    }

    public int getPrimaryPriceValue() {
        return primaryPriceValue;
    }

    public void setPrimaryPriceValue(int primaryPriceValue) {
        this.primaryPriceValue = primaryPriceValue;
    }

    public int getProductDop() {
        return productDop;
    }

    public void setProductDop(int productDop) {
        this.productDop = productDop;
    }

    public int getProductMop() {
        return productMop;
    }

    public void setProductMop(int productMop) {
        this.productMop = productMop;
    }

    public int getProductMrp() {
        return productMrp;
    }

    public void setProductMrp(int productMrp) {
        this.productMrp = productMrp;
    }

    public int getProductNlp() {
        return productNlp;
    }

    public void setProductNlp(int productNlp) {
        this.productNlp = productNlp;
    }

    public long getProductPriceId() {
        return productPriceId;
    }

    public void setProductPriceId(long productPriceId) {
        this.productPriceId = productPriceId;
    }
}
