package org.app.mydukan.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the video of a post.
 */
public abstract class VideoItemBinding extends ViewDataBinding {
    public final FrameLayout videoContainer;

    protected VideoItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            FrameLayout videoContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoContainer = videoContainer;
    }
}
