/*
 * Plain holder of two product lists, set and read through its accessors; neither has a default, so
 * a list never set reads as null and callers must check before iterating.
 */
package org.app.mydukan.growbizv2.purchaseV2.model.v1;

import java.util.List;

/**
 * Result of adding new product models: the ones added and the ones refused.
 */
public class AddNewProductModelResponseV1 {

    private List<Product> successProducts;
    private List<Product> failedProducts;

    public List<Product> getSuccessProducts() {
        return successProducts;
    }

    public void setSuccessProducts(List<Product> successProducts) {
        this.successProducts = successProducts;
    }

    public List<Product> getFailedProducts() {
        return failedProducts;
    }

    public void setFailedProducts(List<Product> failedProducts) {
        this.failedProducts = failedProducts;
    }
}
