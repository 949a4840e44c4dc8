/*
 * Holds typed references to a header bar's views: navigation, cart, notification and search
 * images, plus a help group made of a ConstraintLayout with its own image and text. A subclass
 * finds the views and passes them to the protected constructor, which stores each in a public
 * final field for screen code to use.
 */
package org.app.mydukan.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderBinding extends ViewDataBinding {
    public final AppCompatImageView cartIv;

    public final AppCompatImageView notificationIv;

    public final AppCompatImageView openNavIv;

    public final AppCompatImageView searchIv;

    public final ConstraintLayout whatsAppHelpCl;

    public final AppCompatImageView whatsAppHelpIv;

    public final AppCompatTextView whatsAppHelpTv;

    /**
     * Five of the seven view parameters are AppCompatImageView, so swapping two of them still
     * compiles; callers must keep this order.
     */
    protected HeaderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView cartIv, AppCompatImageView notificationIv, AppCompatImageView openNavIv,
            AppCompatImageView searchIv, ConstraintLayout whatsAppHelpCl, AppCompatImageView whatsAppHelpIv,
            AppCompatTextView whatsAppHelpTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cartIv = cartIv;
        this.notificationIv = notificationIv;
        this.openNavIv = openNavIv;
        this.searchIv = searchIv;
        this.whatsAppHelpCl = whatsAppHelpCl;
        this.whatsAppHelpIv = whatsAppHelpIv;
        this.whatsAppHelpTv = whatsAppHelpTv;
    }
}
