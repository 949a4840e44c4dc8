/*
 * Declares the mall order form layout's views as public final fields: the store and account names,
 * the delivery selector, the ordered products' RecyclerView with an add-more button, the model,
 * piece and price counts, a progress view and the toolbar. A concrete binding passes every
 * reference into the protected constructor, which stores each one once; the class keeps no other
 * state.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for the mall order form: the store, the delivery and the ordered products.
 */
public abstract class ActivityMallOrderFormBinding extends ViewDataBinding {
    public final ImageView backArrow;

    public final Button btnAddMore;

    public final ConstraintLayout clSelectDelivery;

    public final ImageView imageView2;

    public final ImageView imageView3;

    public final AppCompatTextView myOrdersTv;

    /**
     * progressView is a SingleConstraintBindingBase, not a View, so it is reached through that
     * object rather than as a view.
     */
    public final SingleConstraintBindingBase progressView;

    public final RecyclerView rvOrderProducts;

    public final TextView textView6;

    public final TextView textView7;

    public final TextView textView8;

    public final RelativeLayout toolbar;

    public final TextView modelsCountTv;

    public final TextView piecesCountTv;

    public final TextView priceValueTv;

    public final TextView storeNameTv;

    public final TextView accountNameTv;

    public final TextView txtToolbarTitle;

    /**
     * Parameters bind to fields by position, not by name. A subclass that passes two TextViews in
     * swapped order would still compile and, for example, put the store name view into
     * accountNameTv.
     */
    protected ActivityMallOrderFormBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            ImageView backArrow,
            Button btnAddMore,
            ConstraintLayout clSelectDelivery,
            ImageView imageView2,
            ImageView imageView3,
            AppCompatTextView myOrdersTv,
            SingleConstraintBindingBase progressView,
            RecyclerView rvOrderProducts,
            TextView textView6,
            TextView textView7,
            TextView textView8,
            RelativeLayout toolbar,
            TextView modelsCountTv,
            TextView piecesCountTv,
            TextView priceValueTv,
            TextView storeNameTv,
            TextView accountNameTv,
            TextView txtToolbarTitle) {
        // The local field count goes to ViewDataBinding before the fields are assigned, because
        // Java requires the super call first.
        super(_bindingComponent, _root, _localFieldCount);
        this.backArrow = backArrow;
        this.btnAddMore = btnAddMore;
        this.clSelectDelivery = clSelectDelivery;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.myOrdersTv = myOrdersTv;
        this.progressView = progressView;
        this.rvOrderProducts = rvOrderProducts;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.toolbar = toolbar;
        this.modelsCountTv = modelsCountTv;
        this.piecesCountTv = piecesCountTv;
        this.priceValueTv = priceValueTv;
        this.storeNameTv = storeNameTv;
        this.accountNameTv = accountNameTv;
        this.txtToolbarTitle = txtToolbarTitle;
    }
}
