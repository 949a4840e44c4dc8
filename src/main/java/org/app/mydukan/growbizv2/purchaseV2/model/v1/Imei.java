/*
 * Holds one IMEI string with the product name, product id, sell-in date, purchase price and
 * colours attached to it. Every field is a plain get/set with no defaults, so unset values read as
 * null.
 */
package org.app.mydukan.growbizv2.purchaseV2.model.v1;

import java.io.Serializable;
import java.util.List;

/**
 * One IMEI of a purchased or sold product.
 */
public class Imei implements Serializable {

    private String imei;
    private String primaryName;
    private String sellInDate;
    private String productId;
    /**
     * A boxed Double, so an unknown price stays null rather than 0; unboxing it without a check
     * throws a NullPointerException.
     */
    private Double userPurchasePrice;
    private List<Color> colors;

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getPrimaryName() {
        return primaryName;
    }

    public void setPrimaryName(String primaryName) {
        this.primaryName = primaryName;
    }

    public String getSellInDate() {
        return sellInDate;
    }

    public void setSellInDate(String sellInDate) {
        this.sellInDate = sellInDate;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public Double getUserPurchasePrice() {
        return userPurchasePrice;
    }

    public void setUserPurchasePrice(Double userPurchasePrice) {
        this.userPurchasePrice = userPurchasePrice;
    }

    public List<Color> getColors() {
        return colors;
    }

    public void setColors(List<Color> colors) {
        this.colors = colors;
    }
}
