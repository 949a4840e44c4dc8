/*
 * Base binding for a brand search screen, with a close image, a search edit field and a
 * RecyclerView of brands. The three views are stored as final fields.
 */
package org.app.mydukan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchBrandBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView brandRecyclerView;
    @NonNull
    public final AppCompatImageView closeBtn;
    @NonNull
    public final AppCompatEditText searchEt;

    /**
     * Assigns the views in parameter order after the required super call.
     */
    protected SearchBrandBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RecyclerView brandRecyclerView
        , AppCompatImageView closeBtn
        , AppCompatEditText searchEt
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brandRecyclerView = brandRecyclerView;
        this.closeBtn = closeBtn;
        this.searchEt = searchEt;
    }

}
