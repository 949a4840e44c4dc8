/*
 * Exposes the mobile number screen's back arrow, number input and continue button as public final
 * fields, so the screen reaches them without lookups. A subclass finds the views and passes them
 * to the protected constructor, which builds the base binding before storing them.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the mobile number entry screen.
 */
public abstract class PhoneEntryBinding extends ViewDataBinding {
    public final ImageView backArrow;

    public final EditText editPhonenumber;

    public final Button btnContinue;

    protected PhoneEntryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            ImageView backArrow,
            EditText editPhonenumber,
            Button btnContinue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backArrow = backArrow;
        this.editPhonenumber = editPhonenumber;
        this.btnContinue = btnContinue;
    }
}
