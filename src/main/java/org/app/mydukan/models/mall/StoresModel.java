/*
 * Represents a store as returned in JSON. It combines flags, a numeric id, a name, a description
 * and a primary image with nested objects for business, policy, address, details and network
 * figures, plus lists of categories and images. Gson fills the nested objects and lists
 * recursively from the matching keys, so one parse builds the whole tree. Each nested object or
 * list stays null when its key is missing, so callers walking into StoreDetailsModel,
 * StoreNetworkDetailsModel or PolicyDetailsModel should check each step.
 */
package org.app.mydukan.models.mall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StoresModel {
    /**
     * The status flags active, deleted and valid are independent booleans, and each defaults to
     * false when absent. Nothing here makes deleted imply inactive.
     */
    @SerializedName("active")
    @Expose
    private boolean active;

    @SerializedName("businessDetails")
    @Expose
    private BusinessDetailsModel businessDetailsModel;

    @SerializedName("deleted")
    @Expose
    private boolean deleted;

    /**
     * The numeric id is a long that defaults to 0 if missing, unlike the String id in
     * StoreDetailsModel.
     */
    @SerializedName("id")
    @Expose
    private long id;

    /**
     * This is a single policy object, not a list, so a JSON array under "policyDetails" would make
     * Gson fail with a syntax error.
     */
    @SerializedName("policyDetails")
    @Expose
    private PolicyDetailsModel policyDetailsModel;

    @SerializedName("storeAddress")
    @Expose
    private StoreAddressModel storeAddressModel;

    /**
     * The explicit null matches the default, so a missing "storeCategories" key leaves null rather
     * than an empty list.
     */
    @SerializedName("storeCategories")
    @Expose
    private List<StoreCategoriesModel> storeCategoriesModelList =null;

    @SerializedName("storeDesc")
    @Expose
    private String storeDesc;

    @SerializedName("storeDetails")
    @Expose
    private StoreDetailsModel storeDetailsModel;

    /**
     * primaryImage is a separate string from the storeImages list, and nothing keeps it among the
     * list entries.
     */
    @SerializedName("primaryImage")
    @Expose
    private String primaryImage;

    /**
     * The same null rule as the categories list applies here: a missing "storeImages" key leaves
     * null, not an empty list.
     */
    @SerializedName("storeImages")
    @Expose
    private List<StoreImagesModel> storeImagesModelList =null;

    @SerializedName("storeName")
    @Expose
    private String storeName;

    @SerializedName("storeNetworkDetails")
    @Expose
    private StoreNetworkDetailsModel storeNetworkDetailsModel;

    @SerializedName("valid")
    @Expose
    private boolean valid;


    public String getPrimaryImage() {
        return primaryImage;
    }

    public void setPrimaryImage(String  primaryImage) {
        this.primaryImage = primaryImage;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }


    public BusinessDetailsModel getBusinessDetailsModel() {
        return businessDetailsModel;
    }

    public void setBusinessDetailsModel(BusinessDetailsModel businessDetailsModel) {
        this.businessDetailsModel = businessDetailsModel;
    }


    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }


    public PolicyDetailsModel getPolicyDetailsModel() {
        return policyDetailsModel;
    }

    public void setPolicyDetailsModel(PolicyDetailsModel policyDetailsModel) {
        this.policyDetailsModel = policyDetailsModel;
    }


    public StoreAddressModel getStoreAddressModel() {
        return storeAddressModel;
    }

    public void setStoreAddressModel(StoreAddressModel storeAddressModels) {
        this.storeAddressModel = storeAddressModels;
    }


    public List<StoreCategoriesModel> getStoreCategoriesModelList() {
        return storeCategoriesModelList;
    }

    public void setStoreCategoriesModelList(List<StoreCategoriesModel> storeCategoriesModelList) {
        this.storeCategoriesModelList = storeCategoriesModelList;
    }


    public String getStoreDesc() {
        return storeDesc;
    }

    public void setStoreDesc(String storeDesc) {
        this.storeDesc = storeDesc;
    }


    public StoreDetailsModel getStoreDetailsModel() {
        return storeDetailsModel;
    }

    public void setStoreDetailsModel(StoreDetailsModel storeDetailsModel) {
        this.storeDetailsModel = storeDetailsModel;
    }


    public List<StoreImagesModel> getStoreImagesModelList() {
        return storeImagesModelList;
    }

    public void setStoreImagesModelList(List<StoreImagesModel> storeImagesModelList) {
        this.storeImagesModelList = storeImagesModelList;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }


    public StoreNetworkDetailsModel getStoreNetworkDetailsModel() {
        return storeNetworkDetailsModel;
    }

    public void setStoreNetworkDetailsModel(StoreNetworkDetailsModel storeNetworkDetailsModel) {
        this.storeNetworkDetailsModel = storeNetworkDetailsModel;
    }

    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }
}
