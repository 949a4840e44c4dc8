/*
 * Gson-mapped response that holds the brand list read from the JSON key "brands"; the list stays
 * null when that key is absent.
 */
package org.app.mydukan.SchemeV2.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BrandsResponse2 {
    @SerializedName("brands")
    @Expose
    private List<Brand> brands = null;

    public List<Brand> getBrands() {
        return brands;
    }
}
