/*
 * One product series, read from JSON by Gson and passed between components as a Parcelable. name
 * and active can change after loading, while seriesId and position only come from JSON or a
 * parcel. writeToParcel and the parcel constructor handle all four fields in one fixed order.
 */
package org.app.mydukan.models;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SeriesModel implements Parcelable {

    @Expose
    @SerializedName("seriesId")
    private String seriesId;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("active")
    private boolean active;
    @Expose
    @SerializedName("position")
    private int position;

    public SeriesModel() {
    }

    public String getSeriesId() {
        return seriesId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean getActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public int getPosition() {
        return position;
    }

    protected SeriesModel(Parcel in) {
        this.seriesId = (String) in.readValue(getClass().getClassLoader());
        this.name = (String) in.readValue(getClass().getClassLoader());
        // writeValue stored active and position boxed, so readValue returns a Boolean and an
        // Integer that unbox back into the primitives. They are never null, because primitives
        // were boxed on write.
        this.active = (Boolean) in.readValue(getClass().getClassLoader());
        this.position = (Integer) in.readValue(getClass().getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep this order in step with the constructor: seriesId, name, active, position.
        dest.writeValue(seriesId);
        dest.writeValue(name);
        dest.writeValue(active);
        dest.writeValue(position);
    }

    public static final Creator<SeriesModel> CREATOR = new Creator<SeriesModel>() {
        @Override
        public SeriesModel createFromParcel(Parcel in) {
            return new SeriesModel(in);
        }

        @Override
        public SeriesModel[] newArray(int size) {
            return new SeriesModel[size];
        }
    };
}
