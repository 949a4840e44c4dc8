/*
 * Holds the phone number screen's five views as public final fields, set once by the constructor;
 * PhoneNumberBinding supplies them from its mapped slots.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class PhoneNumberBindingBase extends ViewDataBinding {
    public final ImageView backArrow;

    /**
     * A TextView filled from R.id.btn_continue (slot 5).
     */
    public final TextView continueButton;

    /**
     * Filled from R.id.edit_phonenumber (slot 4).
     */
    public final EditText phoneNumberEdit;

    public final TextView subTitle;

    public final TextView title;

    /**
     * Three parameters are TextViews, so argument order alone decides which view each field gets.
     */
    protected PhoneNumberBindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            ImageView backArrow, TextView continueButton, EditText phoneNumberEdit,
            TextView subTitle, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backArrow = backArrow;
        this.continueButton = continueButton;
        this.phoneNumberEdit = phoneNumberEdit;
        this.subTitle = subTitle;
        this.title = title;
    }
}
