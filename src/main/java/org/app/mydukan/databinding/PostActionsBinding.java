/*
 * Exposes a post row's name and reuse TextViews as public final fields. A subclass finds both
 * views and passes them to the constructor, which stores them after the base binding is built.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a row of the user's posts: its name and the reuse action.
 */
public abstract class PostActionsBinding extends ViewDataBinding {
    public final TextView postName;

    public final TextView reusePost;

    protected PostActionsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            TextView postName,
            TextView reusePost) {
        super(_bindingComponent, _root, _localFieldCount);
        this.postName = postName;
        this.reusePost = reusePost;
    }
}
