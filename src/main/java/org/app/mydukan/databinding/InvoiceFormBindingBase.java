/*
 * Holds typed public references to every view of the invoice form and to the included toolbar
 * binding, for screens to read after inflation. The constructor passes the binding component, root
 * view and local field count up to ViewDataBinding, assigns each reference, and registers the
 * toolbar as a contained binding. A subclass supplies the views already looked up and cast;
 * nothing here finds or changes views.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract, so instances come from a subclass such as InvoiceFormBinding, which fills every field
 * from its slot array.
 */
public abstract class InvoiceFormBindingBase extends ViewDataBinding {

    /**
     * Filled from R.id.addMoreTv, slot 32, which is the first view argument of the subclass's
     * super call.
     */
    @NonNull
    public final AppCompatTextView addMoreText;

    @NonNull
    public final AppCompatImageView addQtyButton;

    @NonNull
    public final AppCompatEditText amountEdit;

    /**
     * Filled from the view with R.id.calender, slot 7 in InvoiceFormBinding.
     */
    @NonNull
    public final AppCompatImageView calendarIcon;

    /**
     * Filled from R.id.close_search_layout, slot 35, and typed as a plain ImageView.
     */
    @NonNull
    public final ImageView closeSearchButton;

    @NonNull
    public final AppCompatEditText customerAddressEdit;

    @NonNull
    public final AppCompatEditText customerNameEdit;

    @NonNull
    public final LinearLayoutCompat dateLayout;

    @NonNull
    public final AppCompatTextView dateText;

    @NonNull
    public final AppCompatEditText emailEdit;

    @NonNull
    public final AppCompatButton generateInvoiceButton;

    @NonNull
    public final SwitchCompat gstChallanSwitch;

    @NonNull
    public final AppCompatTextView gstChallanText;

    @NonNull
    public final AppCompatEditText gstNumberEdit;

    @NonNull
    public final AppCompatTextView gstText;

    /**
     * Filled from R.id.helptextTv, slot 9.
     */
    @NonNull
    public final AppCompatTextView helpText;

    @NonNull
    public final AppCompatEditText imeiEdit;

    @NonNull
    public final RecyclerView imeiRecycler;

    @NonNull
    public final LinearLayoutCompat imeiSingleLayout;

    @NonNull
    public final AppCompatTextView imeiText;

    /**
     * Filled from R.id.invoiceId, slot 8.
     */
    @NonNull
    public final AppCompatEditText invoiceIdEdit;

    @NonNull
    public final RelativeLayout invoiceProductsSearchLayout;

    @NonNull
    public final LinearLayout mainSearchLayout;

    @NonNull
    public final RecyclerView modelSearchRecycler;

    /**
     * Filled from R.id.nestedScrollView, slot 2.
     */
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final AppCompatEditText phoneNumberEdit;

    @NonNull
    public final RecyclerView productListRecycler;

    @NonNull
    public final AppCompatTextView productModelText;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final AppCompatTextView quantityText;

    @NonNull
    public final AppCompatImageView removeQtyButton;

    /**
     * Filled from R.id.scanImeiIv, slot 29.
     */
    @NonNull
    public final AppCompatImageView scanImeiButton;

    @NonNull
    public final RelativeLayout searchLayout;

    @NonNull
    public final EditText searchModelEdit;

    /**
     * Filled from R.id.searchModelSpinner, slot 21. It is a plain Spinner, while
     * selectBrandSpinner is an AppCompatSpinner.
     */
    @NonNull
    public final Spinner searchModelSpinner;

    @NonNull
    public final AppCompatImageView searchProductsIcon;

    @NonNull
    public final AppCompatSpinner selectBrandSpinner;

    /**
     * Filled from R.id.selectedModelNameTxt, slot 19.
     */
    @NonNull
    public final TextView selectedModelName;

    /**
     * Binding of the included layout_new_toolbar layout, from slot 1. InvoiceFormBinding calls it
     * directly in invalidateAll, hasPendingBindings and executeBindings, so it must be present
     * once construction ends.
     */
    @Nullable
    public final AbstractToolbarBinding toolbarBinding;

    /**
     * Parameters arrive in field order, so a subclass must pass every view at exactly its
     * position. Swapping two views of the same type would still compile but would point the fields
     * at the wrong views.
     */
    protected InvoiceFormBindingBase(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, AppCompatTextView addMoreText, AppCompatImageView addQtyButton,
        AppCompatEditText amountEdit, AppCompatImageView calendarIcon, ImageView closeSearchButton,
        AppCompatEditText customerAddressEdit, AppCompatEditText customerNameEdit,
        LinearLayoutCompat dateLayout, AppCompatTextView dateText, AppCompatEditText emailEdit,
        AppCompatButton generateInvoiceButton, SwitchCompat gstChallanSwitch,
        AppCompatTextView gstChallanText, AppCompatEditText gstNumberEdit,
        AppCompatTextView gstText, AppCompatTextView helpText, AppCompatEditText imeiEdit,
        RecyclerView imeiRecycler, LinearLayoutCompat imeiSingleLayout, AppCompatTextView imeiText,
        AppCompatEditText invoiceIdEdit, RelativeLayout invoiceProductsSearchLayout,
        LinearLayout mainSearchLayout, RecyclerView modelSearchRecycler, NestedScrollView scrollView,
        AppCompatEditText phoneNumberEdit, RecyclerView productListRecycler,
        AppCompatTextView productModelText, ProgressBar progressBar, AppCompatTextView quantityText,
        AppCompatImageView removeQtyButton, AppCompatImageView scanImeiButton,
        RelativeLayout searchLayout, EditText searchModelEdit, Spinner searchModelSpinner,
        AppCompatImageView searchProductsIcon, AppCompatSpinner selectBrandSpinner,
        TextView selectedModelName, AbstractToolbarBinding toolbarBinding) {
        // _localFieldCount tells ViewDataBinding how many observable local fields to track;
        // InvoiceFormBinding passes 1, for the toolbar.
        super(_bindingComponent, _root, _localFieldCount);
        this.addMoreText = addMoreText;
        this.addQtyButton = addQtyButton;
        this.amountEdit = amountEdit;
        this.calendarIcon = calendarIcon;
        this.closeSearchButton = closeSearchButton;
        this.customerAddressEdit = customerAddressEdit;
        this.customerNameEdit = customerNameEdit;
        this.dateLayout = dateLayout;
        this.dateText = dateText;
        this.emailEdit = emailEdit;
        this.generateInvoiceButton = generateInvoiceButton;
        this.gstChallanSwitch = gstChallanSwitch;
        this.gstChallanText = gstChallanText;
        this.gstNumberEdit = gstNumberEdit;
        this.gstText = gstText;
        this.helpText = helpText;
        this.imeiEdit = imeiEdit;
        this.imeiRecycler = imeiRecycler;
        this.imeiSingleLayout = imeiSingleLayout;
        this.imeiText = imeiText;
        this.invoiceIdEdit = invoiceIdEdit;
        this.invoiceProductsSearchLayout = invoiceProductsSearchLayout;
        this.mainSearchLayout = mainSearchLayout;
        this.modelSearchRecycler = modelSearchRecycler;
        this.scrollView = scrollView;
        this.phoneNumberEdit = phoneNumberEdit;
        this.productListRecycler = productListRecycler;
        this.productModelText = productModelText;
        this.progressBar = progressBar;
        this.quantityText = quantityText;
        this.removeQtyButton = removeQtyButton;
        this.scanImeiButton = scanImeiButton;
        this.searchLayout = searchLayout;
        this.searchModelEdit = searchModelEdit;
        this.searchModelSpinner = searchModelSpinner;
        this.searchProductsIcon = searchProductsIcon;
        this.selectBrandSpinner = selectBrandSpinner;
        this.selectedModelName = selectedModelName;
        this.toolbarBinding = toolbarBinding;
        // Runs after the assignment, so the toolbar binding is already registered as contained by
        // this one before the subclass constructor invalidates it.
        setContainedBinding(this.toolbarBinding);
    }

}
