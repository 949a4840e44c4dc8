/*
 * Network form of a bid item, serialized by Gson under the keys shown. The constructor sets
 * everything at once: product id, owner, name, prices, quantities, flags, validity window,
 * location and colour map. Most fields can change afterwards through setters. productId,
 * soldQuantity and validFrom have neither getter nor setter, and userId has no setter, so they are
 * fixed once the object is built. maxPrice, latitude, longitude and distance can be set but not
 * read here.
 */
package org.app.mydukan.models.bids.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.math.BigInteger;
import java.util.List;
import org.app.mydukan.bidframework.models.ColorPopup;

public class ArtifactDto implements Serializable {

    /**
     * BigInteger lets ids beyond the long range serialize as plain JSON numbers without loss.
     */
    @Expose
    @SerializedName("productId")
    private BigInteger productId;
    @Expose
    @SerializedName("userId")
    private String userId;
    @Expose
    @SerializedName("name")
    private String name;
    /**
     * expectedPrice and maxPrice are independent ints, and nothing here checks that expected is at
     * most max.
     */
    @Expose
    @SerializedName("expectedPrice")
    private int expectedPrice;
    @Expose
    @SerializedName("maxPrice")
    private int maxPrice;
    @Expose
    @SerializedName("quantity")
    private int quantity;
    /**
     * Fixed at construction. Nothing here keeps it at or below quantity.
     */
    @Expose
    @SerializedName("soldQuantity")
    private int soldQuantity;
    @Expose
    @SerializedName("status")
    private boolean status;
    @Expose
    @SerializedName("negotiable")
    private boolean negotiable;
    @Expose
    @SerializedName("sell")
    private boolean sell;
    /**
     * validFrom and validTill are plain strings. There is no date parsing and no check that one
     * comes before the other.
     */
    @Expose
    @SerializedName("validFrom")
    private String validFrom;
    @Expose
    @SerializedName("validTill")
    private String validTill;
    /**
     * A float holds about seven significant digits, so a coordinate such as 12.9715987 is stored
     * near 12.971599 and finer precision is lost.
     */
    @Expose
    @SerializedName("latitude")
    private float latitude;
    @Expose
    @SerializedName("longitude")
    private float longitude;
    /**
     * Boxed, unlike latitude and longitude, so it can be null. Gson skips null fields by default,
     * so an unset distance leaves the key out of the JSON.
     */
    @Expose
    @SerializedName("distance")
    private Float distance;
    @Expose
    @SerializedName("colorMap")
    private List<ColorPopup> colorMap;

    public ArtifactDto(BigInteger productId, String userId, String name, int expectedPrice, int maxPrice, int quantity, int soldQuantity, boolean status, boolean negotiable, boolean sell, String validFrom, String validTill, float latitude, float longitude, Float distance, List<ColorPopup> colorMap) {
        this.productId = productId;
        this.userId = userId;
        this.name = name;
        this.expectedPrice = expectedPrice;
        this.maxPrice = maxPrice;
        this.quantity = quantity;
        this.soldQuantity = soldQuantity;
        this.status = status;
        this.negotiable = negotiable;
        this.sell = sell;
        this.validFrom = validFrom;
        this.validTill = validTill;
        this.latitude = latitude;
        this.longitude = longitude;
        this.distance = distance;
        this.colorMap = colorMap;
    }

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getExpectedPrice() {
        return expectedPrice;
    }

    public void setExpectedPrice(int expectedPrice) {
        this.expectedPrice = expectedPrice;
    }

    public void setMaxPrice(int maxPrice) {
        this.maxPrice = maxPrice;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public boolean getStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public boolean getNegotiable() {
        return negotiable;
    }

    public void setNegotiable(boolean negotiable) {
        this.negotiable = negotiable;
    }

    public boolean getSell() {
        return sell;
    }

    public void setSell(boolean sell) {
        this.sell = sell;
    }

    public String getValidTill() {
        return validTill;
    }

    public void setValidTill(String validTill) {
        this.validTill = validTill;
    }

    public void setLatitude(float latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(float longitude) {
        this.longitude = longitude;
    }

    public void setDistance(Float distance) {
        this.distance = distance;
    }

    public List<ColorPopup> getColorMap() {
        return colorMap;
    }

    public void setColorMap(List<ColorPopup> colorMap) {
        // Stores the caller's list itself, so later edits to that list show here.
        this.colorMap = colorMap;
    }
}
