/*
 * Ascending position order; Integer.compare gives the sign without the overflow that subtracting
 * positions could cause.
 */
package org.app.mydukan.activites;

import java.util.Comparator;

import org.app.mydukan.models.ProductModel;

/**
 * Orders products by position, lowest first.
 */
public class ProductComparator implements Comparator<ProductModel> {
    @Override
    public int compare(ProductModel o1, ProductModel o2) {
        return Integer.compare(o1.getPosition(), o2.getPosition());
    }
}
