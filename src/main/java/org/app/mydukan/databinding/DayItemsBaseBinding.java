/*
 * Exposes the two views of a day-items layout, a RecyclerView list and a month-year TextView, as
 * final fields. A subclass sets them once through the protected constructor after the
 * ViewDataBinding setup.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DayItemsBaseBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView dayItemsList;

    @NonNull
    public final TextView monthYearText;

    protected DayItemsBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RecyclerView dayItemsList
        , TextView monthYearText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dayItemsList = dayItemsList;
        this.monthYearText = monthYearText;
    }

}
