/*
 * Holds final references to fifteen text views of one sell-details view tree, which a subclass
 * constructor supplies once. Callers set or read text on these fields directly. This class binds
 * no data itself, and rebinding is left to the concrete subclass.
 */
package org.app.mydukan.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the sell details of one IMEI.
 */
public abstract class ProductSellDetailsBinding extends ViewDataBinding {
    public final AppCompatTextView imeiTextview;

    public final AppCompatTextView imeitextTextview;

    public final AppCompatTextView invoiceTextview;

    public final AppCompatTextView invoicetextTextview;

    public final AppCompatTextView modelTextview;

    public final AppCompatTextView purchasepriceTextview;

    public final AppCompatTextView purchasepricetextTextview;

    public final AppCompatTextView sellindateTextview;

    public final AppCompatTextView sellindatetextTextview;

    public final AppCompatTextView selloutdateTextview;

    public final AppCompatTextView selloutdatetextTextview;

    /**
     * A separate view from selloutdatetextTextview; the 2 and 3 suffixes are only part of the
     * names.
     */
    public final AppCompatTextView selloutdatetextTextview2;

    public final AppCompatTextView selloutdatetextTextview3;

    public final AppCompatTextView selloutpriceTextview;

    public final AppCompatTextView selloutpricetextTextview;

    /**
     * Every view parameter has the same type, so swapping two arguments still compiles but stores
     * the wrong view in a field; subclasses must pass them in exactly this order.
     */
    protected ProductSellDetailsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView imeiTextview,
            AppCompatTextView imeitextTextview,
            AppCompatTextView invoiceTextview,
            AppCompatTextView invoicetextTextview,
            AppCompatTextView modelTextview,
            AppCompatTextView purchasepriceTextview,
            AppCompatTextView purchasepricetextTextview,
            AppCompatTextView sellindateTextview,
            AppCompatTextView sellindatetextTextview,
            AppCompatTextView selloutdateTextview,
            AppCompatTextView selloutdatetextTextview,
            AppCompatTextView selloutdatetextTextview2,
            AppCompatTextView selloutdatetextTextview3,
            AppCompatTextView selloutpriceTextview,
            AppCompatTextView selloutpricetextTextview) {
        // ViewDataBinding uses the local field count to size its table of observed fields; a
        // subclass with no observables passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        // Each field is final and set only here, so it keeps the same view for the life of the
        // binding.
        this.imeiTextview = imeiTextview;
        this.imeitextTextview = imeitextTextview;
        this.invoiceTextview = invoiceTextview;
        this.invoicetextTextview = invoicetextTextview;
        this.modelTextview = modelTextview;
        this.purchasepriceTextview = purchasepriceTextview;
        this.purchasepricetextTextview = purchasepricetextTextview;
        this.sellindateTextview = sellindateTextview;
        this.sellindatetextTextview = sellindatetextTextview;
        this.selloutdateTextview = selloutdateTextview;
        this.selloutdatetextTextview = selloutdatetextTextview;
        this.selloutdatetextTextview2 = selloutdatetextTextview2;
        this.selloutdatetextTextview3 = selloutdatetextTextview3;
        this.selloutpriceTextview = selloutpriceTextview;
        this.selloutpricetextTextview = selloutpricetextTextview;
    }
}
