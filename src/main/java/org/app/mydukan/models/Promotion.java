/*
 * Holds one promotion record that Gson fills from JSON through the @SerializedName keys, with one
 * getter and one setter per field. Nothing is computed or checked here.
 */
package org.app.mydukan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Promotion {

    @SerializedName("bannerText")
    @Expose
    private String bannerText;
    @SerializedName("bannerTitle")
    @Expose
    private String bannerTitle;
    @SerializedName("promotionPrice")
    @Expose
    private String promotionPrice;
    /**
     * The JSON key "promotionPriceValue" fills the field promotionsPriceValue, so only the key
     * string decides the mapping. As a primitive int, a missing key leaves 0 rather than null.
     */
    @SerializedName("promotionPriceValue")
    @Expose
    private int promotionsPriceValue;
    @SerializedName("id")
    @Expose
    private String id;
    /**
     * enabled is a boxed Boolean, so getEnabled returns null when the key is absent. Unboxing it
     * in a condition without a null check throws NullPointerException.
     */
    @SerializedName("enabled")
    @Expose
    private Boolean enabled;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBannerTitle() {
        return bannerTitle;
    }

    public void setBannerTitle(String bannerTitle) {
        this.bannerTitle = bannerTitle;
    }

    public String getBannerText() {
        return bannerText;
    }

    public void setBannerText(String bannerText) {
        this.bannerText = bannerText;
    }

    public String getPromotionPrice() {
        return promotionPrice;
    }

    public void setPromotionPrice(String promotionPrice) {
        this.promotionPrice = promotionPrice;
    }

    public int getPromotionsPriceValue() {
        return promotionsPriceValue;
    }

    public void setPromotionsPriceValue(int promotionsPriceValue) {
        this.promotionsPriceValue = promotionsPriceValue;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }
}
