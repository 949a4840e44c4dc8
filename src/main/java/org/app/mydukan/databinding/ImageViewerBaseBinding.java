/*
 * Holds the views of an image viewer screen as final public fields: a back button, a zoomable
 * PhotoView, the root and top-bar LinearLayouts, and a title TextView. This base keeps the root
 * layout itself, so a subclass needs no private root field. A subclass supplies all five views
 * through the protected constructor.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;

public abstract class ImageViewerBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final PhotoView downloadedImageView;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView toolBarTitle;

    @NonNull
    public final LinearLayout topBar;

    protected ImageViewerBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView backButton
        , PhotoView downloadedImageView
        , LinearLayout rootLayout
        , TextView toolBarTitle
        , LinearLayout topBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.downloadedImageView = downloadedImageView;
        this.rootLayout = rootLayout;
        this.toolBarTitle = toolBarTitle;
        this.topBar = topBar;
    }

}
