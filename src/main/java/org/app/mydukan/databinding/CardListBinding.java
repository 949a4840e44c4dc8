/*
 * Holds typed references to the views of a card layout, so a subclass can hand in the views it
 * finds and callers can read them as public fields. The views are a title, an optional subtitle,
 * amount, count and status texts, a content area and a RecyclerView. Only titleText is marked
 * @NonNull; every other reference may be null and needs a check before use.
 */
package org.app.mydukan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class CardListBinding extends ViewDataBinding {
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @Nullable
    public final androidx.cardview.widget.CardView cardView;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    @Nullable
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @Nullable
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView amountText;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView countText;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView statusText;

    /**
     * Views arrive in declaration order and are stored unchanged once ViewDataBinding has received
     * the component, root view and count of observed fields.
     */
    protected CardListBinding(@NonNull androidx.databinding.DataBindingComponent _bindingComponent, @NonNull View _root, int _localFieldCount
            , @NonNull androidx.appcompat.widget.AppCompatTextView titleText
            , @Nullable androidx.cardview.widget.CardView cardView
            , @Nullable androidx.appcompat.widget.AppCompatTextView subtitleText
            , @Nullable androidx.constraintlayout.widget.ConstraintLayout contentLayout
            , @Nullable androidx.recyclerview.widget.RecyclerView recyclerView
            , @Nullable androidx.appcompat.widget.AppCompatTextView amountText
            , @Nullable androidx.appcompat.widget.AppCompatTextView countText
            , @Nullable androidx.appcompat.widget.AppCompatTextView statusText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.cardView = cardView;
        this.subtitleText = subtitleText;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.amountText = amountText;
        this.countText = countText;
        this.statusText = statusText;
    }
}
