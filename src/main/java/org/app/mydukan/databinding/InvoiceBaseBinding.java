/*
 * Holds typed references to an invoice form's views: 37 widgets plus one included toolbar binding,
 * each as a public final field set once. A subclass such as InvoiceBinding finds the views and
 * passes them in through the single protected constructor, whose parameter order decides which
 * slot lands in which field. The constructor also registers the toolbar as a contained binding, so
 * the toolbar's rebind requests run through this binding.
 */
package org.app.mydukan.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract because the binding logic (invalidateAll, executeBindings, onFieldChange) lives in the
 * subclass; this type only stores references.
 */
public abstract  class InvoiceBaseBinding extends ViewDataBinding {
    /**
     * In InvoiceBinding this is slot 18, the view with id batteryNumber.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText batteryNoEt;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnEditRetailerDetails;
    /**
     * In InvoiceBinding this is slot 17, id chargetNumber.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText chargerNoEt;
    /**
     * In InvoiceBinding this is slot 13, id customerAddress.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText buyerAddressEt;
    /**
     * In InvoiceBinding this is slot 38, id generate_share_btn, separate from shareInvoiceBtn
     * (slot 37).
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton generateShareBtn;
    /**
     * In InvoiceBinding this is slot 20, id gstChallanLt. gstSwitch and gstLabelTv come from
     * gstChallanSwitch and gstChallanTv.
     */
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat sectionLayout;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat gstSwitch;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView gstLabelTv;
    /**
     * In InvoiceBinding this is slot 12, id gstINEV.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText buyerGstinEt;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView helptextTv;
    /**
     * In InvoiceBinding this is slot 16, id imeiNo, a different view from serialNumberTv.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView imeiTv;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout invoiceDateCl;
    /**
     * In InvoiceBinding this is slot 9, id invoiceDateIv; invoiceDateLabel is invoiceDateLabelTv.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView invoiceDateIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView invoiceDateLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView invoiceDateTv;
    /**
     * This is a binding, not a view: the included layout_new_toolbar in slot 1. The constructor
     * registers it as contained.
     */
    @NonNull
    public final org.app.mydukan.databinding.AbstractToolbarBinding toolbar;
    /**
     * In InvoiceBinding this is slot 23, id productDetailsCv; retailerDetailsLayout is
     * retailerDetailsCv.
     */
    @NonNull
    public final androidx.cardview.widget.CardView productDetailsLayout;
    /**
     * In InvoiceBinding this is slot 25, id productIMEITv.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView serialNumberTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView productNameTv;
    @NonNull
    public final androidx.cardview.widget.CardView retailerDetailsLayout;
    /**
     * In InvoiceBinding this is slot 19, id rvTitle.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView seriesRecycler;
    @NonNull
    public final android.widget.LinearLayout selectDateLt;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView sellOutDateTv;
    /**
     * In InvoiceBinding this is slot 26, id sellOutPriceEd.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText sellPriceEt;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton shareInvoiceBtn;
    /**
     * In InvoiceBinding this is slot 6, id txtInvoiceNumber.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText invoiceNumberEt;
    /**
     * In InvoiceBinding this is slot 15, id txtNotes.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText notesEt;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView retailerAddressTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView retailerEmailTv;
    /**
     * In InvoiceBinding this is slot 31, id txtRetailerGSTN.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView retailerGstinText;
    /**
     * In InvoiceBinding this is slot 30, id txtRetailerOutletName.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView outletNameTv;
    /**
     * In InvoiceBinding this is slot 33, id txtRetailerPhone1; retailerPhone2Text is slot 34,
     * txtRetailerPhone2.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView retailerPhoneTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView retailerPhone2Text;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView updateTermsAndCondBtn;
    /**
     * In InvoiceBinding this is slot 2, id userDetailsCv. The buyer name, mobile and email inputs
     * are userNameEd, userMobileNumberEd and userEmailAddressEd (slots 3, 4, 5).
     */
    @NonNull
    public final androidx.cardview.widget.CardView userDetailsCard;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText buyerEmailEt;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText buyerMobileEt;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText buyerNameEt;
    /**
     * localFieldId is passed to ViewDataBinding as the count of observed local fields;
     * InvoiceBinding passes 1. Several parameters share a type, so swapping two of them compiles
     * but stores the wrong view.
     */
    protected InvoiceBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root_, int localFieldId
        , androidx.appcompat.widget.AppCompatEditText batteryNoEt
        , androidx.appcompat.widget.AppCompatButton btnEditRetailerDetails
        , androidx.appcompat.widget.AppCompatEditText chargerNoEt
        , androidx.appcompat.widget.AppCompatEditText buyerAddressEt
        , androidx.appcompat.widget.AppCompatButton generateShareBtn
        , androidx.appcompat.widget.LinearLayoutCompat sectionLayout
        , androidx.appcompat.widget.SwitchCompat gstSwitch, androidx.appcompat.widget.AppCompatTextView gstLabelTv
        , androidx.appcompat.widget.AppCompatEditText buyerGstinEt, androidx.appcompat.widget.AppCompatTextView helptextTv
        , androidx.appcompat.widget.AppCompatTextView imeiTv
        , androidx.constraintlayout.widget.ConstraintLayout invoiceDateCl
        , androidx.appcompat.widget.AppCompatImageView invoiceDateIcon
        , androidx.appcompat.widget.AppCompatTextView invoiceDateLabel
        , androidx.appcompat.widget.AppCompatTextView invoiceDateTv
        , org.app.mydukan.databinding.AbstractToolbarBinding toolbar
        , androidx.cardview.widget.CardView productDetailsLayout
        , androidx.appcompat.widget.AppCompatTextView serialNumberTv
        , androidx.appcompat.widget.AppCompatTextView productNameTv
        , androidx.cardview.widget.CardView retailerDetailsLayout
        , androidx.recyclerview.widget.RecyclerView seriesRecycler
        , android.widget.LinearLayout selectDateLt
        , androidx.appcompat.widget.AppCompatTextView sellOutDateTv
        , androidx.appcompat.widget.AppCompatEditText sellPriceEt
        , androidx.appcompat.widget.AppCompatButton shareInvoiceBtn
        , androidx.appcompat.widget.AppCompatEditText invoiceNumberEt
        , androidx.appcompat.widget.AppCompatEditText notesEt
        , androidx.appcompat.widget.AppCompatTextView retailerAddressTv
        , androidx.appcompat.widget.AppCompatTextView retailerEmailTv
        , androidx.appcompat.widget.AppCompatTextView retailerGstinText
        , androidx.appcompat.widget.AppCompatTextView outletNameTv
        , androidx.appcompat.widget.AppCompatTextView retailerPhoneTv
        , androidx.appcompat.widget.AppCompatTextView retailerPhone2Text
        , androidx.appcompat.widget.AppCompatTextView updateTermsAndCondBtn
        , androidx.cardview.widget.CardView userDetailsCard
        , androidx.appcompat.widget.AppCompatEditText buyerEmailEt
        , androidx.appcompat.widget.AppCompatEditText buyerMobileEt
        , androidx.appcompat.widget.AppCompatEditText buyerNameEt
        ) {
        super(bindingComponent, root_, localFieldId);
        this.batteryNoEt = batteryNoEt;
        this.btnEditRetailerDetails = btnEditRetailerDetails;
        this.chargerNoEt = chargerNoEt;
        this.buyerAddressEt = buyerAddressEt;
        this.generateShareBtn = generateShareBtn;
        this.sectionLayout = sectionLayout;
        this.gstSwitch = gstSwitch;
        this.gstLabelTv = gstLabelTv;
        this.buyerGstinEt = buyerGstinEt;
        this.helptextTv = helptextTv;
        this.imeiTv = imeiTv;
        this.invoiceDateCl = invoiceDateCl;
        this.invoiceDateIcon = invoiceDateIcon;
        this.invoiceDateLabel = invoiceDateLabel;
        this.invoiceDateTv = invoiceDateTv;
        this.toolbar = toolbar;
        // Makes the toolbar forward its rebind requests to this binding, so one pass covers both.
        // It must come after the assignment because it reads this.toolbar.
        setContainedBinding(this.toolbar);
        this.productDetailsLayout = productDetailsLayout;
        this.serialNumberTv = serialNumberTv;
        this.productNameTv = productNameTv;
        this.retailerDetailsLayout = retailerDetailsLayout;
        this.seriesRecycler = seriesRecycler;
        this.selectDateLt = selectDateLt;
        this.sellOutDateTv = sellOutDateTv;
        this.sellPriceEt = sellPriceEt;
        this.shareInvoiceBtn = shareInvoiceBtn;
        this.invoiceNumberEt = invoiceNumberEt;
        this.notesEt = notesEt;
        this.retailerAddressTv = retailerAddressTv;
        this.retailerEmailTv = retailerEmailTv;
        this.retailerGstinText = retailerGstinText;
        this.outletNameTv = outletNameTv;
        this.retailerPhoneTv = retailerPhoneTv;
        this.retailerPhone2Text = retailerPhone2Text;
        this.updateTermsAndCondBtn = updateTermsAndCondBtn;
        this.userDetailsCard = userDetailsCard;
        this.buyerEmailEt = buyerEmailEt;
        this.buyerMobileEt = buyerMobileEt;
        this.buyerNameEt = buyerNameEt;
    }
}
