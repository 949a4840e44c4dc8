/*
 * Holds descriptive data for a store, mapped by Gson from JSON keys for type, id, inception date,
 * long description, owner and title. Every field is a String, including the id and the date. None
 * is parsed or checked, and an absent key leaves the field null.
 */
package org.app.mydukan.models.mall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StoreDetailsModel {
    @SerializedName("storeBusinessType")
    @Expose
    private String storeBusinessType;

    /**
     * The id is kept as text, unlike the long id in StoresModel, so any numeric handling needs
     * parsing first.
     */
    @SerializedName("storeDetailsId")
    @Expose
    private String storeDetailsId;

    /**
     * The inception date is raw text with no format imposed, so date arithmetic needs the caller
     * to parse it.
     */
    @SerializedName("storeInceptionDate")
    @Expose
    private String storeInceptionDate;

    @SerializedName("storeLongDesc")
    @Expose
    private String storeLongDesc;

    @SerializedName("storeOwner")
    @Expose
    private String storeOwner;

    @SerializedName("storeTitle")
    @Expose
    private String storeTitle;

    public String getStoreBusinessType() {
        return storeBusinessType;
    }

    public void setStoreBusinessType(String storeBusinessType) {
        this.storeBusinessType = storeBusinessType;
    }

    public String getStoreDetailsId() {
        return storeDetailsId;
    }

    public void setStoreDetailsId(String storeDetailsId) {
        this.storeDetailsId = storeDetailsId;
    }

    public String getStoreInceptionDate() {
        return storeInceptionDate;
    }

    public void setStoreInceptionDate(String storeInceptionDate) {
        this.storeInceptionDate = storeInceptionDate;
    }

    public String getStoreLongDesc() {
        return storeLongDesc;
    }

    public void setStoreLongDesc(String storeLongDesc) {
        this.storeLongDesc = storeLongDesc;
    }

    public String getStoreOwner() {
        return storeOwner;
    }

    public void setStoreOwner(String storeOwner) {
        this.storeOwner = storeOwner;
    }

    public String getStoreTitle() {
        return storeTitle;
    }

    public void setStoreTitle(String storeTitle) {
        this.storeTitle = storeTitle;
    }
}
