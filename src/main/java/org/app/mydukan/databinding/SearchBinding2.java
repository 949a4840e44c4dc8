/*
 * Holds the views of a search screen: a nested toolbar binding, a title, and optional count text,
 * search view, result list, divider and empty-state views. The constructor stores each reference
 * and links the toolbar binding to this one. Fields marked @Nullable may be null and must be
 * checked before use.
 */
package org.app.mydukan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class SearchBinding2 extends ViewDataBinding {
    // views
    @NonNull
    public final AbstractToolbarBinding toolbar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @Nullable
    public final android.widget.RelativeLayout emptyLayout;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView countText;
    @Nullable
    public final androidx.appcompat.widget.SearchView searchView;
    @Nullable
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @Nullable
    public final android.view.View divider;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView noResultText;

    protected SearchBinding2(@NonNull androidx.databinding.DataBindingComponent _bindingComponent, @NonNull View _root, int _localFieldCount
            , @NonNull AbstractToolbarBinding toolbar
            , @NonNull androidx.appcompat.widget.AppCompatTextView titleText
            , @Nullable android.widget.RelativeLayout emptyLayout
            , @Nullable androidx.appcompat.widget.AppCompatTextView countText
            , @Nullable androidx.appcompat.widget.SearchView searchView
            , @Nullable androidx.recyclerview.widget.RecyclerView recyclerView
            , @Nullable android.view.View divider
            , @Nullable androidx.appcompat.widget.AppCompatTextView noResultText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        // Registers the toolbar binding as contained in this one, so its rebind requests are
        // forwarded to this binding.
        setContainedBinding(this.toolbar);
        this.titleText = titleText;
        this.emptyLayout = emptyLayout;
        this.countText = countText;
        this.searchView = searchView;
        this.recyclerView = recyclerView;
        this.divider = divider;
        this.noResultText = noResultText;
    }
}
