/*
 * Starts with the search screen and passes the "fragmentType" extra on as its argument. It keeps
 * two lists that the later screens read, and change by index, through the activity's methods.
 */
package org.app.mydukan.xchange;

import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.xchange.fragment.buySell.BuySellSearchFragment;
import org.app.mydukan.xchange.model.Product;

/**
 * Host of the exchange buy or sell flow ("fragmentType" extra): search, edit, cart, address and
 * confirmation screens take turns in its container, and it keeps the buy and the sell carts. The
 * carts are handed out as copies, so a screen's changes reach the cart only through the methods
 * below.
 */
public class BuySellActivity extends BaseActivity {
    /**
     * Both carts start empty with each new activity instance and are kept only in these fields.
     */
    private final List<Product> buyCart = new ArrayList<>();
    private final List<Product> sellCart = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xchange_buy_sell);
        findViewById(R.id.toolbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Runs only on first creation. After recreation the fragment manager restores whichever
        // screen was showing.
        if (savedInstanceState == null) {
            BuySellSearchFragment searchFragment = new BuySellSearchFragment();
            Bundle args = new Bundle();
            args.putString("fragmentType", getIntent().getStringExtra("fragmentType"));
            searchFragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().replace(R.id.add_buy_sell_fragment_container, searchFragment).commit();
        }
    }

    public List<Product> getBuyCart() {
        // Returns a fresh list each call, so adding to or removing from it leaves the cart
        // untouched. The Product objects are shared, though, so editing one changes the cart line.
        return new ArrayList<>(buyCart);
    }

    public List<Product> getSellCart() {
        return new ArrayList<>(sellCart);
    }

    public void addBuyProduct(Product product) {
        buyCart.add(product);
    }

    public void addSellProduct(Product product) {
        sellCart.add(product);
    }

    /**
     * position must be within the current cart size or ArrayList throws IndexOutOfBoundsException.
     * The same holds for the remove methods.
     */
    public void setBuyProduct(int position, Product product) {
        buyCart.set(position, product);
    }

    public void setSellProduct(int position, Product product) {
        sellCart.set(position, product);
    }

    /**
     * Removes the buy cart line at position (the cart screen's call when a buy line is deleted).
     */
    public void onLastItemReached(int position) {
        // Removing shifts later lines down one index, so positions a screen kept from an older
        // copy may point one line off.
        buyCart.remove(position);
    }

    public void removeSellProduct(int position) {
        sellCart.remove(position);
    }

    public void clearBuyCart() {
        buyCart.clear();
    }

    public void clearSellCart() {
        sellCart.clear();
    }
}
