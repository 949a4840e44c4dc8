/*
 * Represents one subcategory entry as Gson reads it: name, description, icon, active flag and a
 * position given twice, once as text and once as an integer. Getters and setters pass values
 * through unchanged.
 */
package org.app.mydukan.PhoneFinder.PhoneFinderListing.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Subcatgory implements Serializable
{

    /**
     * subcategoryPosition and subcategoryPositionInt come from different JSON keys and are stored
     * separately. Nothing here keeps them in step, so sorting code must pick one. Sorting on the
     * string gives text order, where "10" comes before "2".
     */
    @SerializedName("subcategoryPosition")
    @Expose
    private String subcategoryPosition;
    @SerializedName("subcategoryName")
    @Expose
    private String subcategoryName;
    @SerializedName("subcategoryDesc")
    @Expose
    private String subcategoryDesc;
    /**
     * This is a Boolean wrapper that stays null when the key is absent, so an unboxed check on
     * getIsActive() can throw.
     */
    @SerializedName("isActive")
    @Expose
    private Boolean isActive;
    /**
     * The icon is held as the raw string from JSON, with no check of its form.
     */
    @SerializedName("subcategoryIcon")
    @Expose
    private String subcategoryIcon;
    @SerializedName("subcategoryPositionInt")
    @Expose
    private Integer subcategoryPositionInt;

    public String getSubcategoryPosition() {
        return subcategoryPosition;
    }

    public void setSubcategoryPosition(String subcategoryPosition) {
        this.subcategoryPosition = subcategoryPosition;
    }

    public String getSubcategoryName() {
        return subcategoryName;
    }

    public void setSubcategoryName(String subcategoryName) {
        this.subcategoryName = subcategoryName;
    }

    public String getSubcategoryDesc() {
        return subcategoryDesc;
    }

    public void setSubcategoryDesc(String subcategoryDesc) {
        this.subcategoryDesc = subcategoryDesc;
    }

    public Boolean getIsActive() {
        return isActive;
    }

    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    public String getSubcategoryIcon() {
        return subcategoryIcon;
    }

    public void setSubcategoryIcon(String subcategoryIcon) {
        this.subcategoryIcon = subcategoryIcon;
    }

    public Integer getSubcategoryPositionInt() {
        return subcategoryPositionInt;
    }

    public void setSubcategoryPositionInt(Integer subcategoryPositionInt) {
        this.subcategoryPositionInt = subcategoryPositionInt;
    }

}
