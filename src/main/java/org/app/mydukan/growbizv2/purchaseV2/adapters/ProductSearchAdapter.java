/*
 * Reuses the sales flow's product search adapter for purchases, exposing its own listener
 * interface in place of the parent's.
 */
package org.app.mydukan.growbizv2.purchaseV2.adapters;

import android.content.Context;

import java.util.List;

import org.app.mydukan.growbizv2.purchaseV2.model.v1.Product;

/**
 * The product search list of the sales flow, reporting a tap as a product click.
 */
public class ProductSearchAdapter extends org.app.mydukan.growbizv2.sales.adapters.ProductSearchAdapter {

    public ProductSearchAdapter(List<Product> products, Context context, ProductSearchListener listener) {
        // The method reference turns this listener into the parent's listener type, so the
        // parent's callback reaches onProductClick.
        super(products, context, listener::onProductClick);
    }

    public interface ProductSearchListener {
        void onProductClick(int position);
    }
}
