/*
 * An order status as a numeric id and a display name, filled by Gson or by the setters and carried
 * as a Parcelable. Both fields are objects, so either may be null and stays null through a parcel
 * round trip.
 */
package org.app.mydukan.models.CreatePostModel;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderStatus implements Parcelable {

    @Expose
    @SerializedName("id")
    private Long id;
    @Expose
    @SerializedName("statusName")
    private String statusName;

    public OrderStatus() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    /**
     * Reads id, then statusName, which is the order writeToParcel writes them. Swapping the two
     * lines would cast a String to Long and throw ClassCastException.
     */
    protected OrderStatus(Parcel in) {
        this.id = (Long) in.readValue(getClass().getClassLoader());
        this.statusName = (String) in.readValue(getClass().getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes with writeValue, which records each value's type and accepts null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(statusName);
    }

    /**
     * The platform finds this field by name when an OrderStatus is read from a parcel.
     */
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
}
