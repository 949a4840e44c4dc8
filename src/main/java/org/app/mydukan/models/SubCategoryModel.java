/*
 * A sub-category from JSON with a long id, a name and a selected flag. setSelected can change the
 * flag after loading, and because the flag is serialized too, the changed value goes out if the
 * object is written back. When the key is absent, selected is false.
 */
package org.app.mydukan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class SubCategoryModel implements Serializable {

    @Expose
    @SerializedName("subCategoryId")
    private long subCategoryId;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("selected")
    private boolean selected;

    public long getSubCategoryId() {
        return subCategoryId;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
