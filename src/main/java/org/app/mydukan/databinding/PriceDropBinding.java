/*
 * Holds eight views of a layout as public final fields, among them a TabLayout, a ViewPager and a
 * Spinner, so callers use them directly. The constructor stores what PriceDropBindingImpl passes
 * after casting its mapped slots.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class PriceDropBinding extends ViewDataBinding {
    /**
     * Comes from R.id.back, slot 2, not from an id named after the field.
     */
    public final ImageView backButton;
    public final LinearLayout layoutViewPager;
    /**
     * Taken from R.id.pricedrop_framelayout, slot 7.
     */
    public final FrameLayout priceDropFrameLayout;
    public final TextView pricelistTitle;
    public final TabLayout tabs;
    public final LinearLayout topBar;
    public final ViewPager viewPager;
    /**
     * Taken from R.id.yearSpinner_pricedrop, slot 5.
     */
    public final Spinner yearSpinner;

    /**
     * localFieldCount goes to ViewDataBinding unchanged; PriceDropBindingImpl passes 0.
     */
    protected PriceDropBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView backButton, LinearLayout layoutViewPager, FrameLayout priceDropFrameLayout, TextView pricelistTitle, TabLayout tabs, LinearLayout topBar, ViewPager viewPager, Spinner yearSpinner) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.layoutViewPager = layoutViewPager;
        this.priceDropFrameLayout = priceDropFrameLayout;
        this.pricelistTitle = pricelistTitle;
        this.tabs = tabs;
        this.topBar = topBar;
        this.viewPager = viewPager;
        this.yearSpinner = yearSpinner;
    }
}
