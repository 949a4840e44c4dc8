/*
 * Holds the details of one scheme, filled by Gson from JSON and passed between Android components
 * as a Parcelable. A Parcel stores values without names, so writeToParcel and the Parcel
 * constructor must handle the same fields in the same order. CREATOR calls that constructor when
 * the system rebuilds an instance. The getters and setters only read and write fields.
 */
package org.app.mydukan.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SchemesDetailModel implements Parcelable {
    @SerializedName("active")
    @Expose
    private boolean active;

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public String getBrandImage() {
        return brandImage;
    }

    public void setBrandImage(String brandImage) {
        this.brandImage = brandImage;
    }

    /**
     * brandImage is declared after its accessors. In the parcel it has a fixed slot, between the
     * active byte and the favourite byte.
     */
    @SerializedName("brandImage")
    @Expose
    private String brandImage;

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String scheme_name;
    @SerializedName("desc")
    @Expose
    private String scheme_desc;
    @SerializedName("image")
    @Expose
    private String scheme_image;
    @SerializedName("brand")
    @Expose
    private String scheme_brand;

    @SerializedName("dateCreated")
    @Expose
    private String scheme_dateCreated;
    @SerializedName("validFrom")
    @Expose
    private String scheme_validFrom;

    @SerializedName("validTo")
    @Expose
    private String scheme_validTo;

    /**
     * The JSON key isFavorite fills scheme_fav, and isEnrolled fills scheme_enrolled. Both are
     * primitives, so missing keys read as false.
     */
    @SerializedName("isFavorite")
    @Expose
    private boolean scheme_fav;

    @SerializedName("isEnrolled")
    @Expose
    private boolean scheme_enrolled;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getScheme_name() {
        return scheme_name;
    }

    public void setScheme_name(String scheme_name) {
        this.scheme_name = scheme_name;
    }

    public String getScheme_desc() {
        return scheme_desc;
    }

    public void setScheme_desc(String scheme_desc) {
        this.scheme_desc = scheme_desc;
    }

    public String getScheme_image() {
        return scheme_image;
    }

    public void setScheme_image(String scheme_image) {
        this.scheme_image = scheme_image;
    }

    public String getScheme_brand() {
        return scheme_brand;
    }

    public void setScheme_brand(String scheme_brand) {
        this.scheme_brand = scheme_brand;
    }

    public String getScheme_dateCreated() {
        return scheme_dateCreated;
    }

    public void setScheme_dateCreated(String scheme_dateCreated) {
        this.scheme_dateCreated = scheme_dateCreated;
    }

    public String getScheme_validFrom() {
        return scheme_validFrom;
    }

    public void setScheme_validFrom(String scheme_validFrom) {
        this.scheme_validFrom = scheme_validFrom;
    }

    public String getScheme_validTo() {
        return scheme_validTo;
    }

    public void setScheme_validTo(String scheme_validTo) {
        this.scheme_validTo = scheme_validTo;
    }

    public boolean isScheme_fav() {
        return scheme_fav;
    }

    public void setScheme_fav(boolean scheme_fav) {
        this.scheme_fav = scheme_fav;
    }

    public boolean isScheme_enrolled() {
        return scheme_enrolled;
    }

    public void setScheme_enrolled(boolean scheme_enrolled) {
        this.scheme_enrolled = scheme_enrolled;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order is eight strings, then active as a byte, then brandImage, then two more
        // bytes. A new field must go at the same position here and in the Parcel constructor, or
        // every later read picks up the wrong value.
        parcel.writeString(id);
        parcel.writeString(scheme_name);
        parcel.writeString(scheme_desc);
        parcel.writeString(scheme_image);
        parcel.writeString(scheme_brand);
        parcel.writeString(scheme_dateCreated);
        parcel.writeString(scheme_validFrom);
        parcel.writeString(scheme_validTo);
        // Each primitive boolean is written as one byte, 1 for true and 0 for false; it has no
        // null state to encode.
        parcel.writeByte((byte) (active ? 1 : 0));
        parcel.writeString(brandImage);
        parcel.writeByte((byte) (scheme_fav ? 1 : 0));
        parcel.writeByte((byte) (scheme_enrolled ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }



    /**
     * Android finds this static CREATOR field by name when unmarshalling. newArray only allocates
     * an empty array of the requested size.
     */
    public static final Creator<SchemesDetailModel> CREATOR = new Creator<SchemesDetailModel>() {
        @Override
        public SchemesDetailModel createFromParcel(Parcel in) {
            return new SchemesDetailModel(in);
        }

        @Override
        public SchemesDetailModel[] newArray(int size) {
            return new SchemesDetailModel[size];
        }
    };

    /**
     * The no-arg constructor leaves every string null and every flag false until Gson or a setter
     * fills them.
     */
    public SchemesDetailModel() {
    }

    /**
     * Reads back in exactly the order writeToParcel wrote. For example, active is the ninth value,
     * so its byte is read right after the eighth string, scheme_validTo. Any byte other than 0 is
     * taken as true.
     */
    protected SchemesDetailModel(Parcel in) {
        id = in.readString();
        scheme_name = in.readString();
        scheme_desc = in.readString();
        scheme_image = in.readString();
        scheme_brand = in.readString();
        scheme_dateCreated = in.readString();
        scheme_validFrom = in.readString();
        scheme_validTo = in.readString();
        active = in.readByte() != 0;
        brandImage = in.readString();
        scheme_fav = in.readByte() != 0;
        scheme_enrolled = in.readByte() != 0;
    }

}
