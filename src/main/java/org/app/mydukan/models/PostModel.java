package org.app.mydukan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class PostModel implements Serializable {

    @Expose
    @SerializedName("model_id")
    private Long model_id;
    @Expose
    @SerializedName("model")
    private String model;
    @Expose
    @SerializedName("brand")
    private String brand;
    @Expose
    @SerializedName("qty")
    private String qty;
    @Expose
    @SerializedName("price")
    private String price;
    @Expose
    @SerializedName("desc")
    private String desc;

    public Long getModel_id() {
        return model_id;
    }

    public void setModel_id(Long model_id) {
        this.model_id = model_id;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

}
