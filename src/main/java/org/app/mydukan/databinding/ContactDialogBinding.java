/*
 * Base binding for a contact dialog. It shows a title, an email row and a phone row, each with a
 * title, a value text and an image button, plus an OK text view. The eight views are final and
 * assigned once in the constructor.
 */
package org.app.mydukan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ContactDialogBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView emailText;
    @NonNull
    public final AppCompatImageView emailSendButton;
    @NonNull
    public final AppCompatTextView emailTitle;
    @NonNull
    public final AppCompatTextView okButton;
    @NonNull
    public final AppCompatTextView phoneText;
    @NonNull
    public final AppCompatImageView phoneCallButton;
    @NonNull
    public final AppCompatTextView phoneTitle;
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Stores each view as given, in field order.
     */
    protected ContactDialogBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView emailText
        , AppCompatImageView emailSendButton
        , AppCompatTextView emailTitle
        , AppCompatTextView okButton
        , AppCompatTextView phoneText
        , AppCompatImageView phoneCallButton
        , AppCompatTextView phoneTitle
        , AppCompatTextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailText = emailText;
        this.emailSendButton = emailSendButton;
        this.emailTitle = emailTitle;
        this.okButton = okButton;
        this.phoneText = phoneText;
        this.phoneCallButton = phoneCallButton;
        this.phoneTitle = phoneTitle;
        this.titleText = titleText;
    }

}
