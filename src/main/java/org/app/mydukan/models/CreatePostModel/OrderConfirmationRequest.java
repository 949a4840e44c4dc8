/*
 * Models an order confirmation exchanged as JSON: an id, a Network_User under "userClass", the
 * related CreatePostRequest, a list of OrderRequestForQuotation entries, an OrderStatus and a
 * nullable confirmed flag. Parcelable support writes confirmed, id, the quotation list,
 * orderStatus, post and userClass, an order unlike the field declarations, and the Parcel
 * constructor must read them in exactly that sequence. Nested objects travel through
 * writeParcelable and readParcelable, each using its own type's class loader.
 */
package org.app.mydukan.models.CreatePostModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class OrderConfirmationRequest implements Parcelable {
    @SerializedName("id")
    @Expose
    private Long id;

    @SerializedName("userClass")
    @Expose
    private Network_User userClass;

    @SerializedName("post")
    @Expose
    private CreatePostRequest post;

    @SerializedName("orderRequestForQuotations")
    @Expose
    private List<OrderRequestForQuotation> orderRequestForQuotations = null;

    @SerializedName("orderStatus")
    @Expose
    private OrderStatus orderStatus;

    @SerializedName("confirmed")
    @Expose
    private Boolean confirmed;

    public Boolean getConfirmed() {
        return confirmed;
    }

    public void setConfirmed(Boolean confirmed) {
        this.confirmed = confirmed;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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

    public CreatePostRequest getPost() {
        return post;
    }

    public void setPost(CreatePostRequest post) {
        this.post = post;
    }

    public Network_User getUserClass() {
        return userClass;
    }

    public void setUserClass(Network_User userClass) {
        this.userClass = userClass;
    }

    public OrderConfirmationRequest(){}
    protected OrderConfirmationRequest(Parcel in) {
        // Confirmed is first in the Parcel: 2 means null, 0 false, anything else true; e.g.
        // confirmed=false writes 0 and reads back false.
        byte tmpConfirmed = in.readByte();
        confirmed = tmpConfirmed == 2 ? null : tmpConfirmed != 0;
        // Presence byte for id: 0 leaves it null and nothing more is read for it, otherwise a long
        // follows.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        // The list has its own presence byte so null and empty stay distinct; readList fills the
        // new ArrayList using OrderRequestForQuotation's class loader to resolve the elements.
        if (in.readByte() == 0x01) {
            orderRequestForQuotations = new ArrayList<OrderRequestForQuotation>();
            in.readList(orderRequestForQuotations, OrderRequestForQuotation.class.getClassLoader());
        } else {
            orderRequestForQuotations = null;
        }
        // readParcelable returns null where writeParcelable was given null, so orderStatus, post
        // and userClass may each be null after a round trip.
        orderStatus = in.readParcelable(OrderStatus.class.getClassLoader());
        post = in.readParcelable(CreatePostRequest.class.getClassLoader());
        userClass = in.readParcelable(Network_User.class.getClassLoader());
    }

    public static final Creator<OrderConfirmationRequest> CREATOR = new Creator<OrderConfirmationRequest>() {
        @Override
        public OrderConfirmationRequest createFromParcel(Parcel in) {
            return new OrderConfirmationRequest(in);
        }

        @Override
        public OrderConfirmationRequest[] newArray(int size) {
            return new OrderConfirmationRequest[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null is tested before the ternary because unboxing a null Boolean would throw; it is
        // then encoded as 2.
        if (confirmed == null) {
            dest.writeByte((byte) 2);
        } else {
            dest.writeByte((byte) (confirmed ? 1 : 0));
        }
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        if (orderRequestForQuotations == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeList(orderRequestForQuotations);
        }
        dest.writeParcelable(orderStatus, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
        dest.writeParcelable(post, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
        dest.writeParcelable(userClass, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
    }
}
