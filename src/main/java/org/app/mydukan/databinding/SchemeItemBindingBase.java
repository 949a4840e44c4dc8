/*
 * Holds final references to a scheme card's views, set once by the subclass: a favourite
 * ImageView, the inner RelativeLayout, the root CardView as rootCard, and name and validity text
 * views.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SchemeItemBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView schemeFav;
    @NonNull
    public final RelativeLayout schemeItem;
    @NonNull
    public final CardView rootCard;
    @NonNull
    public final TextView schemeName;
    @NonNull
    public final TextView schemeValidity;

    /**
     * Parameter order must match the subclass's argument order exactly. localFieldCount is
     * forwarded to ViewDataBinding to size its observer table.
     */
    protected SchemeItemBindingBase(DataBindingComponent bindingComponent, View root_, int localFieldCount
            , ImageView schemeFav
            , RelativeLayout schemeItem
            , CardView rootCard
            , TextView schemeName
            , TextView schemeValidity
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.schemeFav = schemeFav;
        this.schemeItem = schemeItem;
        this.rootCard = rootCard;
        this.schemeName = schemeName;
        this.schemeValidity = schemeValidity;
    }

}
