/*
 * Gson model holding one string under the key "category_expandList_name". The value is set through
 * the constructor or the setter and read back through the getter.
 */
package org.app.mydukan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChildCategoryListModel {

    @SerializedName("category_expandList_name")
    @Expose
    String category_expandList_name;

    public ChildCategoryListModel(String category_expandList_name) {
        this.category_expandList_name = category_expandList_name;
    }

    public String getCategory_expandList_name() {
        return category_expandList_name;
    }

    public void setCategory_expandList_name(String category_expandList_name) {
        this.category_expandList_name = category_expandList_name;
    }
}
