package org.app.mydukan.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the link preview card shown inside a post. The root view itself is exposed as
 * rootCard.
 */
public abstract class PostFeedLinkBinding extends ViewDataBinding {

    public final AppCompatTextView description;
    public final AppCompatImageView linkImage;
    public final CardView rootCard;
    public final AppCompatImageView playYoutubeIcon;
    public final AppCompatTextView title;
    public final AppCompatTextView shortUrl;

    /**
     * The link preview is held as six final view references. localFieldCount is passed on to the
     * base class.
     */
    protected PostFeedLinkBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
                , AppCompatTextView description, AppCompatImageView linkImage, CardView rootCard
                , AppCompatImageView playYoutubeIcon, AppCompatTextView title, AppCompatTextView shortUrl) {
        super(bindingComponent, root, localFieldCount);
        this.description = description;
        this.linkImage = linkImage;
        this.rootCard = rootCard;
        this.playYoutubeIcon = playYoutubeIcon;
        this.title = title;
        this.shortUrl = shortUrl;
    }

}
