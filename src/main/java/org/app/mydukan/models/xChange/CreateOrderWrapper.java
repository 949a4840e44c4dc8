/*
 * Holds an exchange order's id and items in Gson-annotated fields, and implements Parcelable so
 * the object can travel in an Intent or Bundle. writeToParcel and the Parcel constructor must keep
 * the same field order.
 */
package org.app.mydukan.models.xChange;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class CreateOrderWrapper implements Parcelable {

    @Expose
    @SerializedName("orderId")
    private int orderId;
    @Expose
    @SerializedName("items")
    private List<Items> items;

    public CreateOrderWrapper() {
    }

    public int getOrderId() {
        return orderId;
    }

    public List<Items> getItems() {
        return items;
    }

    /**
     * The class loader lets readValue rebuild each Items inside the list. orderId comes back as a
     * boxed Integer and is unboxed here.
     */
    protected CreateOrderWrapper(Parcel in) {
        this.orderId = (Integer) in.readValue(getClass().getClassLoader());
        this.items = (List<Items>) in.readValue(getClass().getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(orderId);
        dest.writeValue(items);
    }

    public static final Creator<CreateOrderWrapper> CREATOR = new Creator<CreateOrderWrapper>() {
        @Override
        public CreateOrderWrapper createFromParcel(Parcel in) {
            return new CreateOrderWrapper(in);
        }

        @Override
        public CreateOrderWrapper[] newArray(int size) {
            return new CreateOrderWrapper[size];
        }
    };
}
