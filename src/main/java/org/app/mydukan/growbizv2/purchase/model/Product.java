/*
 * Carries one product through purchase entry as a plain bean, and nothing in it computes values.
 * The identity and catalogue fields describe the product, and the userPurchase and userSellPrice
 * fields hold the values for this purchase. Being Serializable covers its colour and IMEI lists
 * only if their elements serialise too.
 */
package org.app.mydukan.growbizv2.purchase.model;

import java.io.Serializable;
import java.util.List;

/**
 * A product picked for a purchase, with its colours and the IMEIs entered for it.
 */
public class Product implements Serializable {

    private String productId;
    private String primaryName;
    private String brandId;
    private String brandName;
    private String categoryId;
    private String seriesId;
    private String seriesName;
    /**
     * Kept as the string it was given, since no date parsing happens here.
     */
    private String userPurchaseDate;
    /**
     * Boxed so an absent price stays null, which the review row shows as blank. It holds whole
     * numbers only, while userSellPrice is a Double.
     */
    private Integer userPurchasePrice;
    private Double userSellPrice;
    /**
     * Typed with this package's Color subclass, not the purchaseV2 Color it extends.
     */
    private List<Color> colors;
    /**
     * May be null, in which case the review row counts zero IMEIs.
     */
    private List<Imei> imeis;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getPrimaryName() {
        return primaryName;
    }

    public void setPrimaryName(String primaryName) {
        this.primaryName = primaryName;
    }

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

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getSeriesId() {
        return seriesId;
    }

    public void setSeriesId(String seriesId) {
        this.seriesId = seriesId;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    public String getUserPurchaseDate() {
        return userPurchaseDate;
    }

    public void setUserPurchaseDate(String userPurchaseDate) {
        this.userPurchaseDate = userPurchaseDate;
    }

    public Integer getUserPurchasePrice() {
        return userPurchasePrice;
    }

    public void setUserPurchasePrice(Integer userPurchasePrice) {
        this.userPurchasePrice = userPurchasePrice;
    }

    public Double getUserSellPrice() {
        return userSellPrice;
    }

    public void setUserSellPrice(Double userSellPrice) {
        this.userSellPrice = userSellPrice;
    }

    public List<Color> getColors() {
        return colors;
    }

    public void setColors(List<Color> colors) {
        this.colors = colors;
    }

    public List<Imei> getImeis() {
        return imeis;
    }

    public void setImeis(List<Imei> imeis) {
        this.imeis = imeis;
    }
}
