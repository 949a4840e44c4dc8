/*
 * Models an order as returned in JSON: create and modify dates kept as strings, an id, the
 * Network_User from key "subscribedUser", the related post, quotation requests, bid price lists,
 * an OrderStatus and a nullable confirmed flag. As a Parcelable, writeToParcel writes id,
 * userClass, post, the quotation list, orderStatus, confirmed, the bid lists and finally the two
 * date strings, and the Parcel constructor reads them in that same order. Presence bytes precede
 * the id and both lists, and a three-valued byte carries confirmed, so null values are restored as
 * null.
 */
package org.app.mydukan.models.CreatePostModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class OrderPostResponse implements Parcelable {
    @SerializedName("createDate")
    @Expose
    private String orderCreateDate;

    @SerializedName("modifyDate")
    @Expose
    private String orderModifyDate;

    @SerializedName("id")
    @Expose
    private Long id;
    @SerializedName("subscribedUser")
    @Expose
    private Network_User userClass;
    @SerializedName("post")
    @Expose
    private CreatePostRequest post;
    @SerializedName("orderRequestForQuotations")
    @Expose
    private List<OrderRequestForQuotation> orderRequestForQuotations = null;

    @SerializedName("bidPriceLists")
    @Expose
    private List<BidPriceList> bidPriceLists = null;

    @SerializedName("orderStatus")
    @Expose
    private OrderStatus orderStatus;

    public List<BidPriceList> getBidPriceLists() {
        return bidPriceLists;
    }

    public void setBidPriceLists(List<BidPriceList> bidPriceLists) {
        this.bidPriceLists = bidPriceLists;
    }

    /**
     * Declared after the bid-list accessors, but Gson maps by field regardless of where it sits in
     * the class.
     */
    @SerializedName("confirmed")
    @Expose
    private Boolean confirmed;

    public String getOrderCreateDate() {
        return orderCreateDate;
    }

    public void setOrderCreateDate(String orderCreateDate) {
        this.orderCreateDate = orderCreateDate;
    }

    public String getOrderModifyDate() {
        return orderModifyDate;
    }

    public void setOrderModifyDate(String orderModifyDate) {
        this.orderModifyDate = orderModifyDate;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Network_User getUserClass() {
        return userClass;
    }

    public void setUserClass(Network_User userClass) {
        this.userClass = userClass;
    }

    public CreatePostRequest getPost() {
        return post;
    }

    public void setPost(CreatePostRequest post) {
        this.post = post;
    }

    public List<OrderRequestForQuotation> getOrderRequestForQuotations() {
        return orderRequestForQuotations;
    }

    public void setOrderRequestForQuotations(List<OrderRequestForQuotation> orderRequestForQuotations) {
        this.orderRequestForQuotations = orderRequestForQuotations;
    }

    public OrderStatus getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(OrderStatus orderStatus) {
        this.orderStatus = orderStatus;
    }

    public Boolean getConfirmed() {
        return confirmed;
    }

    public void setConfirmed(Boolean confirmed) {
        this.confirmed = confirmed;
    }

    public OrderPostResponse(){}
    protected OrderPostResponse(Parcel in) {
        // Marker 0 restores a null id; 1 means an 8-byte long follows.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        userClass = in.readParcelable(Network_User.class.getClassLoader());
        post = in.readParcelable(CreatePostRequest.class.getClassLoader());
        // 0x01 means the quotation list follows and is read into a fresh ArrayList; otherwise it
        // stays null, so an empty list and a missing one remain distinct.
        if (in.readByte() == 0x01) {
            orderRequestForQuotations = new ArrayList<OrderRequestForQuotation>();
            in.readList(orderRequestForQuotations, OrderRequestForQuotation.class.getClassLoader());
        } else {
            orderRequestForQuotations = null;
        }
        orderStatus = in.readParcelable(OrderStatus.class.getClassLoader());
        // Confirmed uses three values: 2 for null, 0 for false, any other byte for true; e.g.
        // confirmed=null writes 2 and comes back null.
        byte tmpConfirmed = in.readByte();
        confirmed = tmpConfirmed == 2 ? null : tmpConfirmed != 0;

        // The bid lists are read after confirmed because writeToParcel writes them there; moving
        // either side alone would misalign the date strings that follow.
        if (in.readByte() == 0x01) {
            bidPriceLists = new ArrayList<BidPriceList>();
            in.readList(bidPriceLists, BidPriceList.class.getClassLoader());
        } else {
            bidPriceLists = null;
        }
        // The date strings are last in the Parcel, so any field added later has to be appended
        // after them in both this constructor and writeToParcel.
        orderCreateDate = in.readString();
        orderModifyDate = in.readString();
    }

    public static final Creator<OrderPostResponse> CREATOR = new Creator<OrderPostResponse>() {
        @Override
        public OrderPostResponse createFromParcel(Parcel in) {
            return new OrderPostResponse(in);
        }

        @Override
        public OrderPostResponse[] newArray(int size) {
            return new OrderPostResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        dest.writeParcelable(userClass, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
        dest.writeParcelable(post, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
        if (orderRequestForQuotations == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeList(orderRequestForQuotations);
        }
        dest.writeParcelable(orderStatus, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
        // A null Boolean cannot be unboxed in the ternary, so null is tested first and written as
        // 2.
        if (confirmed == null) {
            dest.writeByte((byte) 2);
        } else {
            dest.writeByte((byte) (confirmed ? 1 : 0));
        }
        if (bidPriceLists == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeList(bidPriceLists);
        }
        dest.writeString(orderCreateDate);
        dest.writeString(orderModifyDate);
    }
}
