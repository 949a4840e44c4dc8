/*
 * Holds a scheme summary that Gson fills from JSON, with a plain getter and setter for each field.
 * It has two constructors: a no-arg one for deserializing and one that sets a few display fields.
 * The class is not Parcelable, so it cannot be written to a Parcel as it stands.
 */
package org.app.mydukan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SchemesModel {

    /**
     * active is a primitive, so a missing JSON key leaves it false.
     */
    @SerializedName("active")
    @Expose
    private boolean active;

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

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

    /**
     * isEnrolled() and setEnrolled work on the field isEnrolled, which is declared below with the
     * JSON key "isEnrolled". Where the declaration sits does not matter to Java or Gson.
     */
    public boolean isEnrolled() {
        return isEnrolled;
    }

    public void setEnrolled(boolean enrolled) {
        isEnrolled = enrolled;
    }

    @SerializedName("isEnrolled")
    @Expose
    private boolean isEnrolled;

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
     * scheme_fav is filled from the JSON key isFavorite, not from a key named after the field.
     */
    @SerializedName("isFavorite")
    @Expose
    private boolean scheme_fav;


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

    /**
     * Sets only the name, the two validity dates and the favourite flag. id, description, image,
     * brand and dateCreated stay null, and active and isEnrolled stay false, so getId returns null
     * on an object built this way.
     */
    public SchemesModel(String scheme_name, String scheme_validFrom, String scheme_validTo, boolean scheme_fav) {
        this.scheme_name = scheme_name;
        this.scheme_validFrom = scheme_validFrom;
        this.scheme_validTo = scheme_validTo;
        this.scheme_fav = scheme_fav;
    }

    /**
     * Gson uses this no-arg constructor when deserializing. Fields not present in the JSON keep
     * their default null or false.
     */
    public SchemesModel() {
    }
}
