/*
 * Describes a store that an order comes from, as Gson reads it from JSON: each @SerializedName
 * field takes the matching key, and nested objects and arrays are built into the mall model types
 * and Lists. Getters and setters pass values straight through, storing and returning the same
 * references, so a list obtained from a getter and changed by the caller changes this object too.
 * Keys absent from the JSON leave the booleans false, the id 0 and every reference null, so
 * callers should check the nested models and lists before using them.
 */
package org.app.mydukan.models.mall.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.app.mydukan.models.mall.BusinessDetailsModel;
import org.app.mydukan.models.mall.PolicyDetailsModel;
import org.app.mydukan.models.mall.StoreAddressModel;
import org.app.mydukan.models.mall.StoreCategoriesModel;
import org.app.mydukan.models.mall.StoreImagesModel;
import org.app.mydukan.models.mall.StoreNetworkDetailsModel;

public class UserOrderSource {

    /**
     * The three flags active, deleted and valid are independent booleans. Nothing here keeps them
     * consistent with one another, so a store reads as both active and deleted if the JSON sets
     * both.
     */
    @SerializedName("active")
    @Expose
    private boolean active;
    @SerializedName("businessDetails")
    @Expose
    private BusinessDetailsModel businessDetails;
    @SerializedName("deleted")
    @Expose
    private boolean deleted;
    /**
     * Numeric store id held as a long; 0 is also what an absent key yields, so a missing id cannot
     * be told apart from a real 0.
     */
    @SerializedName("id")
    @Expose
    private long id;
    @SerializedName("policyDetails")
    @Expose
    private PolicyDetailsModel policyDetails;
    @SerializedName("storeAddress")
    @Expose
    private StoreAddressModel storeAddress;
    /**
     * Gson fills this from a JSON array, one StoreCategoriesModel per element. An empty array
     * gives an empty list, while a missing key or JSON null leaves it null.
     */
    @SerializedName("storeCategories")
    @Expose
    private List<StoreCategoriesModel> storeCategories;
    /**
     * Same list handling as storeCategories: null when the key is absent, empty for an empty
     * array.
     */
    @SerializedName("storeImages")
    @Expose
    private List<StoreImagesModel> storeImages;
    @SerializedName("storeName")
    @Expose
    private String storeName;
    @SerializedName("storeNetworkDetails")
    @Expose
    private StoreNetworkDetailsModel storeNetworkDetails;
    @SerializedName("valid")
    @Expose
    private boolean valid;

    /**
     *
     * @return
     * The active
     */
    public boolean isActive() {
        return active;
    }

    /**
     *
     * @param active
     * The active
     */
    public void setActive(boolean active) {
        this.active = active;
    }

    /**
     *
     * @return
     * The businessDetails
     */
    public BusinessDetailsModel getBusinessDetails() {
        return businessDetails;
    }

    /**
     *
     * @param businessDetails
     * The businessDetails
     */
    public void setBusinessDetails(BusinessDetailsModel businessDetails) {
        this.businessDetails = businessDetails;
    }

    /**
     *
     * @return
     * The deleted
     */
    public boolean isDeleted() {
        return deleted;
    }

    /**
     *
     * @param deleted
     * The deleted
     */
    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    /**
     *
     * @return
     * The id
     */
    public long getId() {
        return id;
    }

    /**
     *
     * @param id
     * The id
     */
    public void setId(long id) {
        this.id = id;
    }

    /**
     *
     * @return
     * The policyDetails
     */
    public PolicyDetailsModel getPolicyDetails() {
        return policyDetails;
    }

    /**
     *
     * @param policyDetails
     * The policyDetails
     */
    public void setPolicyDetails(PolicyDetailsModel policyDetails) {
        this.policyDetails = policyDetails;
    }

    /**
     *
     * @return
     * The storeAddress
     */
    public StoreAddressModel getStoreAddress() {
        return storeAddress;
    }

    /**
     *
     * @param storeAddress
     * The storeAddress
     */
    public void setStoreAddress(StoreAddressModel storeAddress) {
        this.storeAddress = storeAddress;
    }

    /**
     *
     * @return
     * The storeCategories
     */
    public List<StoreCategoriesModel> getStoreCategories() {
        return storeCategories;
    }

    /**
     *
     * @param storeCategories
     * The storeCategories
     */
    public void setStoreCategories(List<StoreCategoriesModel> storeCategories) {
        // Stores the caller's list itself, not a copy, so later changes the caller makes to it
        // show through getStoreCategories.
        this.storeCategories = storeCategories;
    }

    /**
     *
     * @return
     * The storeImages
     */
    public List<StoreImagesModel> getStoreImages() {
        return storeImages;
    }

    /**
     *
     * @param storeImages
     * The storeImages
     */
    public void setStoreImages(List<StoreImagesModel> storeImages) {
        this.storeImages = storeImages;
    }

    /**
     *
     * @return
     * The storeName
     */
    public String getStoreName() {
        return storeName;
    }

    /**
     *
     * @param storeName
     * The storeName
     */
    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    /**
     *
     * @return
     * The storeNetworkDetails
     */
    public StoreNetworkDetailsModel getStoreNetworkDetails() {
        return storeNetworkDetails;
    }

    /**
     *
     * @param storeNetworkDetails
     * The storeNetworkDetails
     */
    public void setStoreNetworkDetails(StoreNetworkDetailsModel storeNetworkDetails) {
        this.storeNetworkDetails = storeNetworkDetails;
    }

    /**
     *
     * @return
     * The valid
     */
    public boolean isValid() {
        return valid;
    }

    /**
     *
     * @param valid
     * The valid
     */
    public void setValid(boolean valid) {
        this.valid = valid;
    }

}
