/*
 * Holds typed references to the views of a cart-and-buy screen layout, so callers can reach them
 * without looking them up by id. A concrete subclass finds each view and passes it up through the
 * protected constructor. The fields are final, so they are fixed once the binding is built.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CartBuyBaseBinding extends ViewDataBinding {
    public final ImageView backArrow;
    public final ConstraintLayout clBtnBuy;
    public final ImageView imageView2;
    public final ImageView imageView3;
    public final RecyclerView recyclerView;
    public final TextView textView6;
    public final TextView textView7;
    public final TextView textView8;
    public final RelativeLayout toolbar;
    public final TextView tvModelQty;
    public final TextView tvNoOfPieces;
    public final TextView tvPriceValue;
    public final TextView txtToolbarTitle;

    /**
     * Forwards the binding component, root view and count of observed local fields to
     * ViewDataBinding, then stores each view in its field. The subclass supplies the views in this
     * parameter order, so reordering these parameters means reordering every super call that
     * matches them.
     */
    protected CartBuyBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView backArrow, ConstraintLayout clBtnBuy, ImageView imageView2, ImageView imageView3, RecyclerView recyclerView, TextView textView6, TextView textView7, TextView textView8, RelativeLayout toolbar, TextView tvModelQty, TextView tvNoOfPieces, TextView tvPriceValue, TextView txtToolbarTitle) {
        super(bindingComponent, root, localFieldCount);
        this.backArrow = backArrow;
        this.clBtnBuy = clBtnBuy;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.recyclerView = recyclerView;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.toolbar = toolbar;
        this.tvModelQty = tvModelQty;
        this.tvNoOfPieces = tvNoOfPieces;
        this.tvPriceValue = tvPriceValue;
        this.txtToolbarTitle = txtToolbarTitle;
    }
}
