/*
 * Holds direct references to the views of one model row layout so callers reach them without
 * lookups. Every field is final and set once by the constructor, which a subclass calls with views
 * it has already found.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Declares views only; invalidation, pending checks and binding execution are left to a subclass
 * such as ModelItemBindingImpl.
 */
public abstract class ModelItemBinding3 extends ViewDataBinding {

    public final RelativeLayout checkboxLayout;
    public final EditText editModelQty;
    public final LinearLayout rootLayout;
    public final LinearLayout minQtyLayout;
    public final TextView modelDesc;
    public final TextView modelName;
    public final TextView modelPrice;
    public final TextView modelQty;
    public final TextView modelTotalAmount;
    public final RelativeLayout selectedLayout;
    public final View separator;
    public final ImageView unselectedIcon;

    protected ModelItemBinding3(DataBindingComponent bindingComponent, View root, int localFieldCount
                , RelativeLayout checkboxLayout, EditText editModelQty, LinearLayout rootLayout
                , LinearLayout minQtyLayout, TextView modelDesc, TextView modelName
                , TextView modelPrice, TextView modelQty, TextView modelTotalAmount
                , RelativeLayout selectedLayout, View separator, ImageView unselectedIcon) {
        // localFieldCount sizes the base class's table of observed fields, and
        // ModelItemBindingImpl passes zero. Each view argument after it is stored exactly as
        // given, with no null or type check.
        super(bindingComponent, root, localFieldCount);
        this.checkboxLayout = checkboxLayout;
        this.editModelQty = editModelQty;
        this.rootLayout = rootLayout;
        this.minQtyLayout = minQtyLayout;
        this.modelDesc = modelDesc;
        this.modelName = modelName;
        this.modelPrice = modelPrice;
        this.modelQty = modelQty;
        this.modelTotalAmount = modelTotalAmount;
        this.selectedLayout = selectedLayout;
        this.separator = separator;
        this.unselectedIcon = unselectedIcon;
    }

}
