/*
 * Gson model for one product record tied to a single IMEI, holding product, brand, category, date,
 * price and color data. It has getters only, so instances come from Gson deserialization, which
 * sets the private fields by reflection using the @SerializedName keys. Any key missing from the
 * JSON leaves its field null, and @Expose only matters when the Gson instance is built to exclude
 * fields without it.
 */
package org.app.mydukan.growbizv2.purchaseV2.model.v1;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ImeiProductItem {

    @SerializedName("dailyTxnImeiId")
    @Expose
    private String dailyTxnImeiId;
    @SerializedName("productId")
    @Expose
    private String productId;
    @SerializedName("primaryName")
    @Expose
    private String primaryName;
    @SerializedName("secondaryName")
    @Expose
    private String secondaryName;
    @SerializedName("productImg")
    @Expose
    private String productImg;
    @SerializedName("brandId")
    @Expose
    private String brandId;
    @SerializedName("brandName")
    @Expose
    private String brandName;
    @SerializedName("categoryId")
    @Expose
    private String categoryId;
    @SerializedName("categoryName")
    @Expose
    private String categoryName;
    @SerializedName("imei")
    @Expose
    private String imei;
    @SerializedName("criteriaType")
    @Expose
    private String criteriaType;
    /**
     * Sell-in and sell-out dates stay as the raw JSON strings; nothing here parses or checks their
     * format.
     */
    @SerializedName("sellInDate")
    @Expose
    private String sellInDate;
    @SerializedName("selloutDate")
    @Expose
    private String selloutDate;
    /**
     * Prices are boxed Doubles so that an absent key reads as null rather than 0; callers must
     * null-check before unboxing.
     */
    @SerializedName("userPurchasePrice")
    @Expose
    private Double userPurchasePrice;
    @SerializedName("userSellPrice")
    @Expose
    private Double userSellPrice;
    @SerializedName("priceDop")
    @Expose
    private Double priceDop;
    /**
     * Declared as Object, so Gson keeps whatever JSON value arrives: a number becomes a Double and
     * a string stays a String, which means callers must test the type before using it.
     */
    @SerializedName("priceMop")
    @Expose
    private Object priceMop;
    @SerializedName("priceMrp")
    @Expose
    private Object priceMrp;
    /**
     * Color is the purchaseV2 model type, not the Colors business class that ColorGroup holds.
     */
    @SerializedName("colors")
    @Expose
    private List<Color> colors = null;

    public String getDailyTxnImeiId() {
        return dailyTxnImeiId;
    }

    public String getProductId() {
        return productId;
    }

    public String getPrimaryName() {
        return primaryName;
    }

    public String getSecondaryName() {
        return secondaryName;
    }

    public String getProductImg() {
        return productImg;
    }

    public String getBrandId() {
        return brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getImei() {
        return imei;
    }

    public String getCriteriaType() {
        return criteriaType;
    }

    public String getSellInDate() {
        return sellInDate;
    }

    public String getSelloutDate() {
        return selloutDate;
    }

    public Double getUserPurchasePrice() {
        return userPurchasePrice;
    }

    public Double getUserSellPrice() {
        return userSellPrice;
    }

    public Double getPriceDop() {
        return priceDop;
    }

    public Object getPriceMop() {
        return priceMop;
    }

    public Object getPriceMrp() {
        return priceMrp;
    }

    public List<Color> getColors() {
        return colors;
    }

}
