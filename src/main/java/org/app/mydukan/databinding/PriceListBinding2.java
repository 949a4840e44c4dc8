/*
 * Holds seven views of a layout as public final fields, among them a RecyclerView, a ViewPager, a
 * TabLayout and a Spinner. The constructor stores the cast views that PriceListBindingImpl2 passes
 * in and hands the root and the observed-field count to ViewDataBinding.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class PriceListBinding2 extends ViewDataBinding {
    public final ImageView back;
    /**
     * Comes from R.id.brandwise_pricelist_listview, slot 4.
     */
    public final RecyclerView brandwisePricelistList;
    /**
     * Comes from R.id.pricelist_brandViewPager, slot 7.
     */
    public final ViewPager brandViewPager;
    public final TabLayout pricelistTabLayout;
    public final TextView pricelistTitle;
    public final LinearLayout topBar;
    /**
     * Comes from R.id.yearSpinner_pricelist, slot 5.
     */
    public final Spinner yearSpinner;

    protected PriceListBinding2(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView back, RecyclerView brandwisePricelistList, ViewPager brandViewPager, TabLayout pricelistTabLayout, TextView pricelistTitle, LinearLayout topBar, Spinner yearSpinner) {
        super(bindingComponent, root, localFieldCount);
        this.back = back;
        this.brandwisePricelistList = brandwisePricelistList;
        this.brandViewPager = brandViewPager;
        this.pricelistTabLayout = pricelistTabLayout;
        this.pricelistTitle = pricelistTitle;
        this.topBar = topBar;
        this.yearSpinner = yearSpinner;
    }
}
