/*
 * Holds final references to the thirteen views of a dealer card: label and value text views, an
 * access-code button and text, call, message and ellipses images, a profile picture, a details
 * card and a divider. A subclass locates the views and passes them through the protected
 * constructor, which only stores them. None of them is a nested binding, so nothing is linked as
 * contained.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DealerCardBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView addressLabel;
    @NonNull
    public final AppCompatButton giveAccessCodeButton;
    @NonNull
    public final AppCompatImageView callImage;
    @NonNull
    public final CardView detailsCard;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView ellipsesImage;
    @NonNull
    public final ImageView messageImage;
    @NonNull
    public final TextView phoneNumberText;
    @NonNull
    public final TextView phoneLabel;
    @NonNull
    public final ImageView profilePicture;
    @NonNull
    public final AppCompatTextView accessCodeText;
    @NonNull
    public final TextView usernameText;

    /**
     * Parameters are positional and must match the order the subclass supplies. Swapping two of
     * the same type, such as addressText and addressLabel (both TextView), would still compile but
     * put each view in the other's field. _localFieldCount goes straight to ViewDataBinding.
     */
    protected DealerCardBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            TextView addressText, TextView addressLabel, AppCompatButton giveAccessCodeButton,
            AppCompatImageView callImage, CardView detailsCard, View divider,
            ImageView ellipsesImage, ImageView messageImage, TextView phoneNumberText,
            TextView phoneLabel, ImageView profilePicture, AppCompatTextView accessCodeText,
            TextView usernameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressText = addressText;
        this.addressLabel = addressLabel;
        this.giveAccessCodeButton = giveAccessCodeButton;
        this.callImage = callImage;
        this.detailsCard = detailsCard;
        this.divider = divider;
        this.ellipsesImage = ellipsesImage;
        this.messageImage = messageImage;
        this.phoneNumberText = phoneNumberText;
        this.phoneLabel = phoneLabel;
        this.profilePicture = profilePicture;
        this.accessCodeText = accessCodeText;
        this.usernameText = usernameText;
    }
}
