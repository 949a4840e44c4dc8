/*
 * Holds final references to the views of a link preview card: the card container, an image, a play
 * icon, and title, site and description text. A subclass finds these views and passes them to the
 * constructor.
 */
package org.app.mydukan.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class PostFeedLinkBinding extends ViewDataBinding {

    public final AppCompatTextView tvLinkDescription;
    public final AppCompatImageView ivLinkImage;
    public final CardView linkContainer;
    public final AppCompatImageView ivLinkPlay;
    public final AppCompatTextView tvLinkTitle;
    public final AppCompatTextView tvLinkSite;

    protected PostFeedLinkBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
                , AppCompatTextView tvLinkDescription, AppCompatImageView ivLinkImage, CardView linkContainer
                , AppCompatImageView ivLinkPlay, AppCompatTextView tvLinkTitle, AppCompatTextView tvLinkSite) {
        // Each view is stored as given; localFieldCount sizes the base class's table of observed
        // fields.
        super(bindingComponent, root, localFieldCount);
        this.tvLinkDescription = tvLinkDescription;
        this.ivLinkImage = ivLinkImage;
        this.linkContainer = linkContainer;
        this.ivLinkPlay = ivLinkPlay;
        this.tvLinkTitle = tvLinkTitle;
        this.tvLinkSite = tvLinkSite;
    }

}
