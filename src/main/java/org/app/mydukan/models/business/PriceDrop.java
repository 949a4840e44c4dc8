/*
 * Gson model of one price-drop entry: ids for the drop, brand, product and user group, two display
 * names, a claim value, a count and three date strings, each bound by @SerializedName to the JSON
 * key of the same name. The accessors only store and return values, and they follow alphabetical
 * order of field name rather than declaration order. Dates stay as the server's text; nothing here
 * parses or compares them.
 */
package org.app.mydukan.models.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PriceDrop {

    @SerializedName("priceDropId")
    @Expose
    private String priceDropId;
    /**
     * Boxed Integer, so a missing key or JSON null leaves null, and unboxing that into an int
     * throws NullPointerException. A fractional number under this key makes Gson fail, since it
     * reads the value as a whole number.
     */
    @SerializedName("priceDropClaimValue")
    @Expose
    private Integer priceDropClaimValue;
    @SerializedName("primaryName")
    @Expose
    private String primaryName;
    @SerializedName("groupName")
    @Expose
    private String groupName;
    @SerializedName("brandName")
    @Expose
    private String brandName;
    @SerializedName("brandId")
    @Expose
    private String brandId;
    @SerializedName("productId")
    @Expose
    private String productId;
    @SerializedName("userGroupId")
    @Expose
    private String userGroupId;
    /**
     * Boxed as well, with the same null case as priceDropClaimValue. It is stored per entry, not
     * computed from any list here.
     */
    @SerializedName("totalCount")
    @Expose
    private Integer totalCount;
    /**
     * createdOn, lastUpdatedOn and dropDate are plain strings in whatever format the JSON holds,
     * so sorting them orders text, not time.
     */
    @SerializedName("createdOn")
    @Expose
    private String createdOn;
    @SerializedName("lastUpdatedOn")
    @Expose
    private String lastUpdatedOn;
    @SerializedName("dropDate")
    @Expose
    private String dropDate;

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

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public String getDropDate() {
        return dropDate;
    }

    public void setDropDate(String dropDate) {
        this.dropDate = dropDate;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getLastUpdatedOn() {
        return lastUpdatedOn;
    }

    public void setLastUpdatedOn(String lastUpdatedOn) {
        this.lastUpdatedOn = lastUpdatedOn;
    }

    public Integer getPriceDropClaimValue() {
        return priceDropClaimValue;
    }

    public void setPriceDropClaimValue(Integer priceDropClaimValue) {
        this.priceDropClaimValue = priceDropClaimValue;
    }

    public String getPriceDropId() {
        return priceDropId;
    }

    public void setPriceDropId(String priceDropId) {
        this.priceDropId = priceDropId;
    }

    public String getPrimaryName() {
        return primaryName;
    }

    public void setPrimaryName(String primaryName) {
        this.primaryName = primaryName;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    public String getUserGroupId() {
        return userGroupId;
    }

    public void setUserGroupId(String userGroupId) {
        this.userGroupId = userGroupId;
    }


}
