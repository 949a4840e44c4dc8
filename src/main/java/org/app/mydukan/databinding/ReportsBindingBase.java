/*
 * Holds final references to a reports card's constraint layout, tabs and recycler view, which a
 * subclass passes in once. Callers wire up the tabs and list directly.
 */
package org.app.mydukan.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;

/**
 * Base binding for the home reports card.
 */
public abstract class ReportsBindingBase extends ViewDataBinding {
    public final ConstraintLayout reportsCl;

    public final TabLayout reportTabs;

    public final RecyclerView reportsRv;

    /**
     * The subclass passes slots 1, 2 and 3 here in that order; a reordered argument would fail its
     * cast.
     */
    protected ReportsBindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout reportsCl,
            TabLayout reportTabs,
            RecyclerView reportsRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reportsCl = reportsCl;
        this.reportTabs = reportTabs;
        this.reportsRv = reportsRv;
    }
}
