package org.app.mydukan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the user profile header: the container, the image and four text views.
 */
public abstract class UserProfileBaseBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView emailText;
    @NonNull
    public final AppCompatTextView locationText;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final ConstraintLayout profileContainer;
    @NonNull
    public final AppCompatImageView profileImage;
    @NonNull
    public final AppCompatTextView shopNameText;

    /**
     * emailText comes first, not the container, so subclasses must follow this parameter order
     * rather than layout order.
     */
    protected UserProfileBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView emailText, AppCompatTextView locationText,
            AppCompatTextView nameText, ConstraintLayout profileContainer,
            AppCompatImageView profileImage, AppCompatTextView shopNameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailText = emailText;
        this.locationText = locationText;
        this.nameText = nameText;
        this.profileContainer = profileContainer;
        this.profileImage = profileImage;
        this.shopNameText = shopNameText;
    }
}
