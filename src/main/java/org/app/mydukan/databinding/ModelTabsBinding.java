/*
 * Exposes the back button, tab strip and view pager of the models-in-tabs layout as public final
 * fields, so callers need no view lookups. A subclass finds the views and passes them to the
 * constructor, which sets up the base binding before storing them.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

/**
 * Base binding for a brand's models in tabs.
 */
public abstract class ModelTabsBinding extends ViewDataBinding {
    public final ImageView backButton;

    public final TabLayout tabLayout;

    public final ViewPager viewPager;

    protected ModelTabsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            ImageView backButton,
            TabLayout tabLayout,
            ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
