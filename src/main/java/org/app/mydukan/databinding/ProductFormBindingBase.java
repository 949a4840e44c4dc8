/*
 * Base for a product form binding that exposes twenty views as public final fields: text labels, a
 * close icon, plain EditText fields, a TableLayout, one EditTextTyped amount field and a
 * LinearLayout button holder. A subclass hands the views to the constructor. The constructor
 * passes the binding component, root and observable-field count to ViewDataBinding and stores each
 * view once.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.customView.EditTextTyped;

public abstract class ProductFormBindingBase extends ViewDataBinding {
    public final EditText priceEdit;
    public final EditText quantityEdit;
    public final EditText serialEdit;
    public final EditText modelEdit;
    public final EditText colorEdit;
    public final EditText storageEdit;
    /**
     * The only non-text input among the product fields.
     */
    public final TableLayout specTable;
    public final EditText notesEdit;
    public final EditText remarksEdit;
    public final EditText descriptionEdit;
    /**
     * The only field typed as the app's EditTextTyped view rather than a platform widget.
     */
    public final EditTextTyped amountEdit;
    public final LinearLayout buttonHolder;
    public final TextView titleText;

    public final ImageView closeIcon;

    public final EditText nameEdit;

    public final EditText emailEdit;

    public final EditText phoneEdit;

    public final TextView headingText;

    public final TextView dateText;

    public final TextView labelText;


    /**
     * Parameter order differs from field order: the header views come first, then the product
     * fields, ending with buttonHolder. Many neighbours share the EditText type, so a swapped
     * argument still compiles.
     */
    protected ProductFormBindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                     TextView titleText, ImageView closeIcon, EditText nameEdit, EditText emailEdit, EditText phoneEdit, TextView headingText, TextView dateText, TextView labelText,
                                     EditText priceEdit, EditText quantityEdit, EditText serialEdit, EditText modelEdit, EditText colorEdit, EditText storageEdit, TableLayout specTable, EditText notesEdit,
                                     EditText remarksEdit, EditText descriptionEdit, EditTextTyped amountEdit, LinearLayout buttonHolder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.closeIcon = closeIcon;
        this.nameEdit = nameEdit;
        this.emailEdit = emailEdit;
        this.phoneEdit = phoneEdit;
        this.headingText = headingText;
        this.dateText = dateText;
        this.labelText = labelText;
        this.priceEdit = priceEdit;
        this.quantityEdit = quantityEdit;
        this.serialEdit = serialEdit;
        this.modelEdit = modelEdit;
        this.colorEdit = colorEdit;
        this.storageEdit = storageEdit;
        this.specTable = specTable;
        this.notesEdit = notesEdit;
        this.remarksEdit = remarksEdit;
        this.descriptionEdit = descriptionEdit;
        this.amountEdit = amountEdit;
        this.buttonHolder = buttonHolder;
    }
}
