/*
 * Holds the views of a list layout with a title, subtitle, an empty-state text, a RecyclerView and
 * footer and bottom sections, exposed as public final fields so callers reach them without
 * lookups. A subclass finds the views and passes them into the protected constructor, which
 * assigns each field once. The toolbar part is itself a binding rather than a view and is
 * registered as contained in this one.
 */
package org.app.mydukan.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ListContentBinding extends ViewDataBinding {

    public final android.widget.TextView title;
    /**
     * This is a nested binding, not a View, so callers reach the toolbar's views through its own
     * fields.
     */
    public final org.app.mydukan.databinding.AbstractToolbarBinding includedContent;
    public final android.widget.TextView emptyText;
    public final androidx.recyclerview.widget.RecyclerView itemsRecycler;
    public final android.widget.TextView subtitle;
    public final android.widget.TextView totalText;
    public final android.widget.TextView priceText;
    public final android.widget.TextView countText;
    public final android.widget.LinearLayout footerLayout;
    public final android.widget.TextView dateText;
    public final android.widget.TextView statusText;
    public final android.widget.TextView noteText;
    public final android.view.View divider;
    public final android.widget.TextView summaryText;
    public final android.widget.LinearLayout bottomLayout;

    /**
     * The parameters follow field order. Several of them are TextViews, so passing two of them in
     * swapped positions still compiles but wires the wrong views, and callers must match this
     * order exactly.
     */
    protected ListContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount
        , android.widget.TextView title
        , org.app.mydukan.databinding.AbstractToolbarBinding IncludedContent
        , android.widget.TextView emptyText
        , androidx.recyclerview.widget.RecyclerView itemsRecycler
        , android.widget.TextView subtitle
        , android.widget.TextView totalText
        , android.widget.TextView priceText
        , android.widget.TextView countText
        , android.widget.LinearLayout footerLayout
        , android.widget.TextView dateText
        , android.widget.TextView statusText
        , android.widget.TextView noteText
        , android.view.View divider
        , android.widget.TextView summaryText
        , android.widget.LinearLayout bottomLayout
        ) {
        // ViewDataBinding uses localFieldCount to size its table of watched observable fields.
        super(bindingComponent, root_, localFieldCount);
        this.title = title;
        this.includedContent = IncludedContent;
        // This runs right after includedContent is assigned because it needs the field already
        // set. It makes this binding the container of the toolbar binding.
        this.setContainedBinding(this.includedContent);
        this.emptyText = emptyText;
        this.itemsRecycler = itemsRecycler;
        this.subtitle = subtitle;
        this.totalText = totalText;
        this.priceText = priceText;
        this.countText = countText;
        this.footerLayout = footerLayout;
        this.dateText = dateText;
        this.statusText = statusText;
        this.noteText = noteText;
        this.divider = divider;
        this.summaryText = summaryText;
        this.bottomLayout = bottomLayout;
    }
}
