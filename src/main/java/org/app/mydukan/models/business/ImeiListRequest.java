/*
 * Holds the request body that Gson serializes to send a list of Imei records together with
 * product, brand, retailer, user group, criteria type and sell-in count values. Every field is a
 * reference or boxed type, so anything left unset stays null.
 */
package org.app.mydukan.models.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ImeiListRequest {

    @SerializedName("criteriaType")
    @Expose
    private String criteriaType;

    @SerializedName("productId")
    @Expose
    private String productId;

    @SerializedName("primaryName")
    @Expose
    private String primaryName;

    @SerializedName("productBrandId")
    @Expose
    private String productBrandId;

    @SerializedName("retailerId")
    @Expose
    private String retailerId;

    /**
     * imeis starts null; the explicit initializer matches the default. Gson's default
     * configuration leaves null fields out of the JSON, so an unset list sends no imeis key at all
     * rather than an empty array. Each Imei in the list is serialized through its own annotated
     * fields.
     */
    @SerializedName("imeis")
    @Expose
    private List<Imei> imeis = null;

    @SerializedName("userGroupId")
    @Expose
    private String userGroupId;

    /**
     * sellInCount is a boxed Integer, so an unset value is null and default Gson omits it, whereas
     * an explicit 0 is sent as 0.
     */
    @SerializedName("sellInCount")
    @Expose
    private Integer sellInCount;

    public String getCriteriaType() {
        return criteriaType;
    }

    public void setCriteriaType(String criteriaType) {
        this.criteriaType = criteriaType;
    }

    public Integer getSellInCount() {
        return sellInCount;
    }

    public void setSellInCount(Integer sellInCount) {
        this.sellInCount = sellInCount;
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

    public String getProductBrandId() {
        return productBrandId;
    }

    public void setProductBrandId(String productBrandId) {
        this.productBrandId = productBrandId;
    }

    public String getRetailerId() {
        return retailerId;
    }

    public void setRetailerId(String retailerId) {
        this.retailerId = retailerId;
    }

    public String getUserGroupId() {
        return userGroupId;
    }

    public void setUserGroupId(String userGroupId) {
        this.userGroupId = userGroupId;
    }

    public List<Imei> getImeis() {
        return imeis;
    }

    public void setImeis(List<Imei> imeis) {
        this.imeis = imeis;
    }
}
