/*
 * Holds one entry of a product's "taxCategories" JSON array: a long id, a display text and an int
 * value, filled by Gson with no checks.
 */
package org.app.mydukan.models.mall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MallTaxCategories {

    @Expose
    @SerializedName("categoryId")
    private long categoryId;

    @Expose
    @SerializedName("taxText")
    private String taxText;

    /**
     * taxValue is a whole int, and nothing here computes tax from it; a missing key leaves 0.
     */
    @Expose
    @SerializedName("taxValue")
    private int taxValue;

    public long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public String getTaxText() {
        return taxText;
    }

    public void setTaxText(String taxText) {
        this.taxText = taxText;
    }

    public int getTaxValue() {
        return taxValue;
    }

    public void setTaxValue(int taxValue) {
        this.taxValue = taxValue;
    }
}
