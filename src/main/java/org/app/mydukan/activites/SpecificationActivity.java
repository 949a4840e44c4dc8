/*
 * Shows one product's details under a horizontal strip of four tab titles, with one fragment at a
 * time in productContainer. onCreate reads the product extras, builds the strip with the first tab
 * selected and, on first creation only, shows the price details fragment. Each show method
 * replaces the container's fragment with a new one that receives the intent's extras.
 * onLastItemReached records the chosen tab and moves the strip's selection. The static
 * fragmentManager points at the newest instance's manager until that instance is destroyed.
 */
package org.app.mydukan.activites;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.adapters.SeriesAdapter;
import org.app.mydukan.databinding.SpecBaseBinding;
import org.app.mydukan.fragments.ComparisonFragment;
import org.app.mydukan.fragments.PriceDropHistoryFragment;
import org.app.mydukan.fragments.ProductPriceFragment;
import org.app.mydukan.fragments.SpecificationFragment;
import org.app.mydukan.models.ProductModel;
import org.app.mydukan.models.SearchListModel;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.ScreenTracker;

public class SpecificationActivity extends BaseActivity {

    public List<SearchListModel> products;
    public String productId;
    public SpecBaseBinding binding;
    /**
     * This is static, so it holds the manager of the most recently created instance, or null once that instance is destroyed.
     */
    public static FragmentManager fragmentManager;
    public String brandId;
    public int selectedTab;
    SeriesAdapter tabsAdapter;
    List<String> tabTitles = new ArrayList<>();
    String modelName = "";
    public String image = "";
    public String leftProduct = "", rightProduct = "";
    public int pendingTab = 0;
    public static int defaultTab = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_specification);
        fragmentManager = getSupportFragmentManager();
        productId = getIntent().getStringExtra("productId");
        modelName = getIntent().getStringExtra("modelName");
        image = getIntent().getStringExtra("image");
        products = new ArrayList<>();
        // The list read from the intent replaces the empty one made above, so products is null
        // when the extra is missing.
        products = getIntent().getParcelableArrayListExtra("products");
        binding.modelNameText.setText(modelName);
        // The strip shows these four titles in this order, and the loop below selects the first.
        tabTitles.add("Price Details");
        tabTitles.add("Specification");
        tabTitles.add("Comparision");
        tabTitles.add("Price Drops History");
        ProductModel productModel;
        Bundle b = getIntent().getExtras();
        if (b != null) {
            productModel = b.getParcelable("model");
        }
        try {
            if (!AppPreferences.getBoolean(this, "ISSUBSCRIBED", false)) {
                showBottomAd();
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        selectedTab = 0;
        // the first tab starts out selected
        List<Integer> selectedTabs = new ArrayList<>();
        for (int i = 0; i < tabTitles.size(); i++) {
            if (i == 0) {
                selectedTabs.add(1);
            } else {
                selectedTabs.add(0);
            }

        }
        tabsAdapter = new SeriesAdapter(this, tabTitles, selectedTabs);
        binding.specHeadingList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.specHeadingList.setAdapter(tabsAdapter);
        tabsAdapter.notifyDataSetChanged();
        // The header back button and onBackPressed both finish with the same left_enter and
        // right_out transition.
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SpecificationActivity.this.finish();
                overridePendingTransition(R.anim.left_enter, R.anim.right_out);
            }
        });
        // After recreation the fragment manager restores the fragment that was shown, so the
        // default price fragment is added only on first creation.
        if (savedInstanceState == null) {
            Bundle args = new Bundle();
            args.putString("brandId", brandId);
            args.putString("productId", productId);
            showPriceDetailsFragment();
        }

        ScreenTracker.showInterstitialAd(this);
    }

    public void showSpecificationFragment() {
        SpecificationFragment specificationFragment = new SpecificationFragment();
        specificationFragment.setArguments(getIntent().getExtras());
        // commitAllowingStateLoss does not throw when called after the state was saved, but this
        // change may be lost if the activity is then recreated.
        getSupportFragmentManager().beginTransaction().replace(R.id.productContainer, specificationFragment, SpecificationFragment.class.getSimpleName()).commitAllowingStateLoss();
    }

    public void showPriceDetailsFragment() {
        try {
            ProductPriceFragment priceDetailsFragment = new ProductPriceFragment();
            priceDetailsFragment.setArguments(getIntent().getExtras());
            // A plain commit throws IllegalStateException once state has been saved. The catch
            // prints it, and the container keeps its previous fragment.
            getSupportFragmentManager().beginTransaction().replace(R.id.productContainer, priceDetailsFragment, ProductPriceFragment.class.getSimpleName()).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showComparisonFragment() {
        Bundle args = new Bundle();
        args.putString("left_product", leftProduct);
        args.putString("right_product", rightProduct);
        ComparisonFragment comparisonFragment = new ComparisonFragment();
        comparisonFragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().replace(R.id.productContainer, comparisonFragment, ComparisonFragment.class.getSimpleName()).commitAllowingStateLoss();
    }

    public void showPriceDropsFragment() {
        Bundle args = new Bundle();
        args.putString("left_product", leftProduct);
        args.putString("right_product", rightProduct);
        PriceDropHistoryFragment priceDropHistoryFragment = new PriceDropHistoryFragment();
        priceDropHistoryFragment.setArguments(getIntent().getExtras());
        // Unlike showPriceDetailsFragment, this commit is not in a try block, so a commit after
        // the state is saved throws to the caller.
        getSupportFragmentManager().beginTransaction().replace(R.id.productContainer, priceDropHistoryFragment, PriceDropHistoryFragment.class.getSimpleName()).commit();
    }

    /**
     * Stores positionpos as selectedTab but selects index positionpos - 1 in the strip. For
     * example, 2 gives selectedTab 2 and strip index 1, so selectedTab stays one above the strip's
     * index.
     */
    public void onLastItemReached(int positionpos) {
        selectedTab = positionpos;
        tabsAdapter.setSelectedPosition(positionpos - 1);
    }

    @Override
    protected void onDestroy() {
        // Clears the static field only if it still holds this instance's manager. Destroying an
        // older instance after a newer one has started therefore leaves the newer manager in
        // place.
        if (fragmentManager == getSupportFragmentManager()) {
            fragmentManager = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finish and the transition follow the default handling so the exit looks the same as the
        // header back button's.
        finish();
        overridePendingTransition(R.anim.left_enter, R.anim.right_out);
    }


}
