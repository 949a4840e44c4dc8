/*
 * A phone brand with a numeric id, a name and a selection flag, read from JSON by Gson. As a
 * Parcelable, it is written with its class name when ModelSearchResponse parcels it, and it is
 * read back through CREATOR.
 */
package org.app.mydukan.models.CreatePostModel;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PhoneBrand implements Parcelable {

    @Expose
    @SerializedName("id")
    private Long id;
    @Expose
    @SerializedName("name")
    private String name;
    /**
     * This is exposed like the other fields, so a brand marked through setSelected keeps true when
     * written to JSON or a parcel. A missing key leaves it false.
     */
    @Expose
    @SerializedName("selected")
    private boolean selected;

    public PhoneBrand() {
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

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Reads the three values in writeToParcel's order. selected was boxed from a boolean, so the
     * Boolean cast and unboxing never meet null, while id and name may be null.
     */
    protected PhoneBrand(Parcel in) {
        this.id = (Long) in.readValue(getClass().getClassLoader());
        this.name = (String) in.readValue(getClass().getClassLoader());
        this.selected = (Boolean) in.readValue(getClass().getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order must match the Parcel constructor; a write added here needs a read at the same
     * position there.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(name);
        dest.writeValue(selected);
    }

    public static final Creator<PhoneBrand> CREATOR = new Creator<PhoneBrand>() {
        @Override
        public PhoneBrand createFromParcel(Parcel in) {
            return new PhoneBrand(in);
        }

        @Override
        public PhoneBrand[] newArray(int size) {
            return new PhoneBrand[size];
        }
    };
}
