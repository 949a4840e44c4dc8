package org.app.mydukan.models.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Stock counts for one dashboard entry; all four are boxed Integers and stay null when the JSON
 * omits them.
 */
public class DashboardStock {

    /**
     * Unboxing a null count throws, so check before using it as an int.
     */
    @SerializedName("sellinCount")
    @Expose
    private Integer sellinCount;
    @SerializedName("selloutCount")
    @Expose
    private Integer selloutCount;
    @SerializedName("newStock")
    @Expose
    private Integer newStock;
    @SerializedName("oldStock")
    @Expose
    private Integer oldStock;

    /**
     * @return The sellinCount
     */
    public Integer getSellinCount() {
        return sellinCount;
    }

    /**
     * @param sellinCount The sellinCount
     */
    public void setSellinCount(Integer sellinCount) {
        this.sellinCount = sellinCount;
    }

    /**
     * @return The selloutCount
     */
    public Integer getSelloutCount() {
        return selloutCount;
    }

    /**
     * @param selloutCount The selloutCount
     */
    public void setSelloutCount(Integer selloutCount) {
        this.selloutCount = selloutCount;
    }

    /**
     * @return The newStock
     */
    public Integer getNewStock() {
        return newStock;
    }

    /**
     * @param newStock The newStock
     */
    public void setNewStock(Integer newStock) {
        this.newStock = newStock;
    }

    /**
     * @return The oldStock
     */
    public Integer getOldStock() {
        return oldStock;
    }

    /**
     * @param oldStock The oldStock
     */
    public void setOldStock(Integer oldStock) {
        this.oldStock = oldStock;
    }

}
