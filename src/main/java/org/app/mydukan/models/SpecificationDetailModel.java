/*
 * Pairs a product id with a list of DetailsModel entries, filled by Gson from JSON and passed
 * between components as a Parcelable. The list is written after a marker byte, so a null list and
 * a non-null list can be told apart when reading.
 */
package org.app.mydukan.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SpecificationDetailModel implements Parcelable {

    @SerializedName("productId")
    @Expose
    private String productId;
    @SerializedName("productDetails")
    @Expose
    private List<DetailsModel> productDetails = null;

    public SpecificationDetailModel() {

    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }


    public List<DetailsModel> getProductDetails() {
        return productDetails;
    }

    public void setProductDetails(List<DetailsModel> productDetails) {
        this.productDetails = productDetails;
    }

    protected SpecificationDetailModel(Parcel in) {
        productId = in.readString();
        // Marker 1 means a list follows, and it is read into a new ArrayList with DetailsModel's
        // class loader. Any other byte leaves productDetails null. An empty list is written with
        // marker 1 and comes back as an empty list, not null.
        if (in.readByte() == 0x01) {
            productDetails = new ArrayList<>();
            in.readList(productDetails, DetailsModel.class.getClassLoader());
        } else {
            productDetails = null;
        }
    }

    public static final Creator<SpecificationDetailModel> CREATOR = new Creator<SpecificationDetailModel>() {
        @Override
        public SpecificationDetailModel createFromParcel(Parcel in) {
            return new SpecificationDetailModel(in);
        }

        @Override
        public SpecificationDetailModel[] newArray(int size) {
            return new SpecificationDetailModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order must match the Parcel constructor: productId, then the marker byte, then
        // the list. writeList needs each element to be a type that Parcel can write, such as a
        // Parcelable.
        parcel.writeString(productId);
        if (productDetails == null) {
            parcel.writeByte((byte) (0x00));
        } else {
            parcel.writeByte((byte) (0x01));
            parcel.writeList(productDetails);
        }
    }
}
