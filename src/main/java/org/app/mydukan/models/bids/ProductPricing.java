/*
 * Groups the price figures of one product in a Serializable holder: an id, a primary value with
 * its display text, and four further amounts. Every field is a boxed type, so any figure can be
 * absent as null. Nothing here checks that the amounts relate to each other or to
 * primaryPriceText.
 */
package org.app.mydukan.models.bids;

import java.io.Serializable;

public class ProductPricing  implements Serializable {
    Long productPriceId;
    /**
     * Whole-number Integer values, so this class cannot hold fractional amounts, unlike the Float
     * prices in ArtifactForNetworkFeedResponse.
     */
    Integer primaryPriceValue;
    String primaryPriceText;
    Integer productDop;
    Integer productMop;
    Integer productMrp;
    Integer productNlp;

    /**
     * Takes the seven values by position. The four Integer amounts share a type, so swapping two
     * of them still compiles without error.
     */
    public ProductPricing(Long productPriceId, Integer primaryPriceValue, String primaryPriceText, Integer productDop,
                          Integer productMop, Integer productMrp, Integer productNlp) {
        this.productPriceId = productPriceId;
        this.primaryPriceValue = primaryPriceValue;
        this.primaryPriceText = primaryPriceText;
        this.productDop = productDop;
        this.productMop = productMop;
        this.productMrp = productMrp;
        this.productNlp = productNlp;
    }


    /**
     * The no-argument form leaves every field null, for callers or serializers that fill the
     * fields afterwards.
     */
    public ProductPricing() {
    }

    public Long getProductPriceId() {
        return productPriceId;
    }

    public void setProductPriceId(Long productPriceId) {
        this.productPriceId = productPriceId;
    }

    public Integer getPrimaryPriceValue() {
        return primaryPriceValue;
    }

    public void setPrimaryPriceValue(Integer primaryPriceValue) {
        this.primaryPriceValue = primaryPriceValue;
    }

    public String getPrimaryPriceText() {
        return primaryPriceText;
    }

    public void setPrimaryPriceText(String primaryPriceText) {
        this.primaryPriceText = primaryPriceText;
    }

    public Integer getProductDop() {
        return productDop;
    }

    public void setProductDop(Integer productDop) {
        this.productDop = productDop;
    }

    public Integer getProductMop() {
        return productMop;
    }

    public void setProductMop(Integer productMop) {
        this.productMop = productMop;
    }

    public Integer getProductMrp() {
        return productMrp;
    }

    public void setProductMrp(Integer productMrp) {
        this.productMrp = productMrp;
    }

    public Integer getProductNlp() {
        return productNlp;
    }

    public void setProductNlp(Integer productNlp) {
        this.productNlp = productNlp;
    }
}
