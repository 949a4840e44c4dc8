/*
 * Has no fields or methods of its own; it only namespaces the interface that ProductsAdapter2 uses
 * for its share button.
 */
package org.app.mydukan.growbiz.stocks;

/**
 * Holds the share callback of the price-drop product lists.
 */
public class ProductsFilterAdapter {

    public interface ProductsFilterListener {
        void onShareClick(String brandId);
    }
}
