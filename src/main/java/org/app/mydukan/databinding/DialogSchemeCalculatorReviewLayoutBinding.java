/*
 * Holds final references to the views of a scheme calculator review dialog. The views are: a
 * toolbar area and title, section headers for date, incentive, payment and target, review texts
 * for the scheme, dates, incentive, payout and target, a selected-file area, a product list, and
 * cancel and submit buttons. A subclass passes the views in constructor order, and they are stored
 * once.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for the scheme calculator's review dialog.
 */
public abstract class DialogSchemeCalculatorReviewLayoutBinding extends ViewDataBinding {
    /**
     * A RelativeLayout, not a button widget, so it has no button styling of its own.
     */
    public final RelativeLayout amountBtn;

    /**
     * Header containers; paymentTypeTitle and targetTypeTitle are LinearLayoutCompat groups, not
     * text views.
     */
    public final LinearLayoutCompat dateTitleLayout;

    /**
     * AppCompatTextView header for the incentive section.
     */
    public final AppCompatTextView incentiveTypeTitle;

    /**
     * RelativeLayout that holds the dialog's toolbar area.
     */
    public final RelativeLayout layoutNewToolBarAppBar;

    public final LinearLayoutCompat paymentTypeTitle;

    /**
     * AppCompatButton actions; this class attaches no click listeners.
     */
    public final AppCompatButton cancelButton;

    public final AppCompatButton submitButton;

    /**
     * Texts showing the entered values for review; this class fills none of them.
     */
    public final AppCompatTextView reviewFromDateText;

    public final AppCompatTextView reviewIncentiveText;

    public final AppCompatTextView reviewPayoutText;

    public final AppCompatTextView reviewSchemeTitleText;

    /**
     * Container for the selected file section.
     */
    public final LinearLayoutCompat selectedFileLayout;

    /**
     * RecyclerView of chosen products; its adapter is set by callers.
     */
    public final RecyclerView selectedProductList;

    /**
     * Review texts for the target and the end date.
     */
    public final AppCompatTextView reviewTargetText;

    public final AppCompatTextView reviewToDateText;

    /**
     * Heading for the date section.
     */
    public final AppCompatTextView selectDateTitle;

    public final LinearLayoutCompat targetTypeTitle;

    /**
     * Title text inside the toolbar area.
     */
    public final AppCompatTextView toolbarTitle;

    protected DialogSchemeCalculatorReviewLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout amountBtn,
            LinearLayoutCompat dateTitleLayout,
            AppCompatTextView incentiveTypeTitle,
            RelativeLayout layoutNewToolBarAppBar,
            LinearLayoutCompat paymentTypeTitle,
            AppCompatButton cancelButton,
            AppCompatButton submitButton,
            AppCompatTextView reviewFromDateText,
            AppCompatTextView reviewIncentiveText,
            AppCompatTextView reviewPayoutText,
            AppCompatTextView reviewSchemeTitleText,
            LinearLayoutCompat selectedFileLayout,
            RecyclerView selectedProductList,
            AppCompatTextView reviewTargetText,
            AppCompatTextView reviewToDateText,
            AppCompatTextView selectDateTitle,
            LinearLayoutCompat targetTypeTitle,
            AppCompatTextView toolbarTitle) {
        // _localFieldCount tells the base how many observable fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.amountBtn = amountBtn;
        this.dateTitleLayout = dateTitleLayout;
        this.incentiveTypeTitle = incentiveTypeTitle;
        this.layoutNewToolBarAppBar = layoutNewToolBarAppBar;
        this.paymentTypeTitle = paymentTypeTitle;
        this.cancelButton = cancelButton;
        this.submitButton = submitButton;
        this.reviewFromDateText = reviewFromDateText;
        this.reviewIncentiveText = reviewIncentiveText;
        this.reviewPayoutText = reviewPayoutText;
        this.reviewSchemeTitleText = reviewSchemeTitleText;
        this.selectedFileLayout = selectedFileLayout;
        this.selectedProductList = selectedProductList;
        this.reviewTargetText = reviewTargetText;
        this.reviewToDateText = reviewToDateText;
        this.selectDateTitle = selectDateTitle;
        this.targetTypeTitle = targetTypeTitle;
        this.toolbarTitle = toolbarTitle;
    }
}
