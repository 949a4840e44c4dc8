/*
 * Holds the views of a model search screen as public final fields. There are one EditText for the
 * query, two RecyclerViews, four TextViews and six LinearLayouts. The subclass locates them by id
 * and passes them in. This class stores each reference once and does not touch the views.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ModelSearchBaseBinding extends ViewDataBinding {

    public final TextView applyBtn;
    public final LinearLayout applyLayout;
    public final LinearLayout backSearch;
    /**
     * categoryRv and modelsList share a type, so swapping them in the constructor call would still
     * compile.
     */
    public final RecyclerView categoryRv;
    public final LinearLayout clearData;
    public final TextView goBack;
    public final LinearLayout goBackLayout;
    public final LinearLayout lySearch;
    /**
     * The query field is a plain EditText, and nothing here watches its text.
     */
    public final EditText modelSearch;
    public final RecyclerView modelsList;
    public final TextView searchAccessories;
    public final TextView searchMobile;
    public final LinearLayout topLayout;

    /**
     * Parameters follow the alphabetical order of the field names rather than slot order, so the
     * subclass must choose slots to match this sequence.
     */
    protected ModelSearchBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , android.widget.TextView applyBtn
            , android.widget.LinearLayout applyLayout
            , android.widget.LinearLayout backSearch
            , androidx.recyclerview.widget.RecyclerView categoryRv
            , android.widget.LinearLayout clearData
            , android.widget.TextView goBack
            , android.widget.LinearLayout goBackLayout
            , android.widget.LinearLayout lySearch
            , android.widget.EditText modelSearch
            , androidx.recyclerview.widget.RecyclerView modelsList
            , android.widget.TextView searchAccessories
            , android.widget.TextView searchMobile
            , android.widget.LinearLayout topLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.applyBtn = applyBtn;
        this.applyLayout = applyLayout;
        this.backSearch = backSearch;
        this.categoryRv = categoryRv;
        this.clearData = clearData;
        this.goBack = goBack;
        this.goBackLayout = goBackLayout;
        this.lySearch = lySearch;
        this.modelSearch = modelSearch;
        this.modelsList = modelsList;
        this.searchAccessories = searchAccessories;
        this.searchMobile = searchMobile;
        this.topLayout = topLayout;
    }

}
