/*
 * Describes one header block with its name, description and two lists of SpecificationModel items,
 * filled by Gson from JSON and passed between Android components as a Parcelable. The three
 * strings are parcelled first, then each list behind a one-byte presence flag. The Parcel
 * constructor reads them back in that same order. The specs and spec lists come from separate JSON
 * keys and stay independent.
 */
package org.app.mydukan.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DetailsModel implements Parcelable {

    @SerializedName("header")
    @Expose
    private String header;
    @SerializedName("headerName")
    @Expose
    private String headerName;
    @SerializedName("headerDesc")
    @Expose
    private String headerDesc;
    /**
     * specs and spec are two distinct fields under the keys "specs" and "spec". Gson sets
     * whichever keys the JSON carries, so either list, both or neither may be null.
     */
    @SerializedName("specs")
    @Expose
    private List<SpecificationModel> specs = null;
    @SerializedName("spec")
    @Expose
    private List<SpecificationModel> spec = null;

    public static final Creator<DetailsModel> CREATOR = new Creator<DetailsModel>() {
        @Override
        public DetailsModel createFromParcel(Parcel in) {
            return new DetailsModel(in);
        }

        @Override
        public DetailsModel[] newArray(int size) {
            return new DetailsModel[size];
        }
    };

    public DetailsModel() {
    }

    /**
     * Reading must follow writeToParcel step by step: three strings, then the flag and list for
     * specs, then the flag and list for spec.
     */
    protected DetailsModel(Parcel in) {
        header = in.readString();
        headerName = in.readString();
        headerDesc = in.readString();
        // Each list is preceded by its own presence flag, as written in writeToParcel
        if (in.readByte() == 0x01) {
            specs = new ArrayList<SpecificationModel>();
            in.readList(specs, org.app.mydukan.models.SpecificationModel.class.getClassLoader());
        } else {
            // A flag of 0x00 means the list was null when written, so null comes back as null and
            // an empty list comes back empty.
            specs = null;
        }
        if (in.readByte() == 0x01) {
            spec = new ArrayList<SpecificationModel>();
            in.readList(spec, org.app.mydukan.models.SpecificationModel.class.getClassLoader());
        } else {
            spec = null;
        }
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getHeaderName() {
        return headerName;
    }

    public void setHeaderName(String headerName) {
        this.headerName = headerName;
    }

    public String getHeaderDesc() {
        return headerDesc;
    }

    public void setHeaderDesc(String headerDesc) {
        this.headerDesc = headerDesc;
    }

    public List<SpecificationModel> getSpecs() {
        return specs;
    }

    public void setSpecs(List<SpecificationModel> specs) {
        this.specs = specs;
    }

    /**
     * Reads the spec field, not specs.
     */
    public List<SpecificationModel> getSpec() {
        return spec;
    }

    /**
     * Assigns to spec. After this call the specs field still holds whatever Gson or the parcel
     * gave it.
     */
    public void setSpec(List<SpecificationModel> specs) {
        this.spec = specs;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so a missing header or description round-trips as null without
        // a flag.
        dest.writeString(header);
        dest.writeString(headerName);
        dest.writeString(headerDesc);
        // For example, specs null and spec holding two items writes 0x00, then 0x01 followed by
        // the two-item list.
        if (specs == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(specs);
        }
        if (spec == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(spec);
        }
    }
}
