/*
 * Represents one entry from a phone model search: an id, a name, a numeric type, a PhoneBrand
 * under the phoneModel key, a description, a price, a quantity and a selection flag. Gson fills it
 * from JSON. The setters let code edit quantity, price or selection in place. The Parcelable code
 * copies all eight fields in one fixed order, so the entry and its nested brand can be passed
 * inside a Bundle and rebuilt through CREATOR.
 */
package org.app.mydukan.models.CreatePostModel;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ModelSearchResponse implements Parcelable {

    @Expose
    @SerializedName("id")
    private Long id;
    @Expose
    @SerializedName("name")
    private String name;
    /**
     * This is an int, so a missing key reads as 0, not null.
     */
    @Expose
    @SerializedName("type")
    private int type;
    /**
     * The phoneModel key maps to a PhoneBrand object, so the JSON under that key needs
     * PhoneBrand's id, name and selected fields to fill it.
     */
    @Expose
    @SerializedName("phoneModel")
    private PhoneBrand phoneModel;
    @Expose
    @SerializedName("desc")
    private String desc;
    /**
     * price and qty are plain ints, so a missing key reads as 0, and the parcel always carries a
     * number for them.
     */
    @Expose
    @SerializedName("price")
    private int price;
    @Expose
    @SerializedName("qty")
    private int qty;
    @Expose
    @SerializedName("selected")
    private boolean selected;

    public ModelSearchResponse() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public PhoneBrand getPhoneModel() {
        return phoneModel;
    }

    public void setPhoneModel(PhoneBrand phoneModel) {
        this.phoneModel = phoneModel;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * type, price and qty are cast to Integer and unboxed, and selected is cast to Boolean. None
     * of these can meet null, because writeToParcel boxes the primitives: qty 5 is written as
     * Integer 5 and read back as 5. id, name, phoneModel and desc may be null and come back null.
     */
    protected ModelSearchResponse(Parcel in) {
        this.id = (Long) in.readValue(getClass().getClassLoader());
        this.name = (String) in.readValue(getClass().getClassLoader());
        this.type = (Integer) in.readValue(getClass().getClassLoader());
        this.phoneModel = (PhoneBrand) in.readValue(getClass().getClassLoader());
        this.desc = (String) in.readValue(getClass().getClassLoader());
        this.price = (Integer) in.readValue(getClass().getClassLoader());
        this.qty = (Integer) in.readValue(getClass().getClassLoader());
        this.selected = (Boolean) in.readValue(getClass().getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here must match the constructor's reads. phoneModel is a Parcelable, so writeValue
     * stores its class name with it and unparceling rebuilds it through PhoneBrand.CREATOR.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(name);
        dest.writeValue(type);
        dest.writeValue(phoneModel);
        dest.writeValue(desc);
        dest.writeValue(price);
        dest.writeValue(qty);
        dest.writeValue(selected);
    }

    public static final Creator<ModelSearchResponse> CREATOR = new Creator<ModelSearchResponse>() {
        @Override
        public ModelSearchResponse createFromParcel(Parcel in) {
            return new ModelSearchResponse(in);
        }

        @Override
        public ModelSearchResponse[] newArray(int size) {
            return new ModelSearchResponse[size];
        }
    };
}
