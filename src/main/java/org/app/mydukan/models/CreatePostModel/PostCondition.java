/*
 * A selectable condition option with an id and a name, parsed from JSON and passed between
 * components as a Parcelable; the selected flag has a setter, so it can be changed after parsing,
 * and it travels with the parcel.
 */
package org.app.mydukan.models.CreatePostModel;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostCondition implements Parcelable {

    @Expose
    @SerializedName("id")
    private Long id;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("selected")
    private boolean selected;

    public PostCondition() {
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
     * Must read id, name and selected in the order writeToParcel writes them. selected was written
     * as a boxed Boolean that is never null, so the unboxing cast always has a value, while id
     * stays a nullable Long.
     */
    protected PostCondition(Parcel in) {
        this.id = (Long) in.readValue(getClass().getClassLoader());
        this.name = (String) in.readValue(getClass().getClassLoader());
        this.selected = (Boolean) in.readValue(getClass().getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(name);
        dest.writeValue(selected);
    }

    public static final Creator<PostCondition> CREATOR = new Creator<PostCondition>() {
        @Override
        public PostCondition createFromParcel(Parcel in) {
            return new PostCondition(in);
        }

        @Override
        public PostCondition[] newArray(int size) {
            return new PostCondition[size];
        }
    };
}
