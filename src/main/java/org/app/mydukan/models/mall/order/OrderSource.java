/*
 * Describes the source of an order form's goods: the order form id, this source's own id, a
 * store's id, name, description and image, the user id of the source, and two int fields,
 * storeAddress and usersOrders. It is a plain Gson mapping with no logic, so every value is what
 * the payload or a setter last stored.
 */
package org.app.mydukan.models.mall.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderSource {

    /**
     * orderForm is a long under the key "orderForm", not a nested object; a JSON object at that
     * key makes Gson fail to parse.
     */
    @Expose
    @SerializedName("orderForm")
    private long orderForm;

    @Expose
    @SerializedName("orderFormSourceId")
    private long orderFormSourceId;

    /**
     * storeAddress is an int, not an address object; a JSON object here makes parsing fail, and a
     * missing key leaves 0.
     */
    @Expose
    @SerializedName("storeAddress")
    private int storeAddress;

    @Expose
    @SerializedName("storeDesc")
    private String storeDesc;

    @Expose
    @SerializedName("storeId")
    private long storeId;

    @Expose
    @SerializedName("storeName")
    private String storeName;

    @Expose
    @SerializedName("storePrimaryImage")
    private String storePrimaryImage;

    @Expose
    @SerializedName("userIdOfSource")
    private String userIdOfSource;

    /**
     * usersOrders is an int that reads as 0 when its key is absent, so absence and zero look
     * alike.
     */
    @Expose
    @SerializedName("usersOrders")
    private int usersOrders;

    public long getOrderForm() {
        return orderForm;
    }

    public void setOrderForm(long orderForm) {
        this.orderForm = orderForm;
    }

    public long getOrderFormSourceId() {
        return orderFormSourceId;
    }

    public void setOrderFormSourceId(long orderFormSourceId) {
        this.orderFormSourceId = orderFormSourceId;
    }

    public int getStoreAddress() {
        return storeAddress;
    }

    public void setStoreAddress(int storeAddress) {
        this.storeAddress = storeAddress;
    }

    public String getStoreDesc() {
        return storeDesc;
    }

    public void setStoreDesc(String storeDesc) {
        this.storeDesc = storeDesc;
    }

    public long getStoreId() {
        return storeId;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStorePrimaryImage() {
        return storePrimaryImage;
    }

    public void setStorePrimaryImage(String storePrimaryImage) {
        this.storePrimaryImage = storePrimaryImage;
    }

    public String getUserIdOfSource() {
        return userIdOfSource;
    }

    public void setUserIdOfSource(String userIdOfSource) {
        this.userIdOfSource = userIdOfSource;
    }

    public int getUsersOrders() {
        return usersOrders;
    }

    public void setUsersOrders(int usersOrders) {
        this.usersOrders = usersOrders;
    }
}
