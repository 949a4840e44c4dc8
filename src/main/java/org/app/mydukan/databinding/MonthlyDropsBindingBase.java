/*
 * Holds the monthly drops row's root layout and its two text views as public final fields, so
 * unlike the sibling bindings that keep the root private, callers can reach the root through
 * rootLayout.
 */
package org.app.mydukan.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class MonthlyDropsBindingBase extends ViewDataBinding {


    /**
     * rootLayout comes first; the subclass passes slot 0 here.
     */
    protected MonthlyDropsBindingBase(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , LinearLayoutCompat rootLayout
        , AppCompatTextView txtMonth
        , AppCompatTextView txtTotalDrops
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.txtMonth = txtMonth;
        this.txtTotalDrops = txtTotalDrops;
    }

    public final LinearLayoutCompat rootLayout;
    public final AppCompatTextView txtMonth;
    public final AppCompatTextView txtTotalDrops;
}
