/*
 * One brand with its model list, price lists and a selected flag, parsed from JSON and also
 * editable through setters. The setters store the given list objects themselves and the getters
 * return them, so a change made through either reference is seen by both.
 */
package org.app.mydukan.models.MyNetwork;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import org.app.mydukan.models.CreatePostModel.ModelSearchResponse;
import org.app.mydukan.models.CreatePostModel.PriceList;

public class BrandWiseModels implements Serializable {

    @Expose
    @SerializedName("brandId")
    private Long brandId;
    @Expose
    @SerializedName("brandName")
    private String brandName;
    /**
     * Declared as ArrayList rather than List, so callers get and must pass that concrete type;
     * Gson creates an ArrayList for it.
     */
    @Expose
    @SerializedName("modelList")
    private ArrayList<ModelSearchResponse> modelList;
    @Expose
    @SerializedName("priceLists")
    private List<PriceList> priceLists;
    @Expose
    @SerializedName("selected")
    private boolean selected;

    public Long getBrandId() {
        return brandId;
    }

    public void setBrandId(Long brandId) {
        this.brandId = brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public ArrayList<ModelSearchResponse> getModelList() {
        return modelList;
    }

    public void setModelList(ArrayList<ModelSearchResponse> modelList) {
        this.modelList = modelList;
    }

    public List<PriceList> getPriceLists() {
        return priceLists;
    }

    public void setPriceLists(List<PriceList> priceLists) {
        this.priceLists = priceLists;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
