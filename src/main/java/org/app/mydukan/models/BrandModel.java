/*
 * Describes a brand with its category, image and list of series, read from JSON by Gson and passed
 * as a Parcelable. Only the selected flag can change after construction. That flag is part of both
 * the JSON and the parcel, so a brand marked selected keeps the mark when written out or rebuilt.
 */
package org.app.mydukan.models;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public class BrandModel implements Parcelable {

    @Expose
    @SerializedName("brandId")
    private String brandId;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("category")
    private String category;
    /**
     * This is the one field with a setter, so a list of brands can be marked or unmarked in place.
     */
    @Expose
    @SerializedName("selected")
    private boolean selected;
    @Expose
    @SerializedName("brandImage")
    private String brandImage;
    @Expose
    @SerializedName("series")
    private ArrayList<SeriesModel> series;

    public BrandModel() {
    }

    public String getBrandId() {
        return brandId;
    }

    public String getName() {
        return name;
    }

    public String getCategory() {
        return category;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getBrandImage() {
        return brandImage;
    }

    public ArrayList<SeriesModel> getSeries() {
        return series;
    }

    /**
     * Reads in writeToParcel's order. The series list was written as a list of values, and
     * readValue returns it as an ArrayList, which is what the cast expects. selected was boxed
     * from a boolean, so the Boolean cast and unboxing never meet null.
     */
    protected BrandModel(Parcel in) {
        this.brandId = (String) in.readValue(getClass().getClassLoader());
        this.name = (String) in.readValue(getClass().getClassLoader());
        this.category = (String) in.readValue(getClass().getClassLoader());
        this.selected = (Boolean) in.readValue(getClass().getClassLoader());
        this.brandImage = (String) in.readValue(getClass().getClassLoader());
        this.series = (ArrayList<SeriesModel>) in.readValue(getClass().getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here must match the Parcel constructor. A write added or dropped in one place
     * shifts every later field in the other.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(brandId);
        dest.writeValue(name);
        dest.writeValue(category);
        dest.writeValue(selected);
        dest.writeValue(brandImage);
        dest.writeValue(series);
    }

    public static final Creator<BrandModel> CREATOR = new Creator<BrandModel>() {
        @Override
        public BrandModel createFromParcel(Parcel in) {
            return new BrandModel(in);
        }

        @Override
        public BrandModel[] newArray(int size) {
            return new BrandModel[size];
        }
    };
}
