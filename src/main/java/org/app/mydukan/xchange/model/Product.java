/*
 * Identity fields (id, name and IMEIs) have only getters and come from the JSON. The user-entered
 * fields have setters, so one object is changed in place as it moves from search result to cart
 * line. All fields carry @Expose and their JSON names. Being Serializable, Java serialization of
 * an instance also needs the Color and Imei classes to be Serializable.
 */
package org.app.mydukan.xchange.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A model found by the exchange search; once picked it becomes a cart line, with the count, price,
 * colours, comment and remark the user enters.
 */
public class Product implements Serializable {
    /**
     * A primitive int, so a product with no id in the JSON reads as 0.
     */
    @SerializedName("productId")
    @Expose
    private int productId;
    @SerializedName("primaryName")
    @Expose
    private String primaryName;
    @SerializedName("colors")
    @Expose
    private List<Color> colors;
    /**
     * No setter exists; the list comes only from the parsed JSON and is null when the key is
     * absent.
     */
    @SerializedName("imeis")
    @Expose
    private List<Imei> imeis;
    /**
     * A primitive, so the count is 0 until set; this is unlike userSellPrice.
     */
    @SerializedName("totalCount")
    @Expose
    private int totalCount;
    /**
     * Boxed, so null means no price has been entered, which is different from an entered price of
     * 0.
     */
    @SerializedName("userSellPrice")
    @Expose
    private Integer userSellPrice;
    @SerializedName("comment")
    @Expose
    private String comment;
    @SerializedName("remark")
    @Expose
    private String remark;

    public int getProductId() {
        return productId;
    }

    public String getPrimaryName() {
        return primaryName;
    }

    public List<Color> getColors() {
        return colors;
    }

    public void setColors(List<Color> colors) {
        this.colors = colors;
    }

    public List<Imei> getImeis() {
        return imeis;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public Integer getUserSellPrice() {
        return userSellPrice;
    }

    public void setUserSellPrice(Integer userSellPrice) {
        this.userSellPrice = userSellPrice;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
