/*
 * A category id and name parsed from JSON; there are getters but no setters, so the values come
 * from Gson parsing.
 */
package org.app.mydukan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class CreatePriceListModel implements Serializable {

    @Expose
    @SerializedName("categoryId")
    private String categoryId;
    @Expose
    @SerializedName("categoryName")
    private String categoryName;

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }
}
