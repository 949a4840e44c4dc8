/*
 * Abstract base that keeps thirty-nine views in public final fields: edit texts, text views, image
 * views, buttons, a radio group, two radio buttons, several layouts and two views typed only as
 * View. The constructor is its only code. It passes the component, root and observable-field count
 * to ViewDataBinding and assigns each view argument to the field of the same name. Finding the
 * views and passing them in the right order is left to a subclass, and this class binds no data
 * and handles no changes.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the scheme form: title, dates, brand, target and document.
 */
public abstract class FormFieldsBinding extends ViewDataBinding {
    /**
     * amountBtn, noOfUnitsBtn, percentageBtn and valueBtn are RelativeLayouts rather than Button
     * subclasses; their texts are the separate fields amountTv, noOfUnitsTv, percentageTv and
     * valueTv.
     */
    public final RelativeLayout amountBtn;

    public final AppCompatTextView amountTv;

    public final AppCompatTextView documentLabelTv;

    public final AppCompatTextView brandTv;

    /**
     * cancleSchemeBtn, sumbitBtn and updateSchemeBtn are the only three AppCompatButtons.
     */
    public final AppCompatButton cancleSchemeBtn;

    /**
     * closePreviewImageIcon, previewImageView, selectedImageView and toolbarBack are all
     * AppCompatImageViews, so only the field name tells them apart.
     */
    public final AppCompatImageView closePreviewImageIcon;

    public final AppCompatTextView configureSchemeTextTitle;

    public final LinearLayoutCompat datePartLayout;

    /**
     * fromDateEv, toDateEv and schemeTitleEv are the only editable text fields.
     */
    public final AppCompatEditText fromDateEv;

    public final AppCompatTextView selectionTv;

    /**
     * Typed as plain View, so a caller needs a cast before using any method of the actual toolbar
     * class; popupToolbar is declared the same way.
     */
    public final View layoutNewToolBarAppBar;

    public final AppCompatTextView productNameTv;

    public final AppCompatTextView noOfUnitsTv;

    public final RelativeLayout noOfUnitsBtn;

    public final AppCompatTextView payoutAmountTitle;

    public final RelativeLayout percentageBtn;

    public final AppCompatTextView percentageTv;

    /**
     * previewLayout is the one ConstraintLayout; datePartLayout, selectFileLayout and
     * targetTypeLinearLayout are LinearLayoutCompats.
     */
    public final ConstraintLayout previewLayout;

    public final View popupToolbar;

    public final AppCompatImageView previewImageView;

    /**
     * radioTitle is a RadioGroup, while sellInRadio and sellOutRadio are kept as separate fields,
     * so code can read either button without going through the group.
     */
    public final RadioGroup radioTitle;

    public final AppCompatEditText schemeTitleEv;

    public final AppCompatTextView selectBrandTitle;

    public final AppCompatTextView selectDateTitleText;

    public final LinearLayoutCompat selectFileLayout;

    public final AppCompatImageView selectedImageView;

    public final AppCompatTextView selectedFileTv;

    public final AppCompatRadioButton sellInRadio;

    public final AppCompatRadioButton sellOutRadio;

    public final AppCompatButton sumbitBtn;

    public final LinearLayoutCompat targetTypeLinearLayout;

    public final AppCompatTextView targetTypeTitle;

    public final AppCompatEditText toDateEv;

    public final AppCompatImageView toolbarBack;

    public final AppCompatTextView toolbarTitle;

    public final AppCompatButton updateSchemeBtn;

    public final AppCompatTextView updateSchemeTextView;

    public final RelativeLayout valueBtn;

    public final AppCompatTextView valueTv;

    /**
     * Parameter order is the contract with the subclass. Sixteen parameters share the
     * AppCompatTextView type, so two of them swapped in the call still compile, and each field
     * then holds the other's view. Arguments are stored without null checks.
     */
    protected FormFieldsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout amountBtn,
            AppCompatTextView amountTv,
            AppCompatTextView documentLabelTv,
            AppCompatTextView brandTv,
            AppCompatButton cancleSchemeBtn,
            AppCompatImageView closePreviewImageIcon,
            AppCompatTextView configureSchemeTextTitle,
            LinearLayoutCompat datePartLayout,
            AppCompatEditText fromDateEv,
            AppCompatTextView selectionTv,
            View layoutNewToolBarAppBar,
            AppCompatTextView productNameTv,
            AppCompatTextView noOfUnitsTv,
            RelativeLayout noOfUnitsBtn,
            AppCompatTextView payoutAmountTitle,
            RelativeLayout percentageBtn,
            AppCompatTextView percentageTv,
            ConstraintLayout previewLayout,
            View popupToolbar,
            AppCompatImageView previewImageView,
            RadioGroup radioTitle,
            AppCompatEditText schemeTitleEv,
            AppCompatTextView selectBrandTitle,
            AppCompatTextView selectDateTitleText,
            LinearLayoutCompat selectFileLayout,
            AppCompatImageView selectedImageView,
            AppCompatTextView selectedFileTv,
            AppCompatRadioButton sellInRadio,
            AppCompatRadioButton sellOutRadio,
            AppCompatButton sumbitBtn,
            LinearLayoutCompat targetTypeLinearLayout,
            AppCompatTextView targetTypeTitle,
            AppCompatEditText toDateEv,
            AppCompatImageView toolbarBack,
            AppCompatTextView toolbarTitle,
            AppCompatButton updateSchemeBtn,
            AppCompatTextView updateSchemeTextView,
            RelativeLayout valueBtn,
            AppCompatTextView valueTv) {
        // localFieldCount only sizes the base class's table of observed fields and has nothing to
        // do with the thirty-nine views.
        super(_bindingComponent, _root, _localFieldCount);
        this.amountBtn = amountBtn;
        this.amountTv = amountTv;
        this.documentLabelTv = documentLabelTv;
        this.brandTv = brandTv;
        this.cancleSchemeBtn = cancleSchemeBtn;
        this.closePreviewImageIcon = closePreviewImageIcon;
        this.configureSchemeTextTitle = configureSchemeTextTitle;
        this.datePartLayout = datePartLayout;
        this.fromDateEv = fromDateEv;
        this.selectionTv = selectionTv;
        this.layoutNewToolBarAppBar = layoutNewToolBarAppBar;
        this.productNameTv = productNameTv;
        this.noOfUnitsTv = noOfUnitsTv;
        this.noOfUnitsBtn = noOfUnitsBtn;
        this.payoutAmountTitle = payoutAmountTitle;
        this.percentageBtn = percentageBtn;
        this.percentageTv = percentageTv;
        this.previewLayout = previewLayout;
        this.popupToolbar = popupToolbar;
        this.previewImageView = previewImageView;
        this.radioTitle = radioTitle;
        this.schemeTitleEv = schemeTitleEv;
        this.selectBrandTitle = selectBrandTitle;
        this.selectDateTitleText = selectDateTitleText;
        this.selectFileLayout = selectFileLayout;
        this.selectedImageView = selectedImageView;
        this.selectedFileTv = selectedFileTv;
        this.sellInRadio = sellInRadio;
        this.sellOutRadio = sellOutRadio;
        this.sumbitBtn = sumbitBtn;
        this.targetTypeLinearLayout = targetTypeLinearLayout;
        this.targetTypeTitle = targetTypeTitle;
        this.toDateEv = toDateEv;
        this.toolbarBack = toolbarBack;
        this.toolbarTitle = toolbarTitle;
        this.updateSchemeBtn = updateSchemeBtn;
        this.updateSchemeTextView = updateSchemeTextView;
        this.valueBtn = valueBtn;
        this.valueTv = valueTv;
    }
}
