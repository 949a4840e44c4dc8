/*
 * Pairs a RecyclerView with a TextView named for empty-state text as public final fields that a
 * subclass fills once. Nothing here switches between the two views.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBindingBase extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView emptyText;

    /**
     * The RecyclerView comes first and the text second; RecyclerEmptyBinding passes slots 1 and 2
     * in that order.
     */
    protected RecyclerBindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerView
            , TextView emptyText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }

}
