/*
 * Stores the views of a two-sided sell-in and sell-out panel: for each side a RelativeLayout
 * container, an icon, a text column and an arrow, plus one shared lower view. The protected
 * constructor only assigns the nine final fields from what a subclass passes in.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SellInOutBaseBinding extends ViewDataBinding {
    @NonNull
    public final View lowerView;
    @NonNull
    public final RelativeLayout sellInLayout;
    @NonNull
    public final RelativeLayout sellOutLayout;
    @NonNull
    public final AppCompatImageView sellInArrow;
    @NonNull
    public final AppCompatImageView sellInIcon;
    @NonNull
    public final LinearLayout sellInTexts;
    @NonNull
    public final AppCompatImageView sellOutArrow;
    @NonNull
    public final AppCompatImageView sellOutIcon;
    @NonNull
    public final LinearLayout sellOutTexts;

    /**
     * Arguments are positional. The four image views share one type, so a mix-up in the subclass
     * would compile and assign the wrong image.
     */
    protected SellInOutBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            View lowerView, RelativeLayout sellInLayout, RelativeLayout sellOutLayout,
            AppCompatImageView sellInArrow, AppCompatImageView sellInIcon, LinearLayout sellInTexts,
            AppCompatImageView sellOutArrow, AppCompatImageView sellOutIcon,
            LinearLayout sellOutTexts) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lowerView = lowerView;
        this.sellInLayout = sellInLayout;
        this.sellOutLayout = sellOutLayout;
        this.sellInArrow = sellInArrow;
        this.sellInIcon = sellInIcon;
        this.sellInTexts = sellInTexts;
        this.sellOutArrow = sellOutArrow;
        this.sellOutIcon = sellOutIcon;
        this.sellOutTexts = sellOutTexts;
    }
}
