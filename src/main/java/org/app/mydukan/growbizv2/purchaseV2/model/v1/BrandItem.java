/*
 * Pairs a brand id with its display name; SearchModelAdapter shows only the name, and both fields
 * stay null until set.
 */
package org.app.mydukan.growbizv2.purchaseV2.model.v1;

/**
 * A brand found by the brand search.
 */
public class BrandItem {

    private String brandId;
    private String brandName;

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }
}
