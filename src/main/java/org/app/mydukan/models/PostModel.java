/*
 * A post's model, brand, quantity, price and description, read and written as JSON by Gson and
 * passed between Android components as a Parcelable. qty and price are kept as strings, so nothing
 * here parses or checks them as numbers. writeToParcel and the Parcel constructor move the six
 * fields in one shared order, and CREATOR is what Android calls to rebuild the object.
 */
package org.app.mydukan.models;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostModel implements Parcelable {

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

    public PostModel() {
    }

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

    /**
     * Reads in the same order writeToParcel writes. Parcel values carry no names, so swapping two
     * reads on one side would, for example, silently swap model and brand, because both are
     * strings. model_id is a boxed Long, so a null id survives the round trip.
     */
    protected PostModel(Parcel in) {
        this.model_id = (Long) in.readValue(getClass().getClassLoader());
        this.model = (String) in.readValue(getClass().getClassLoader());
        this.brand = (String) in.readValue(getClass().getClassLoader());
        this.qty = (String) in.readValue(getClass().getClassLoader());
        this.price = (String) in.readValue(getClass().getClassLoader());
        this.desc = (String) in.readValue(getClass().getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(model_id);
        dest.writeValue(model);
        dest.writeValue(brand);
        dest.writeValue(qty);
        dest.writeValue(price);
        dest.writeValue(desc);
    }

    /**
     * Static field Android finds by name to unparcel PostModel values and typed arrays.
     */
    public static final Creator<PostModel> CREATOR = new Creator<PostModel>() {
        @Override
        public PostModel createFromParcel(Parcel in) {
            return new PostModel(in);
        }

        @Override
        public PostModel[] newArray(int size) {
            return new PostModel[size];
        }
    };
}
