/*
 * Holds direct references to the views of the outlet entry screen: the form's edit texts, the
 * layouts that group them, the save button, the scroll and card containers, and the binding of an
 * included toolbar. A subclass looks the views up and hands them to the protected constructor. The
 * constructor stores each one in a final public field, so screen code reads views without lookups.
 * The toolbar is a binding of its own, and the constructor registers it as contained in this one.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AddOutletBinding extends ViewDataBinding {

    public final LinearLayout addressLt;

    public final AppCompatButton btnSave;

    public final LinearLayout emailLt;

    public final AppCompatEditText etAddressLine1;

    public final AppCompatEditText etAddressLine2;

    public final AppCompatEditText etAddressLineOptional;

    public final AppCompatEditText etEmailId;

    public final AppCompatEditText etGSTN;

    public final AppCompatEditText etOutletName;

    public final AppCompatEditText etPhoneNumber1;

    public final AppCompatEditText etPhoneNumber2;

    public final AppCompatEditText etPinCode;

    /**
     * Binding of the included toolbar layout rather than a plain view; the toolbar's own views are
     * reached through it.
     */
    public final AbstractToolbarBinding toolbar;

    public final LinearLayout phoneNumberLt;

    public final ScrollView scrollView;

    public final CardView userDetailsCv;

    /**
     * The arguments arrive in the order the subclass passes them, so adding a view means changing
     * this parameter list and every call to it together; _localFieldCount goes to the base class
     * unchanged.
     */
    protected AddOutletBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                               LinearLayout addressLt, AppCompatButton btnSave, LinearLayout emailLt,
                               AppCompatEditText etAddressLine1, AppCompatEditText etAddressLine2,
                               AppCompatEditText etAddressLineOptional, AppCompatEditText etEmailId,
                               AppCompatEditText etGSTN, AppCompatEditText etOutletName,
                               AppCompatEditText etPhoneNumber1, AppCompatEditText etPhoneNumber2,
                               AppCompatEditText etPinCode, AbstractToolbarBinding toolbar,
                               LinearLayout phoneNumberLt, ScrollView scrollView, CardView userDetailsCv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressLt = addressLt;
        this.btnSave = btnSave;
        this.emailLt = emailLt;
        this.etAddressLine1 = etAddressLine1;
        this.etAddressLine2 = etAddressLine2;
        this.etAddressLineOptional = etAddressLineOptional;
        this.etEmailId = etEmailId;
        this.etGSTN = etGSTN;
        this.etOutletName = etOutletName;
        this.etPhoneNumber1 = etPhoneNumber1;
        this.etPhoneNumber2 = etPhoneNumber2;
        this.etPinCode = etPinCode;
        this.toolbar = toolbar;
        // Registers the toolbar binding as a child of this one, right after the field is assigned,
        // since the call reads this.toolbar.
        setContainedBinding(this.toolbar);
        this.phoneNumberLt = phoneNumberLt;
        this.scrollView = scrollView;
        this.userDetailsCv = userDetailsCv;
    }
}
