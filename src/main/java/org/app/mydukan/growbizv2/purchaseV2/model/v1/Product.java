/*
 * Holds a product model's catalogue data (names, image, brand, category, series), the user's
 * purchase and sell-out dates and prices, three reference prices, two colour lists and the IMEI
 * list. Besides plain accessors it has a no-argument constructor and a copy constructor. It is
 * Serializable, as are its Color and Imei elements, and it is the element type of the adapters'
 * lists, the search and add-model responses, and the add-model request.
 */
package org.app.mydukan.growbizv2.purchaseV2.model.v1;

import java.io.Serializable;
import java.util.List;

/**
 * A product model with its colours and the IMEIs entered for it.
 */
public class Product implements Serializable {

    private String productId;
    private String primaryName;
    private String secondaryName;
    private String productImg;
    private String brandId;
    private String brandName;
    private String categoryId;
    private String categoryName;
    private String seriesId;
    private String seriesName;
    private String criteriaType;
    private String userPurchaseDate;
    private String userSellOutDate;
    /**
     * Boxed Doubles: a missing price stays null, which PurchaseReviewAdapter renders as an empty
     * field; unboxing without a check throws.
     */
    private Double userPurchasePrice;
    private Double userSellPrice;
    private Double priceDop;
    /**
     * priceMop and priceMrp are typed Object, so they hold whatever value was assigned, and a
     * caller must check the runtime type before treating either as a number.
     */
    private Object priceMop;
    private Object priceMrp;
    private List<Color> colors;
    /**
     * Kept apart from colors; nothing in this class keeps the two in step.
     */
    private List<Color> productColors;
    /**
     * GroupedProductAdapter and PurchaseReviewAdapter count IMEIs from this list, treating null as
     * zero.
     */
    private List<Imei> imeis;

    /**
     * Leaves every field null; declaring it is needed once the copy constructor exists, since Java
     * then adds no default constructor.
     */
    public Product() {
    }

    /**
     * Copies field by field, but the three lists are assigned by reference, so the copy and other
     * share the same List objects: adding an IMEI to one's list shows in the other, while calling
     * setImeis on one with a new list separates them. priceMop and priceMrp are likewise shared
     * objects. A null other throws NullPointerException at the first field read.
     */
    public Product(Product other) {
        this.productId = other.productId;
        this.primaryName = other.primaryName;
        this.secondaryName = other.secondaryName;
        this.productImg = other.productImg;
        this.brandId = other.brandId;
        this.brandName = other.brandName;
        this.categoryId = other.categoryId;
        this.categoryName = other.categoryName;
        this.seriesId = other.seriesId;
        this.seriesName = other.seriesName;
        this.criteriaType = other.criteriaType;
        this.userPurchaseDate = other.userPurchaseDate;
        this.userSellOutDate = other.userSellOutDate;
        this.userPurchasePrice = other.userPurchasePrice;
        this.userSellPrice = other.userSellPrice;
        this.priceDop = other.priceDop;
        this.priceMop = other.priceMop;
        this.priceMrp = other.priceMrp;
        this.colors = other.colors;
        this.productColors = other.productColors;
        this.imeis = other.imeis;
    }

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

    public String getSecondaryName() {
        return secondaryName;
    }

    public void setSecondaryName(String secondaryName) {
        this.secondaryName = secondaryName;
    }

    public String getProductImg() {
        return productImg;
    }

    public void setProductImg(String productImg) {
        this.productImg = productImg;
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

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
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

    public String getCriteriaType() {
        return criteriaType;
    }

    public void setCriteriaType(String criteriaType) {
        this.criteriaType = criteriaType;
    }

    public String getUserPurchaseDate() {
        return userPurchaseDate;
    }

    public void setUserPurchaseDate(String userPurchaseDate) {
        this.userPurchaseDate = userPurchaseDate;
    }

    public String getUserSellOutDate() {
        return userSellOutDate;
    }

    public void setUserSellOutDate(String userSellOutDate) {
        this.userSellOutDate = userSellOutDate;
    }

    public Double getUserPurchasePrice() {
        return userPurchasePrice;
    }

    public void setUserPurchasePrice(Double userPurchasePrice) {
        this.userPurchasePrice = userPurchasePrice;
    }

    public Double getUserSellPrice() {
        return userSellPrice;
    }

    public void setUserSellPrice(Double userSellPrice) {
        this.userSellPrice = userSellPrice;
    }

    public Double getPriceDop() {
        return priceDop;
    }

    public void setPriceDop(Double priceDop) {
        this.priceDop = priceDop;
    }

    public Object getPriceMop() {
        return priceMop;
    }

    public void setPriceMop(Object priceMop) {
        this.priceMop = priceMop;
    }

    public Object getPriceMrp() {
        return priceMrp;
    }

    public void setPriceMrp(Object priceMrp) {
        this.priceMrp = priceMrp;
    }

    public List<Color> getColors() {
        return colors;
    }

    public void setColors(List<Color> colors) {
        this.colors = colors;
    }

    public List<Color> getProductColors() {
        return productColors;
    }

    public void setProductColors(List<Color> productColors) {
        this.productColors = productColors;
    }

    public List<Imei> getImeis() {
        return imeis;
    }

    public void setImeis(List<Imei> imeis) {
        this.imeis = imeis;
    }
}
