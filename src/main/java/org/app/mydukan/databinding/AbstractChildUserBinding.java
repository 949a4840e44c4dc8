/*
 * Holds direct references to the views of a child-user row: a root ConstraintLayout, two image
 * views and seven text views. The constructor sets each one once, and each is exposed as a public
 * final field so callers reach it without a findViewById lookup. ChildUserBinding finds these
 * views by index in the inflated tree and passes them in. This class only stores them and forwards
 * the binding component, root view and observed-field count to ViewDataBinding.
 */
package org.app.mydukan.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractChildUserBinding extends ViewDataBinding {

    /**
     * The pending, approved and rejected groups each pair a label view with a count view.
     */
    public final AppCompatTextView approvedCountText;
    public final AppCompatTextView approvedLabelText;
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView childUserImage;
    public final AppCompatTextView childUserNameText;
    public final AppCompatImageView childUserAvatar;
    public final AppCompatTextView pendingCountText;
    public final AppCompatTextView pendingLabelText;
    public final AppCompatTextView rejectedCountText;
    public final AppCompatTextView rejectedLabelText;
    /**
     * Parameter order is not the view-index order used by ChildUserBinding, so each argument must
     * be matched by name. Swapping two AppCompatTextView arguments still compiles but attaches the
     * wrong view to a field.
     */
    protected AbstractChildUserBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, androidx.appcompat.widget.AppCompatTextView approvedCountText, androidx.appcompat.widget.AppCompatTextView approvedLabelText, androidx.constraintlayout.widget.ConstraintLayout rootLayout, androidx.appcompat.widget.AppCompatImageView childUserImage, androidx.appcompat.widget.AppCompatTextView childUserNameText, androidx.appcompat.widget.AppCompatImageView childUserAvatar, androidx.appcompat.widget.AppCompatTextView pendingCountText, androidx.appcompat.widget.AppCompatTextView pendingLabelText, androidx.appcompat.widget.AppCompatTextView rejectedCountText, androidx.appcompat.widget.AppCompatTextView rejectedLabelText) {
        // The superclass has to be built before any field is assigned, and it uses localFieldCount
        // to size its slots for observed objects.
        super(bindingComponent, root, localFieldCount);
        this.approvedCountText = approvedCountText;
        this.approvedLabelText = approvedLabelText;
        this.rootLayout = rootLayout;
        this.childUserImage = childUserImage;
        this.childUserNameText = childUserNameText;
        this.childUserAvatar = childUserAvatar;
        this.pendingCountText = pendingCountText;
        this.pendingLabelText = pendingLabelText;
        this.rejectedCountText = rejectedCountText;
        this.rejectedLabelText = rejectedLabelText;
    }

}
