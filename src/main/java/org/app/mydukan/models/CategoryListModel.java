/*
 * A category record that Gson fills from JSON and that Android can pass between components as a
 * Parcelable. writeToParcel and the Parcel constructor must keep the same order: seven strings
 * (id, description, name, image, created-on, is-active, last-updated-on), then a flag byte, then
 * the product list only when the flag is 0x01. The flag lets a null product list come back as null
 * instead of becoming empty.
 */
package org.app.mydukan.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CategoryListModel implements Parcelable {

    @SerializedName("id")
    @Expose
    String categoryId;

    @SerializedName("description")
    @Expose
    String categoryDescription;

    @SerializedName("name")
    @Expose
    String categoryName;

    @SerializedName("image")
    @Expose
    String categoryImage;

    @SerializedName("createdOn")
    @Expose
    String categoryCreatedOn;

    @SerializedName("isActive")
    @Expose
    String categoryIsActive;

    @SerializedName("lastUpdatedOn")
    @Expose
    String categoryLastUpdatedOn;

    @SerializedName("products")
    @Expose
    ArrayList<String> category_Products = new ArrayList<>();

    protected CategoryListModel(Parcel in) {
        categoryId = in.readString();
        categoryDescription = in.readString();
        categoryName = in.readString();
        categoryImage = in.readString();
        categoryCreatedOn = in.readString();
        categoryIsActive = in.readString();
        categoryLastUpdatedOn = in.readString();
        // For example, a list of two product ids is written as byte 0x01 followed by the list, so
        // this branch rebuilds a two-element list. A 0x00 byte means the list was null.
        if (in.readByte() == 0x01) {
            category_Products = new ArrayList<String>();
            in.readList(category_Products, String.class.getClassLoader());
        } else {
            category_Products = null;
        }
    }

    /**
     * Android calls createFromParcel to rebuild an instance from data written by writeToParcel,
     * and calls newArray when it needs a typed array of this class.
     */
    public static final Creator<CategoryListModel> CREATOR = new Creator<CategoryListModel>() {
        @Override
        public CategoryListModel createFromParcel(Parcel in) {
            return new CategoryListModel(in);
        }

        @Override
        public CategoryListModel[] newArray(int size) {
            return new CategoryListModel[size];
        }
    };

    /**
     * Sets only the name, so every other string stays null.
     */
    public CategoryListModel(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryDescription() {
        return categoryDescription;
    }

    public void setCategoryDescription(String categoryDescription) {
        this.categoryDescription = categoryDescription;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCategoryImage() {
        return categoryImage;
    }

    public void setCategoryImage(String categoryImage) {
        this.categoryImage = categoryImage;
    }

    public String getCategoryCreatedOn() {
        return categoryCreatedOn;
    }

    public void setCategoryCreatedOn(String categoryCreatedOn) {
        this.categoryCreatedOn = categoryCreatedOn;
    }

    public String getCategoryIsActive() {
        return categoryIsActive;
    }

    public void setCategoryIsActive(String categoryIsActive) {
        this.categoryIsActive = categoryIsActive;
    }

    public String getCategoryLastUpdatedOn() {
        return categoryLastUpdatedOn;
    }

    public void setCategoryLastUpdatedOn(String categoryLastUpdatedOn) {
        this.categoryLastUpdatedOn = categoryLastUpdatedOn;
    }

    public ArrayList<String> getCategory_Products() {
        return category_Products;
    }

    public void setCategory_Products(ArrayList<String> category_Products) {
        this.category_Products = category_Products;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only strings, a byte and a list, with no file
        // descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(categoryId);
        dest.writeString(categoryDescription);
        dest.writeString(categoryName);
        dest.writeString(categoryImage);
        dest.writeString(categoryCreatedOn);
        dest.writeString(categoryIsActive);
        dest.writeString(categoryLastUpdatedOn);
        if (category_Products == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(category_Products);
        }
    }
}
