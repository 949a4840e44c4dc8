/*
 * Holds final references to a small dialog's views: add and cancel buttons, a model name text, and
 * two editable fields for the target and the payout. They are passed in constructor order and
 * stored once.
 */
package org.app.mydukan.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the dialog that adds a model's target and payout.
 */
public abstract class DialogSchemeConfigurationAddTargetPayoutLayoutBinding extends ViewDataBinding {
    /**
     * Buttons with no listeners attached here.
     */
    public final AppCompatButton addButton;

    public final AppCompatButton cancelButton;

    /**
     * Read-only text for the model's name.
     */
    public final AppCompatTextView modelNameText;

    /**
     * Editable fields; targetType is an AppCompatEditText despite its name, so its value is typed
     * text, not a selection.
     */
    public final AppCompatEditText payoutEdit;

    public final AppCompatEditText targetType;

    protected DialogSchemeConfigurationAddTargetPayoutLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton addButton,
            AppCompatButton cancelButton,
            AppCompatTextView modelNameText,
            AppCompatEditText payoutEdit,
            AppCompatEditText targetType) {
        // _localFieldCount sets the number of observable fields the base tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.cancelButton = cancelButton;
        this.modelNameText = modelNameText;
        this.payoutEdit = payoutEdit;
        this.targetType = targetType;
    }
}
