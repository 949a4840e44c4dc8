/*
 * Holds final references to the views of a card with an access code input field, a submit and a
 * secondary button, and several texts. A subclass supplies the views in constructor order, and the
 * fields are fixed from then on.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the access request card: the access code field and its buttons.
 */
public abstract class CardItemBinding extends ViewDataBinding {
    public final Button submitButton;

    /**
     * The card container around the access code views.
     */
    public final CardView accesscodeCardview;

    /**
     * Editable input; this class neither reads nor validates its text.
     */
    public final AppCompatEditText inputField;

    public final Button secondaryButton;

    public final TextView generateaccesscodeTextview;

    /**
     * AppCompatTextView, unlike the plain TextView fields, so AppCompat styling applies to it.
     */
    public final AppCompatTextView removeMyAccessTv;

    public final TextView detailText;

    public final TextView subtitleText;

    protected CardItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            Button submitButton,
            CardView accesscodeCardview,
            AppCompatEditText inputField,
            Button secondaryButton,
            TextView generateaccesscodeTextview,
            AppCompatTextView removeMyAccessTv,
            TextView detailText,
            TextView subtitleText) {
        // _localFieldCount tells the base how many observable fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.accesscodeCardview = accesscodeCardview;
        this.inputField = inputField;
        this.secondaryButton = secondaryButton;
        this.generateaccesscodeTextview = generateaccesscodeTextview;
        this.removeMyAccessTv = removeMyAccessTv;
        this.detailText = detailText;
        this.subtitleText = subtitleText;
    }
}
