/*
 * Holds the three views of a comment-edit layout (a text input, a label and a submit button) as
 * final public fields. A subclass fills them once through the protected constructor, after the
 * component, root and observed-field count are passed up to ViewDataBinding.
 */
package org.app.mydukan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CommentEditBaseBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatEditText commentEdit;

    @NonNull
    public final AppCompatTextView editCommentTv;

    @NonNull
    public final AppCompatButton submitButton;

    protected CommentEditBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AppCompatEditText commentEdit
        , AppCompatTextView editCommentTv
        , AppCompatButton submitButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentEdit = commentEdit;
        this.editCommentTv = editCommentTv;
        this.submitButton = submitButton;
    }

}
