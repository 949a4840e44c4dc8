/*
 * Serializable record for one subcategory, holding its name, description, icon string, an active
 * flag and a position. Every field is an object type, so any of them can be null until it is set.
 */
package org.app.mydukan.PhoneFinder.PhoneFinderFilter.model;

import java.io.Serializable;

public class Subcatgory implements Serializable {

    private String subcategoryName;
    private String subcategoryPosition;
    private String subcategoryDesc;
    /**
     * A boxed Boolean, so besides true and false it is null when never set; unboxing it then
     * throws NullPointerException.
     */
    private Boolean isActive;
    private String subcategoryIcon;
    /**
     * Kept apart from the String subcategoryPosition. Nothing here converts between the two
     * fields, so each must be set on its own and they can disagree.
     */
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
