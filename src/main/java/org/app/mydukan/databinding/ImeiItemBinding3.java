/*
 * Exposes the six views of one item layout as public final fields: a RelativeLayout holder, its
 * image view, and four text views. A concrete subclass finds these views and passes them to the
 * protected constructor.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ImeiItemBinding3 extends ViewDataBinding {
    public final RelativeLayout rlImeiColorHolder;
    public final AppCompatImageView ivImeiColor;
    public final AppCompatTextView tvImeiNo;
    public final AppCompatTextView tvPurchaseDate;
    public final AppCompatTextView tvSno;
    public final AppCompatTextView tvStockSince;

    /**
     * Arguments are matched to fields purely by position. The subclass must cast each located view
     * to the declared type before passing it in.
     */
    protected ImeiItemBinding3(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RelativeLayout rlImeiColorHolder, AppCompatImageView ivImeiColor, AppCompatTextView tvImeiNo, AppCompatTextView tvPurchaseDate, AppCompatTextView tvSno, AppCompatTextView tvStockSince) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlImeiColorHolder = rlImeiColorHolder;
        this.ivImeiColor = ivImeiColor;
        this.tvImeiNo = tvImeiNo;
        this.tvPurchaseDate = tvPurchaseDate;
        this.tvSno = tvSno;
        this.tvStockSince = tvStockSince;
    }

}
