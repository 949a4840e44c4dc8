/*
 * Exposes the post list screen's views as public final fields: the root layout, the back button,
 * the create-new block with its label and button, and the block holding the RecyclerView of posts.
 * A subclass finds the seven views and passes them to the protected constructor, which stores them
 * after the base binding is built. Here the root itself is one of the public fields.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for the list of posts: the new-post prompt and the list.
 */
public abstract class PriceListBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;

    public final ImageView backButton;

    public final RelativeLayout createNewRl;

    public final TextView createNewPostLabel;

    public final Button createNewPostButton;

    public final RelativeLayout priceListRl;

    public final RecyclerView postListRv;

    protected PriceListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            LinearLayout rootLayout,
            ImageView backButton,
            RelativeLayout createNewRl,
            TextView createNewPostLabel,
            Button createNewPostButton,
            RelativeLayout priceListRl,
            RecyclerView postListRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.createNewRl = createNewRl;
        this.createNewPostLabel = createNewPostLabel;
        this.createNewPostButton = createNewPostButton;
        this.priceListRl = priceListRl;
        this.postListRv = postListRv;
    }
}
