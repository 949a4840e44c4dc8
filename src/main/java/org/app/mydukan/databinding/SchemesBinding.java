/*
 * Keeps final references to the schemes screen's views: a top bar with back and favourite images
 * and a title, a year spinner, a recycler list, and a tab layout alongside a view pager. The
 * protected constructor stores each argument once the base class is set up. Callers must pass the
 * views in the declared order, since several arguments share a type.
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

public abstract class SchemesBinding extends ViewDataBinding {

    public final ImageView back;

    public final RecyclerView brandwiseSchemesList;

    public final TextView schemeTitle;

    public final ViewPager brandViewPager;

    public final ImageView schemesFavourite;

    public final TabLayout tabLayout;

    public final LinearLayout topBar;

    public final Spinner yearSpinner;

    /**
     * Eight views, in the same order as the fields above.
     */
    protected SchemesBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                             ImageView back, RecyclerView brandwiseSchemesList,
                             TextView schemeTitle, ViewPager brandViewPager, ImageView schemesFavourite,
                             TabLayout tabLayout, LinearLayout topBar, Spinner yearSpinner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.brandwiseSchemesList = brandwiseSchemesList;
        this.schemeTitle = schemeTitle;
        this.brandViewPager = brandViewPager;
        this.schemesFavourite = schemesFavourite;
        this.tabLayout = tabLayout;
        this.topBar = topBar;
        this.yearSpinner = yearSpinner;
    }
}
