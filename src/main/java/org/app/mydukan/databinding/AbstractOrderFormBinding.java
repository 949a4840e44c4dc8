/*
 * Exposes the views of an order form: five text input edit texts, six text input layouts, a title
 * text view, and dismiss and place-order buttons. A subclass finds the views and hands them to the
 * constructor, which assigns each to a public final field. After that the references never change,
 * so callers can use the views without lookups of their own.
 */
package org.app.mydukan.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractOrderFormBinding extends ViewDataBinding {
    public final android.widget.ImageButton btnDismiss;
    public final android.widget.Button btnPlaceOrder;
    public final com.google.android.material.textfield.TextInputEditText etAddress;
    public final com.google.android.material.textfield.TextInputEditText etEmail;
    public final com.google.android.material.textfield.TextInputEditText etGstn;
    public final com.google.android.material.textfield.TextInputEditText etMobile;
    public final com.google.android.material.textfield.TextInputEditText etName;
    public final android.widget.TextView textView9;
    public final com.google.android.material.textfield.TextInputLayout txtLayoutAddress;
    public final com.google.android.material.textfield.TextInputLayout txtLayoutCity;
    public final com.google.android.material.textfield.TextInputLayout txtLayoutEmail;
    public final com.google.android.material.textfield.TextInputLayout txtLayoutGstno;
    public final com.google.android.material.textfield.TextInputLayout txtLayoutMobile;
    public final com.google.android.material.textfield.TextInputLayout txtLayoutName;

    /**
     * Parameters come in the order the fields are declared, not the order the views appear. Match
     * each argument to its parameter by name, because swapping two of the same type, such as two
     * edit texts or two input layouts, compiles but binds the wrong view.
     */
    protected AbstractOrderFormBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton btnDismiss
        , android.widget.Button btnPlaceOrder
        , com.google.android.material.textfield.TextInputEditText etAddress
        , com.google.android.material.textfield.TextInputEditText etEmail
        , com.google.android.material.textfield.TextInputEditText etGstn
        , com.google.android.material.textfield.TextInputEditText etMobile
        , com.google.android.material.textfield.TextInputEditText etName
        , android.widget.TextView textView9
        , com.google.android.material.textfield.TextInputLayout txtLayoutAddress
        , com.google.android.material.textfield.TextInputLayout txtLayoutCity
        , com.google.android.material.textfield.TextInputLayout txtLayoutEmail
        , com.google.android.material.textfield.TextInputLayout txtLayoutGstno
        , com.google.android.material.textfield.TextInputLayout txtLayoutMobile
        , com.google.android.material.textfield.TextInputLayout txtLayoutName
        ) {
        // The base class keeps the root view and binding component; this class only adds the child
        // view references that follow.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDismiss = btnDismiss;
        this.btnPlaceOrder = btnPlaceOrder;
        this.etAddress = etAddress;
        this.etEmail = etEmail;
        this.etGstn = etGstn;
        this.etMobile = etMobile;
        this.etName = etName;
        this.textView9 = textView9;
        this.txtLayoutAddress = txtLayoutAddress;
        this.txtLayoutCity = txtLayoutCity;
        this.txtLayoutEmail = txtLayoutEmail;
        this.txtLayoutGstno = txtLayoutGstno;
        this.txtLayoutMobile = txtLayoutMobile;
        this.txtLayoutName = txtLayoutName;
    }
}
