/*
 * Represents one order a user has placed, as Gson reads it: order metadata, an OrderPriceModel for
 * its price and a list of UserOrderSource entries for the stores it came from. Fields are filled
 * by key through @SerializedName. The accessors only pass the stored values and references back
 * and forth, with no validation.
 */
package org.app.mydukan.models.mall.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserPlacedOrdersModel {

    /**
     * Kept as the raw JSON string; nothing here parses it into a date.
     */
    @SerializedName("createdDate")
    @Expose
    private String createdDate;
    @SerializedName("orderPrice")
    @Expose
    private OrderPriceModel orderPrice;
    /**
     * Holds a list rather than a single store, so one order can reference several sources. It is
     * null when the key is missing and empty for an empty JSON array.
     */
    @SerializedName("orderSource")
    @Expose
    private List<UserOrderSource> orderSource;
    @SerializedName("orderformId")
    @Expose
    private long orderformId;
    @SerializedName("orderformName")
    @Expose
    private String orderformName;
    /**
     * pending and placed are separate flags that nothing here ties together, so both, either or
     * neither can be true as received.
     */
    @SerializedName("pending")
    @Expose
    private boolean pending;
    @SerializedName("placed")
    @Expose
    private boolean placed;
    /**
     * A string id, so whatever key format the JSON carries is kept as is, unlike the numeric
     * orderformId.
     */
    @SerializedName("userId")
    @Expose
    private String userId;

    /**
     *
     * @return
     * The createdDate
     */
    public String getCreatedDate() {
        return createdDate;
    }

    /**
     *
     * @param createdDate
     * The createdDate
     */
    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    /**
     *
     * @return
     * The orderPrice
     */
    public OrderPriceModel getOrderPrice() {
        return orderPrice;
    }

    /**
     *
     * @param orderPrice
     * The orderPrice
     */
    public void setOrderPrice(OrderPriceModel orderPrice) {
        this.orderPrice = orderPrice;
    }

    /**
     *
     * @return
     * The orderSource
     */
    public List<UserOrderSource> getOrderSource() {
        return orderSource;
    }

    /**
     *
     * @param orderSource
     * The orderSource
     */
    public void setOrderSource(List<UserOrderSource> orderSource) {
        this.orderSource = orderSource;
    }

    /**
     *
     * @return
     * The orderformId
     */
    public long getOrderformId() {
        return orderformId;
    }

    /**
     *
     * @param orderformId
     * The orderformId
     */
    public void setOrderformId(long orderformId) {
        this.orderformId = orderformId;
    }

    /**
     *
     * @return
     * The orderformName
     */
    public String getOrderformName() {
        return orderformName;
    }

    /**
     *
     * @param orderformName
     * The orderformName
     */
    public void setOrderformName(String orderformName) {
        this.orderformName = orderformName;
    }

    /**
     *
     * @return
     * The pending
     */
    public boolean isPending() {
        return pending;
    }

    /**
     *
     * @param pending
     * The pending
     */
    public void setPending(boolean pending) {
        this.pending = pending;
    }

    /**
     *
     * @return
     * The placed
     */
    public boolean isPlaced() {
        return placed;
    }

    /**
     *
     * @param placed
     * The placed
     */
    public void setPlaced(boolean placed) {
        this.placed = placed;
    }

    /**
     *
     * @return
     * The userId
     */
    public String getUserId() {
        return userId;
    }

    /**
     *
     * @param userId
     * The userId
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

}
