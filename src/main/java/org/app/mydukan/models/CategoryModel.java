/*
 * Holds a product category from JSON: a numeric id, a name and nested subcategories. Java
 * serialization of the tree needs SubCategoryModel to be Serializable as well.
 */
package org.app.mydukan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class CategoryModel implements Serializable {

    @Expose
    @SerializedName("categoryId")
    private long categoryId;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("subCategories")
    private List<SubCategoryModel> subCategories;
    /**
     * A missing key leaves this false. Being exposed, the flag is also written whenever the
     * category goes back out as JSON.
     */
    @Expose
    @SerializedName("selected")
    private boolean selected;

    public long getCategoryId() {
        return categoryId;
    }

    public String getName() {
        return name;
    }

    public List<SubCategoryModel> getSubCategories() {
        return subCategories;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
