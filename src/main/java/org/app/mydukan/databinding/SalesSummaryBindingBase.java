/*
 * Holds final references to a sales card's two constraint layouts and four text views, which a
 * subclass passes in once. Callers fill in the sales figures and attach handlers directly, because
 * nothing here binds data.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the home sales card.
 */
public abstract class SalesSummaryBindingBase extends ViewDataBinding {
    public final ConstraintLayout salesDetailsCl;

    public final TextView todaySalesTv;

    public final TextView monthSalesCountTv;

    public final TextView monthSalesValueTv;

    public final TextView salesViewMoreTv;

    public final ConstraintLayout addSalesCl;

    /**
     * The two layout parameters share a type, as do the four text views, so swapped arguments
     * compile but land in the wrong fields; the subclass passes slots 1 to 6 in this order.
     */
    protected SalesSummaryBindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout salesDetailsCl,
            TextView todaySalesTv,
            TextView monthSalesCountTv,
            TextView monthSalesValueTv,
            TextView salesViewMoreTv,
            ConstraintLayout addSalesCl) {
        // The local field count sizes the base class's table of observed fields; the shown
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.salesDetailsCl = salesDetailsCl;
        this.todaySalesTv = todaySalesTv;
        this.monthSalesCountTv = monthSalesCountTv;
        this.monthSalesValueTv = monthSalesValueTv;
        this.salesViewMoreTv = salesViewMoreTv;
        this.addSalesCl = addSalesCl;
    }
}
