/*
 * Carries a list of products to be added as new models; the list is stored by reference and is
 * null until set.
 */
package org.app.mydukan.growbizv2.purchaseV2.model.v1;

import java.util.List;

/**
 * Request to add new product models.
 */
public class AddNewProductModelRequest {

    private List<Product> products;

    public List<Product> getProducts() {
        return products;
    }

    public void setProducts(List<Product> products) {
        this.products = products;
    }
}
