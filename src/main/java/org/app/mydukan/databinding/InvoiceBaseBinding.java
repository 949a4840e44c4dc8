package org.app.mydukan.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder of the invoice screen's views. Subclasses supply the views in constructor
 * parameter order, so renaming or reordering a parameter means updating every subclass call.
 */
public abstract  class InvoiceBaseBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText batteryNumberField;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton editRetailerButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText chargerNumberField;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText addressField;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton generateShareButton;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat sectionLayout;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat gstSwitch;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView gstLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText gstNumberField;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView helpText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView imeiLabel;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout invoiceDateLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView invoiceDateIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView invoiceDateLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView invoiceDateValue;
    @NonNull
    public final org.app.mydukan.databinding.AbstractToolbarBinding toolbarBinding;
    @NonNull
    public final androidx.cardview.widget.CardView productDetailsCard;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView productImeiText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView productNameText;
    @NonNull
    public final androidx.cardview.widget.CardView retailerDetailsCard;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView titleList;
    @NonNull
    public final android.widget.LinearLayout selectDateLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView sellOutDateText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText sellOutPriceField;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton shareInvoiceButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText invoiceNumberField;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText notesField;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView retailerAddressText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView retailerEmailText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView retailerGstinText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView retailerOutletText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView retailerPhone1Text;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView retailerPhone2Text;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView updateTermsButton;
    @NonNull
    public final androidx.cardview.widget.CardView userDetailsCard;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText userEmailField;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText userMobileField;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText userNameField;
    /**
     * localFieldId is the number of observable local fields the subclass tracks; it is passed
     * straight to ViewDataBinding.
     */
    protected InvoiceBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root_, int localFieldId
        , androidx.appcompat.widget.AppCompatEditText batteryNumberField
        , androidx.appcompat.widget.AppCompatButton editRetailerButton
        , androidx.appcompat.widget.AppCompatEditText chargerNumberField
        , androidx.appcompat.widget.AppCompatEditText addressField
        , androidx.appcompat.widget.AppCompatButton generateShareButton
        , androidx.appcompat.widget.LinearLayoutCompat sectionLayout
        , androidx.appcompat.widget.SwitchCompat gstSwitch, androidx.appcompat.widget.AppCompatTextView gstLabel
        , androidx.appcompat.widget.AppCompatEditText gstNumberField, androidx.appcompat.widget.AppCompatTextView helpText
        , androidx.appcompat.widget.AppCompatTextView imeiLabel
        , androidx.constraintlayout.widget.ConstraintLayout invoiceDateLayout
        , androidx.appcompat.widget.AppCompatImageView invoiceDateIcon
        , androidx.appcompat.widget.AppCompatTextView invoiceDateLabel
        , androidx.appcompat.widget.AppCompatTextView invoiceDateValue
        , org.app.mydukan.databinding.AbstractToolbarBinding toolbarBinding
        , androidx.cardview.widget.CardView productDetailsCard
        , androidx.appcompat.widget.AppCompatTextView productImeiText
        , androidx.appcompat.widget.AppCompatTextView productNameText
        , androidx.cardview.widget.CardView retailerDetailsCard
        , androidx.recyclerview.widget.RecyclerView titleList
        , android.widget.LinearLayout selectDateLayout
        , androidx.appcompat.widget.AppCompatTextView sellOutDateText
        , androidx.appcompat.widget.AppCompatEditText sellOutPriceField
        , androidx.appcompat.widget.AppCompatButton shareInvoiceButton
        , androidx.appcompat.widget.AppCompatEditText invoiceNumberField
        , androidx.appcompat.widget.AppCompatEditText notesField
        , androidx.appcompat.widget.AppCompatTextView retailerAddressText
        , androidx.appcompat.widget.AppCompatTextView retailerEmailText
        , androidx.appcompat.widget.AppCompatTextView retailerGstinText
        , androidx.appcompat.widget.AppCompatTextView retailerOutletText
        , androidx.appcompat.widget.AppCompatTextView retailerPhone1Text
        , androidx.appcompat.widget.AppCompatTextView retailerPhone2Text
        , androidx.appcompat.widget.AppCompatTextView updateTermsButton
        , androidx.cardview.widget.CardView userDetailsCard
        , androidx.appcompat.widget.AppCompatEditText userEmailField
        , androidx.appcompat.widget.AppCompatEditText userMobileField
        , androidx.appcompat.widget.AppCompatEditText userNameField
        ) {
        super(bindingComponent, root_, localFieldId);
        this.batteryNumberField = batteryNumberField;
        this.editRetailerButton = editRetailerButton;
        this.chargerNumberField = chargerNumberField;
        this.addressField = addressField;
        this.generateShareButton = generateShareButton;
        this.sectionLayout = sectionLayout;
        this.gstSwitch = gstSwitch;
        this.gstLabel = gstLabel;
        this.gstNumberField = gstNumberField;
        this.helpText = helpText;
        this.imeiLabel = imeiLabel;
        this.invoiceDateLayout = invoiceDateLayout;
        this.invoiceDateIcon = invoiceDateIcon;
        this.invoiceDateLabel = invoiceDateLabel;
        this.invoiceDateValue = invoiceDateValue;
        this.toolbarBinding = toolbarBinding;
        // Registers the toolbar as a child binding so that its lifecycle and rebinds follow this
        // one. It runs right after assignment, so the field is already set when this is called.
        setContainedBinding(this.toolbarBinding);
        this.productDetailsCard = productDetailsCard;
        this.productImeiText = productImeiText;
        this.productNameText = productNameText;
        this.retailerDetailsCard = retailerDetailsCard;
        this.titleList = titleList;
        this.selectDateLayout = selectDateLayout;
        this.sellOutDateText = sellOutDateText;
        this.sellOutPriceField = sellOutPriceField;
        this.shareInvoiceButton = shareInvoiceButton;
        this.invoiceNumberField = invoiceNumberField;
        this.notesField = notesField;
        this.retailerAddressText = retailerAddressText;
        this.retailerEmailText = retailerEmailText;
        this.retailerGstinText = retailerGstinText;
        this.retailerOutletText = retailerOutletText;
        this.retailerPhone1Text = retailerPhone1Text;
        this.retailerPhone2Text = retailerPhone2Text;
        this.updateTermsButton = updateTermsButton;
        this.userDetailsCard = userDetailsCard;
        this.userEmailField = userEmailField;
        this.userMobileField = userMobileField;
        this.userNameField = userNameField;
    }
}
