/*
 * Holds final references to the two views of a post likes list, a progress bar and a RecyclerView,
 * set once by a subclass's constructor.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PostLikesBinding extends ViewDataBinding {

    public final ProgressBar likeListProgress;
    public final RecyclerView postLikesList;

    protected PostLikesBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
                , ProgressBar likeListProgress, RecyclerView postLikesList) {
        // Both views are stored as given; localFieldCount sizes the base class's table of observed
        // fields.
        super(bindingComponent, root, localFieldCount);
        this.likeListProgress = likeListProgress;
        this.postLikesList = postLikesList;
    }

}
