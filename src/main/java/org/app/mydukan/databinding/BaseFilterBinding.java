/*
 * Holds the views of a filter layout as public final fields, each set once from a subclass
 * constructor. It defines no flags, variables or rebinding logic of its own.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseFilterBinding extends ViewDataBinding {
    public final CheckBox firstCheckBox;
    public final TextView firstLabel;
    public final ExpandableListView filterList;
    public final RelativeLayout filterLayout;
    public final ImageView emptyIcon;
    public final ImageView iconView;
    public final RecyclerView itemList;
    public final LinearLayout optionsLayout;
    public final CheckBox secondCheckBox;
    public final TextView secondLabel;
    public final TextView thirdLabel;

    /**
     * Parameter order differs from field order, starting with iconView and the two check boxes;
     * since two check boxes, two image views and three text views share types, passing them in the
     * wrong order still compiles but binds the wrong views.
     */
    protected BaseFilterBinding(DataBindingComponent bindingComponent, View view, int localFieldCount, ImageView iconView2, CheckBox firstCheckBox2, CheckBox secondCheckBox2, ExpandableListView filterList2, ImageView emptyIcon2, RelativeLayout filterLayout2, RecyclerView itemList2, LinearLayout optionsLayout2, TextView firstLabel2, TextView secondLabel2, TextView thirdLabel2) {
        super(bindingComponent, view, localFieldCount);
        this.iconView = iconView2;
        this.firstCheckBox = firstCheckBox2;
        this.secondCheckBox = secondCheckBox2;
        this.filterList = filterList2;
        this.emptyIcon = emptyIcon2;
        this.filterLayout = filterLayout2;
        this.itemList = itemList2;
        this.optionsLayout = optionsLayout2;
        this.firstLabel = firstLabel2;
        this.secondLabel = secondLabel2;
        this.thirdLabel = thirdLabel2;
    }
}
