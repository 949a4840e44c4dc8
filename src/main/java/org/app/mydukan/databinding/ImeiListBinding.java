/*
 * Exposes six views of a list layout as public final fields: an edit image, a RecyclerView, and
 * four text views. A concrete subclass locates these views and supplies them through the protected
 * constructor; the class adds no behaviour beyond ViewDataBinding.
 */
package org.app.mydukan.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImeiListBinding extends ViewDataBinding {
    public final AppCompatImageView ivEditImeis;
    public final RecyclerView rvImei;
    public final AppCompatTextView tvMrpAmount;
    public final AppCompatTextView tvModelName;
    public final AppCompatTextView tvTotalImeiCount;
    public final AppCompatTextView tvUpdateSellInSellOut;

    /**
     * Views are assigned to fields in parameter order. A subclass passing two AppCompatTextView
     * arguments in swapped positions would still compile.
     */
    protected ImeiListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivEditImeis, RecyclerView rvImei, AppCompatTextView tvMrpAmount, AppCompatTextView tvModelName, AppCompatTextView tvTotalImeiCount, AppCompatTextView tvUpdateSellInSellOut) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivEditImeis = ivEditImeis;
        this.rvImei = rvImei;
        this.tvMrpAmount = tvMrpAmount;
        this.tvModelName = tvModelName;
        this.tvTotalImeiCount = tvTotalImeiCount;
        this.tvUpdateSellInSellOut = tvUpdateSellInSellOut;
    }

}
