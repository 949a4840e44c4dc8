/*
 * Holds one phone model's specs as parsed from JSON by Gson, whose @SerializedName keys match the
 * field names, and carries them between Android components as a Parcelable. Gson fills the fields
 * by reflection, so most have only getters; id, name and phoneBrand also have setters for building
 * an instance in code. writeToParcel and the Parcel constructor move the same fourteen fields in
 * the same order, and CREATOR is the hook Android calls to rebuild an instance from a parcel.
 */
package org.app.mydukan.models.CreatePostModel;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PhoneModel implements Parcelable {

    /**
     * Primitive long, so it reads as 0 when the JSON has no id, unlike the boxed fields below,
     * which stay null.
     */
    @Expose
    @SerializedName("id")
    private long id;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("phoneBrand")
    private PhoneBrand phoneBrand;
    @Expose
    @SerializedName("url")
    private String url;
    @Expose
    @SerializedName("series")
    private String series;
    /**
     * This and the Integer fields below are boxed, so a missing JSON value stays null rather than
     * zero, and callers must check for null before unboxing.
     */
    @Expose
    @SerializedName("screenSize")
    private Double screenSize;
    @Expose
    @SerializedName("processorFrequency")
    private String processorFrequency;
    @Expose
    @SerializedName("rearCameraMP")
    private Integer rearCameraMP;
    @Expose
    @SerializedName("frontCameraMP")
    private Integer frontCameraMP;
    @Expose
    @SerializedName("operatingSystem")
    private String operatingSystem;
    @Expose
    @SerializedName("ramInGB")
    private Integer ramInGB;
    @Expose
    @SerializedName("batteryCapacity")
    private Integer batteryCapacity;
    @Expose
    @SerializedName("internalStorage")
    private Integer internalStorage;
    @Expose
    @SerializedName("color")
    private String color;

    public PhoneModel() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public PhoneBrand getPhoneBrand() {
        return phoneBrand;
    }

    public void setPhoneBrand(PhoneBrand phoneBrand) {
        this.phoneBrand = phoneBrand;
    }

    public String getUrl() {
        return url;
    }

    public String getSeries() {
        return series;
    }

    public Double getScreenSize() {
        return screenSize;
    }

    public String getProcessorFrequency() {
        return processorFrequency;
    }

    public Integer getRearCameraMP() {
        return rearCameraMP;
    }

    public Integer getFrontCameraMP() {
        return frontCameraMP;
    }

    public String getOperatingSystem() {
        return operatingSystem;
    }

    public Integer getRamInGB() {
        return ramInGB;
    }

    public Integer getBatteryCapacity() {
        return batteryCapacity;
    }

    public Integer getInternalStorage() {
        return internalStorage;
    }

    public String getColor() {
        return color;
    }

    /**
     * Reads values in exactly the order writeToParcel wrote them; Parcel values carry no names, so
     * a field added, removed or moved on only one side shifts every later value into the wrong
     * field or fails a cast. The class loader lets readValue find the classes of nested values
     * such as phoneBrand.
     */
    protected PhoneModel(Parcel in) {
        // writeValue always receives id as a boxed Long, never null, so unboxing it into the
        // primitive here cannot meet null for a parcel this class wrote.
        this.id = (Long) in.readValue(getClass().getClassLoader());
        this.name = (String) in.readValue(getClass().getClassLoader());
        this.phoneBrand = (PhoneBrand) in.readValue(getClass().getClassLoader());
        this.url = (String) in.readValue(getClass().getClassLoader());
        this.series = (String) in.readValue(getClass().getClassLoader());
        this.screenSize = (Double) in.readValue(getClass().getClassLoader());
        this.processorFrequency = (String) in.readValue(getClass().getClassLoader());
        this.rearCameraMP = (Integer) in.readValue(getClass().getClassLoader());
        this.frontCameraMP = (Integer) in.readValue(getClass().getClassLoader());
        this.operatingSystem = (String) in.readValue(getClass().getClassLoader());
        this.ramInGB = (Integer) in.readValue(getClass().getClassLoader());
        this.batteryCapacity = (Integer) in.readValue(getClass().getClassLoader());
        this.internalStorage = (Integer) in.readValue(getClass().getClassLoader());
        this.color = (String) in.readValue(getClass().getClassLoader());
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type, so boxed fields that are null come back as
        // null.
        dest.writeValue(id);
        dest.writeValue(name);
        dest.writeValue(phoneBrand);
        dest.writeValue(url);
        dest.writeValue(series);
        dest.writeValue(screenSize);
        dest.writeValue(processorFrequency);
        dest.writeValue(rearCameraMP);
        dest.writeValue(frontCameraMP);
        dest.writeValue(operatingSystem);
        dest.writeValue(ramInGB);
        dest.writeValue(batteryCapacity);
        dest.writeValue(internalStorage);
        dest.writeValue(color);
    }

    /**
     * Android looks up this static field by name when unparcelling; newArray supplies typed arrays
     * when PhoneModel values are parcelled as an array.
     */
    public static final Creator<PhoneModel> CREATOR = new Creator<PhoneModel>() {
        @Override
        public PhoneModel createFromParcel(Parcel in) {
            return new PhoneModel(in);
        }

        @Override
        public PhoneModel[] newArray(int size) {
            return new PhoneModel[size];
        }
    };
}
