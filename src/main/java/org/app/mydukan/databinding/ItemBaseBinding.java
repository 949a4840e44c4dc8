/*
 * Holds final references to the views of an item layout: an icon, a title, two lists, a container
 * and an action icon. A subclass resolves each one and passes it in once. Only the action icon is
 * marked @Nullable, so it can be null and must be checked before use.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RecyclerView primaryList;
    @NonNull
    public final RecyclerView secondaryList;
    @NonNull
    public final LinearLayout container;
    @Nullable
    public final ImageView actionIcon;

    protected ItemBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView iconView
        , TextView titleText
        , RecyclerView primaryList
        , RecyclerView secondaryList
        , LinearLayout container
        , ImageView actionIcon
    ) {
        // The base class takes the root and the observed field count before the views are stored.
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.titleText = titleText;
        this.primaryList = primaryList;
        this.secondaryList = secondaryList;
        this.container = container;
        this.actionIcon = actionIcon;
    }

}
