/*
 * Keeps references to six user-profile views: four text views, an avatar image and their
 * ConstraintLayout container. The protected constructor assigns them once from whatever a subclass
 * has found.
 */
package org.app.mydukan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class UserProfileBaseBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView userEmailTv;
    @NonNull
    public final AppCompatTextView userAddressTv;
    @NonNull
    public final AppCompatTextView userNameTv;
    @NonNull
    public final ConstraintLayout userProfileCl;
    @NonNull
    public final AppCompatImageView userAvatarIv;
    @NonNull
    public final AppCompatTextView userTypeTv;

    /**
     * Four of the parameters are AppCompatTextView, so their positional order is the only thing
     * tying each view to the right field.
     */
    protected UserProfileBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView userEmailTv, AppCompatTextView userAddressTv,
            AppCompatTextView userNameTv, ConstraintLayout userProfileCl,
            AppCompatImageView userAvatarIv, AppCompatTextView userTypeTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.userEmailTv = userEmailTv;
        this.userAddressTv = userAddressTv;
        this.userNameTv = userNameTv;
        this.userProfileCl = userProfileCl;
        this.userAvatarIv = userAvatarIv;
        this.userTypeTv = userTypeTv;
    }
}
