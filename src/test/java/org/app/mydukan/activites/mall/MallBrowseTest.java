/*
 * Checks mall browsing against the commerce test backend: a store's product list, its shop details
 * screen, a product's details screen and the step on to the order form. Setup seeds three
 * products, two for store 3 (one of them out of stock) and one for store 5, then signs in. The
 * store model is posted as a sticky EventBus event before the list starts, and each screen that is
 * opened is built from the intent the previous one started. The helper at the end gets each
 * screen's data binding from its content view.
 */
package org.app.mydukan.activites.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.app.Activity;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import org.app.mydukan.R;
import org.app.mydukan.backend.BackendRule;
import org.app.mydukan.backend.CommerceRoutes;
import org.app.mydukan.backend.FeedScreens;
import org.app.mydukan.backend.Screens;
import org.app.mydukan.databinding.ActivityMallProductDetailsBinding;
import org.app.mydukan.databinding.ActivityMallProductListBinding;
import org.app.mydukan.databinding.ItemMallProductDetailsBinding;
import org.app.mydukan.models.mall.StoresModel;
import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Mall browsing: a chosen store's products (not another store's), its shop details, a product's details; sold out can't be picked. */
@RunWith(RobolectricTestRunner.class)
public class MallBrowseTest {
    @Rule
    public final BackendRule backend = new BackendRule(new CommerceRoutes());

    @Before
    public void startServer() throws Exception {
        Screens.row(backend.server, "mallProducts", "id", "9", "storeId", 3, "brandName", "Samsung", "primaryName", "Galaxy M31", "price", 15000, "minQuantity", 2, "inStock", true);
        Screens.row(backend.server, "mallProducts", "id", "10", "storeId", 3, "brandName", "Nokia", "primaryName", "Nokia 105", "price", 1200, "minQuantity", 5, "inStock", false);
        // This product belongs to store 5, so it must never appear in store 3's list, which is why
        // the count below is 2 and not 3.
        Screens.row(backend.server, "mallProducts", "id", "11", "storeId", 5, "brandName", "Apple", "primaryName", "iPhone 12", "price", 60000, "minQuantity", 1, "inStock", true);
        Context context = RuntimeEnvironment.getApplication();
        FeedScreens.signIn(context, "user-7", "token-7");
    }

    @After
    public void stopServer() {
        // Sticky events outlive the test, so they are removed to keep one test's store from
        // reaching the next.
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Test
    public void aStoresProductsShopAndProductDetailsShow() {
        // Posted as sticky before the activity is built, so a subscriber that registers later
        // still gets this store.
        EventBus.getDefault().postSticky(new Gson().fromJson("{\"id\":3,\"storeName\":\"Sharma Mobiles\",\"storeDesc\":\"Phones and more\","
                + "\"storeImages\":[{\"image\":\"http://127.0.0.1/shop.png\"}],\"storeDetails\":{\"storeInceptionDate\":\"2018-04-01\"}}", StoresModel.class));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MallProductListActivity.class)
                .putExtra("Store_name", "Sharma Mobiles").putExtra("store_id", "3").putExtra("store_location", "Pune").putExtra("store_address_id", "4");
        MallProductListActivity list = Robolectric.buildActivity(MallProductListActivity.class, intent).setup().get();
        // The explicit type argument is needed because the field access comes right after the
        // call, where Java cannot infer T.
        RecyclerView products = MallBrowseTest.<ActivityMallProductListBinding>binding(list).rvProducts;
        FeedScreens.waitFor(() -> products.getAdapter() != null);
        assertEquals(2, products.getAdapter().getItemCount());
        ItemMallProductDetailsBinding galaxy = FeedScreens.row(products, 0);
        assertEquals("Galaxy M31", galaxy.primaryNameText.getText().toString());
        // The price shows as "15000", without a decimal part.
        assertEquals("15000", galaxy.priceText.getText().toString());
        ItemMallProductDetailsBinding nokia = FeedScreens.row(products, 1);
        assertEquals(list.getString(R.string.sold_out), nokia.selectButton.getText().toString());
        nokia.selectButton.performClick();
        // Clicking a sold-out product starts no activity, so nothing comes after it.
        assertNull(shadowOf(list).getNextStartedActivity());

        list.findViewById(R.id.cv_store_name).performClick();
        Intent shop = shadowOf(list).getNextStartedActivity();
        assertEquals(MallShopDetailsActivity.class.getName(), shop.getComponent().getClassName());
        MallShopDetailsActivity details = Robolectric.buildActivity(MallShopDetailsActivity.class, shop).setup().get();
        assertEquals("Sharma Mobiles", details.binding.tvShopName.getText().toString());
        assertEquals("Phones and more", details.binding.tvDescription.getText().toString());
        // The inception date "2018-04-01" is shown as its year alone, "2018".
        assertEquals("2018", details.binding.tvSinceValue.getText().toString());
        assertNotNull(details.binding.ivBuisness.getTag()); // the store's image is asked for

        galaxy.itemLayout.performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        // The product screen gets the store id from the list, here "3".
        assertEquals("3", open.getStringExtra("store_id"));
        MallProductDetailsActivity product = Robolectric.buildActivity(MallProductDetailsActivity.class, open).setup().get();
        ActivityMallProductDetailsBinding page = binding(product);
        // The title is the brand name, a space and the primary name.
        assertEquals("Samsung Galaxy M31", page.tvTitle.getText().toString());
        // "2" is the product's minQuantity.
        assertEquals("2", page.tvSamePriceValue.getText().toString());
        product.findViewById(R.id.cl_proceed_to_buy).performClick();
        assertEquals(MallOrderFormActivity.class.getName(), shadowOf(product).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aProductWithOnlyAMaximumIsListed() {
        // This product has a maxQuantity and no minQuantity; the list must still show its name and
        // price.
        Screens.row(backend.server, "mallProducts", "id", "12", "storeId", 7, "brandName", "Vivo", "primaryName", "Y20", "price", 9000, "maxQuantity", 4, "inStock", true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MallProductListActivity.class)
                .putExtra("Store_name", "Vivo World").putExtra("store_id", "7").putExtra("store_location", "Pune").putExtra("store_address_id", "4");
        MallProductListActivity list = Robolectric.buildActivity(MallProductListActivity.class, intent).setup().get();
        RecyclerView products = MallBrowseTest.<ActivityMallProductListBinding>binding(list).rvProducts;
        FeedScreens.waitFor(() -> products.getAdapter() != null);
        ItemMallProductDetailsBinding vivo = FeedScreens.row(products, 0);
        assertEquals("Y20", vivo.primaryNameText.getText().toString());
        assertEquals("9000", vivo.priceText.getText().toString());
    }

    /**
     * Takes the first child of the content view and returns its data binding;
     * DataBindingUtil.getBinding gives null when that view has no binding, which would make the
     * caller's field access fail.
     */
    private static <T extends ViewDataBinding> T binding(Activity screen) {
        return DataBindingUtil.getBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
    }
}
