/*
 * Exposes the views of the claims layout as public final fields for callers to use directly: a
 * RecyclerView, four text views, the container RelativeLayout and two plain Views. The constructor
 * forwards the binding component, root and observed-field count to ViewDataBinding and then stores
 * each view argument as given, so the fields never change after construction.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ClaimsBindingBase extends ViewDataBinding {

    // views
    public final AppCompatTextView cancelButton;
    public final RelativeLayout claimsHolder;
    public final View lowerView;
    public final RecyclerView productListRecycler;
    public final AppCompatTextView settleClaimsButton;
    public final AppCompatTextView thirdColumnText;
    public final AppCompatTextView productNameText;
    public final View verticalView;

    protected ClaimsBindingBase(DataBindingComponent bindingComponent, View root_, int localFieldCount
            , AppCompatTextView cancelButton
            , RelativeLayout claimsHolder
            , View lowerView
            , RecyclerView productListRecycler
            , AppCompatTextView settleClaimsButton
            , AppCompatTextView thirdColumnText
            , AppCompatTextView productNameText
            , View verticalView
    ) 
    {
        // localFieldCount sizes ViewDataBinding's table of observed fields; the ClaimsBinding2
        // constructor passes 0.
        super(bindingComponent, root_, localFieldCount);
        this.cancelButton = cancelButton;
        this.claimsHolder = claimsHolder;
        this.lowerView = lowerView;
        this.productListRecycler = productListRecycler;
        this.settleClaimsButton = settleClaimsButton;
        this.thirdColumnText = thirdColumnText;
        this.productNameText = productNameText;
        this.verticalView = verticalView;
    }

}
