/*
 * Status record nested inside an order, mapped by Gson from keys for a closed flag, two external
 * identifier strings, a status string, the order form id and the user id. It also implements
 * Android's Parcelable, with a CREATOR that builds each instance through the protected Parcel
 * constructor and builds arrays of a given size.
 */
package org.app.mydukan.models.mall.order;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderStatus implements Parcelable {

    /**
     * closed is a boxed Boolean, so it has three states: true, false, or null when the key is
     * absent; unboxing a null into a boolean throws NullPointerException.
     */
    @Expose
    @SerializedName("closed")
    private Boolean closed;


    @Expose
    @SerializedName("easyecomInvoiceId")
    private String easyecomInvoiceId;

    @Expose
    @SerializedName("easyecomSubOrderId")
    private String easyecomSubOrderId;

    /**
     * orderStatus is free text, not an enum, so any string in the payload is kept as it is.
     */
    @Expose
    @SerializedName("orderStatus")
    private String orderStatus;


    /**
     * A String here, while OrderDetailModel binds the same key "orderformId" to a long, so the two
     * classes read that key as different types.
     */
    @Expose
    @SerializedName("orderformId")
    private String orderformId;


    @Expose
    @SerializedName("userId")
    private String userId;


    public static final Creator<OrderStatus> CREATOR = new Creator<OrderStatus>() {
        @Override
        public OrderStatus createFromParcel(Parcel in) {
            return new OrderStatus(in);
        }

        @Override
        public OrderStatus[] newArray(int size) {
            return new OrderStatus[size];
        }
    };

    public Boolean getClosed() {
        return closed;
    }

    public void setClosed(Boolean closed) {
        this.closed = closed;
    }

    public String getEasyecomInvoiceId() {
        return easyecomInvoiceId;
    }

    public void setEasyecomInvoiceId(String easyecomInvoiceId) {
        this.easyecomInvoiceId = easyecomInvoiceId;
    }

    public String getEasyecomSubOrderId() {
        return easyecomSubOrderId;
    }

    public void setEasyecomSubOrderId(String easyecomSubOrderId) {
        this.easyecomSubOrderId = easyecomSubOrderId;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderformId() {
        return orderformId;
    }

    public void setOrderformId(String orderformId) {
        this.orderformId = orderformId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * No-argument constructor, which Gson can use to build instances; fields not set stay null.
     */
    public OrderStatus() {
    }


    protected OrderStatus(Parcel in) {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
