/*
 * Holds the plans screen's views as public final fields that a subclass fills once through the
 * constructor; no flags or bindings are kept here.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BasePlansBinding extends ViewDataBinding {
    public final TextView heading;
    public final LinearLayout layoutDescription;
    public final RecyclerView listMPlans;
    public final TextView orText;
    public final TextView payNow;
    public final LinearLayout rateLayout;
    public final RelativeLayout topBar;

    /**
     * heading, orText and payNow are all TextView, and the two LinearLayouts share a type too, so
     * the call site must follow this parameter order exactly or views end up swapped without a
     * compile error.
     */
    protected BasePlansBinding(DataBindingComponent bindingComponent, View view, int localFieldCount, TextView heading2, LinearLayout layoutDescription2, RecyclerView listMPlans2, TextView orText2, TextView payNow2, LinearLayout rateLayout2, RelativeLayout topBar2) {
        super(bindingComponent, view, localFieldCount);
        this.heading = heading2;
        this.layoutDescription = layoutDescription2;
        this.listMPlans = listMPlans2;
        this.orText = orText2;
        this.payNow = payNow2;
        this.rateLayout = rateLayout2;
        this.topBar = topBar2;
    }
}
