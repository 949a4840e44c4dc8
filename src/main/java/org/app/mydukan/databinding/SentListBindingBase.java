/*
 * Holds the sent-orders screen's views as public final fields: a title TextView, the post
 * RecyclerView, and a no-data LinearLayout with its image and four texts. The fields are assigned
 * once in the constructor, in parameter order.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for the list of sent orders and its empty state.
 */
public abstract class SentListBindingBase extends ViewDataBinding {
    public final TextView orderListName;

    public final RecyclerView postList;

    public final LinearLayout noDataCard;

    public final ImageView noDataImage;

    public final TextView noDataTitle1;

    public final TextView noDataTitle2;

    public final TextView noDataTitle3;

    public final TextView noDataSubtitle;

    /**
     * Five TextView parameters sit in this list, and SentListBinding passes bindings slots 1 to 8
     * in exactly this order. Reordering one side without the other silently swaps the titles.
     */
    protected SentListBindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            TextView orderListName,
            RecyclerView postList,
            LinearLayout noDataCard,
            ImageView noDataImage,
            TextView noDataTitle1,
            TextView noDataTitle2,
            TextView noDataTitle3,
            TextView noDataSubtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.orderListName = orderListName;
        this.postList = postList;
        this.noDataCard = noDataCard;
        this.noDataImage = noDataImage;
        this.noDataTitle1 = noDataTitle1;
        this.noDataTitle2 = noDataTitle2;
        this.noDataTitle3 = noDataTitle3;
        this.noDataSubtitle = noDataSubtitle;
    }
}
