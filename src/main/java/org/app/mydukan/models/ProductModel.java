package org.app.mydukan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class ProductModel implements Serializable {

    @Expose
    @SerializedName("productId")
    private String productId;
    @Expose
    @SerializedName("primaryName")
    private String primaryName;
    @Expose
    @SerializedName("secondaryName")
    private String secondaryName;
    @Expose
    @SerializedName("brandName")
    private String brandName;
    @Expose
    @SerializedName("productBrand")
    private String productBrand;
    @Expose
    @SerializedName("productBrandSeries")
    private String productBrandSeries;
    @Expose
    @SerializedName("category")
    private String category;
    @Expose
    @SerializedName("img")
    private String img;
    @Expose
    @SerializedName("video")
    private String video;
    @Expose
    @SerializedName("price")
    private double price;
    @Expose
    @SerializedName("productPrice")
    private List<ProductPrice> productPrice;
    @Expose
    @SerializedName("productPricedrops")
    private List<PriceDropModel> productPricedrops;
    @Expose
    @SerializedName("details")
    private List<DetailsModel> details;
    @Expose
    @SerializedName("params")
    private List<Param> params;

    public String getProductId() {
        return productId;
    }

    public String getPrimaryName() {
        return primaryName;
    }

    public String getSecondaryName() {
        return secondaryName;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getProductBrand() {
        return productBrand;
    }

    public String getProductBrandSeries() {
        return productBrandSeries;
    }

    public String getCategory() {
        return category;
    }

    public String getImg() {
        return img;
    }

    public String getVideo() {
        return video;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public List<ProductPrice> getProductPrice() {
        return productPrice;
    }

    public List<PriceDropModel> getProductPricedrops() {
        return productPricedrops;
    }

    public List<DetailsModel> getDetails() {
        return details;
    }

    public List<Param> getParams() {
        return params;
    }

}
