/*
 * Exposes the two views of a post's video block, the container frame and the thumbnail image, to
 * the code that fills them. No variables are bound, so the constructor only keeps the views a
 * subclass looks up.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the video of a post: its container and the YouTube thumbnail.
 */
public abstract class VideoItemBinding extends ViewDataBinding {
    public final FrameLayout videoContainer;
    public final ImageView youtubeThumbnail;

    protected VideoItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            FrameLayout videoContainer, ImageView youtubeThumbnail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoContainer = videoContainer;
        this.youtubeThumbnail = youtubeThumbnail;
    }
}
