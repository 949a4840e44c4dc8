/*
 * A quotation request for a phone model, with expected price, quantity and description, read from
 * JSON by Gson and passed between Android components as a Parcelable. The phone model is nested
 * whole: writeToParcel hands it to writeValue, which, since PhoneModel is Parcelable, writes it
 * through PhoneModel.writeToParcel, and the Parcel constructor gets it back through
 * PhoneModel.CREATOR.
 */
package org.app.mydukan.models.CreatePostModel;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestForQuotation implements Parcelable {

    @Expose
    @SerializedName("phoneModel")
    private PhoneModel phoneModel;
    @Expose
    @SerializedName("expectedPrice")
    private Integer expectedPrice;
    @Expose
    @SerializedName("quantity")
    private Integer quantity;
    @Expose
    @SerializedName("description")
    private String description;

    public RequestForQuotation() {
    }

    public PhoneModel getPhoneModel() {
        return phoneModel;
    }

    public void setPhoneModel(PhoneModel phoneModel) {
        this.phoneModel = phoneModel;
    }

    public Integer getExpectedPrice() {
        return expectedPrice;
    }

    public void setExpectedPrice(Integer expectedPrice) {
        this.expectedPrice = expectedPrice;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Order must match writeToParcel. The class loader is what lets readValue find PhoneModel and
     * its CREATOR; a null phoneModel or a null boxed number reads back as null.
     */
    protected RequestForQuotation(Parcel in) {
        this.phoneModel = (PhoneModel) in.readValue(getClass().getClassLoader());
        this.expectedPrice = (Integer) in.readValue(getClass().getClassLoader());
        this.quantity = (Integer) in.readValue(getClass().getClassLoader());
        this.description = (String) in.readValue(getClass().getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any nested value written here must be a type writeValue supports, such as a Parcelable,
        // or the write throws.
        dest.writeValue(phoneModel);
        dest.writeValue(expectedPrice);
        dest.writeValue(quantity);
        dest.writeValue(description);
    }

    public static final Creator<RequestForQuotation> CREATOR = new Creator<RequestForQuotation>() {
        @Override
        public RequestForQuotation createFromParcel(Parcel in) {
            return new RequestForQuotation(in);
        }

        @Override
        public RequestForQuotation[] newArray(int size) {
            return new RequestForQuotation[size];
        }
    };
}
