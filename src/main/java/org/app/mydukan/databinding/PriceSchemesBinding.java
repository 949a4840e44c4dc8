package org.app.mydukan.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of the price-schemes screen, including the root layout, which is public here
 * rather than private in the subclass.
 */
public abstract class PriceSchemesBinding extends ViewDataBinding {
    public final TextView addMoreModels;
    public final TextView addMoreSchemes;
    public final ImageView back;
    public final RelativeLayout checked;
    public final ImageButton composeToggleVisibilityButton;
    public final EditText end;
    public final EditText end1;
    public final TextView heading;
    public final TextView modelScheme;
    public final RelativeLayout modelSchemeLayout;
    public final EditText modelValue;
    public final EditText modelValue1;
    public final TextView noOfModels;
    public final TextView overallScheme;
    public final LinearLayout rootLayout;
    public final TextView postConditionLike;
    public final TextView postConditionNew;
    public final TextView postConditionOld;
    public final TextView postConditionRefurbished;
    public final RecyclerView postConditionRv;
    public final TextView priceListShare;
    public final TableLayout priceListTable;
    public final TableLayout priceSchemesTable;
    public final RecyclerView schemesHeading;
    public final LinearLayout schemesLayout;
    public final LinearLayout schemesVisibilityLayout;
    public final EditText start;
    public final EditText start1;
    public final LinearLayout topBar;
    public final ImageView uncheck;
    public final EditText valueAfter;
    public final EditText valueAfter1;

    /**
     * The parameter order must match the casts in PriceSchemesBindingImpl one for one; a swapped
     * pair of same-typed views, such as start and start1, would compile but bind the wrong view.
     */
    protected PriceSchemesBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView addMoreModels, TextView addMoreSchemes, ImageView back, RelativeLayout checked, ImageButton composeToggleVisibilityButton, EditText end, EditText end1, TextView heading, TextView modelScheme, RelativeLayout modelSchemeLayout, EditText modelValue, EditText modelValue1, TextView noOfModels, TextView overallScheme, LinearLayout rootLayout, TextView postConditionLike, TextView postConditionNew, TextView postConditionOld, TextView postConditionRefurbished, RecyclerView postConditionRv, TextView priceListShare, TableLayout priceListTable, TableLayout priceSchemesTable, RecyclerView schemesHeading, LinearLayout schemesLayout, LinearLayout schemesVisibilityLayout, EditText start, EditText start1, LinearLayout topBar, ImageView uncheck, EditText valueAfter, EditText valueAfter1) {
        super(bindingComponent, root, localFieldCount);
        this.addMoreModels = addMoreModels;
        this.addMoreSchemes = addMoreSchemes;
        this.back = back;
        this.checked = checked;
        this.composeToggleVisibilityButton = composeToggleVisibilityButton;
        this.end = end;
        this.end1 = end1;
        this.heading = heading;
        this.modelScheme = modelScheme;
        this.modelSchemeLayout = modelSchemeLayout;
        this.modelValue = modelValue;
        this.modelValue1 = modelValue1;
        this.noOfModels = noOfModels;
        this.overallScheme = overallScheme;
        this.rootLayout = rootLayout;
        this.postConditionLike = postConditionLike;
        this.postConditionNew = postConditionNew;
        this.postConditionOld = postConditionOld;
        this.postConditionRefurbished = postConditionRefurbished;
        this.postConditionRv = postConditionRv;
        this.priceListShare = priceListShare;
        this.priceListTable = priceListTable;
        this.priceSchemesTable = priceSchemesTable;
        this.schemesHeading = schemesHeading;
        this.schemesLayout = schemesLayout;
        this.schemesVisibilityLayout = schemesVisibilityLayout;
        this.start = start;
        this.start1 = start1;
        this.topBar = topBar;
        this.uncheck = uncheck;
        this.valueAfter = valueAfter;
        this.valueAfter1 = valueAfter1;
    }
}
