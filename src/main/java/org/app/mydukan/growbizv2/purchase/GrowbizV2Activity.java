/*
 * Holds the product list for the purchase-entry fragments, which reach it through this activity.
 * It starts the flow with AddStockSearchFragment.
 */
package org.app.mydukan.growbizv2.purchase;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.growbizv2.purchase.model.Product;
import org.app.mydukan.growbizv2.purchase.review.AddStockSearchFragment;

/**
 * Hosts the purchase entry steps (search, details, IMEIs, review) and holds the products picked so
 * far, which the steps read and change.
 */
public class GrowbizV2Activity extends BaseActivity {

    /**
     * getProducts hands out this live list, so any change a caller makes to it changes the
     * activity's state directly.
     */
    private List<Product> products = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_growbiz_v2);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.add_purchase_fragment_container, new AddStockSearchFragment()).commit();
    }

    public List<Product> getProducts() {
        return products;
    }

    public void addProduct(Product product) {
        products.add(product);
    }

    /**
     * Position must already exist in the list; a List set beyond its size throws
     * IndexOutOfBoundsException.
     */
    public void replaceProduct(int position, Product product) {
        products.set(position, product);
    }

    /**
     * Drops the product at position, following a removal in the review list.
     */
    public void onLastItemReached(int position) {
        // Removing shifts the later products down by one: removing position 1 from [A, B, C]
        // leaves [A, C], with C now at position 1.
        products.remove(position);
    }
}
