/*
 * Holds the views of a scheme review dialog as final public fields. These are a toolbar layout and
 * title, and text views for the scheme title, incentive, from and to dates, target and payout.
 * There are labels for the incentive type and the date selection, and containers for the date,
 * target type, payment type and amount rows. The rest are a selected-file view, a RecyclerView of
 * selected products, and cancel and submit buttons. A subclass supplies all eighteen views through
 * the protected constructor, which passes the component, root and observed-field count to
 * ViewDataBinding and then assigns each view in parameter order.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ReviewSchemeBaseBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout amountLayout;

    @NonNull
    public final LinearLayoutCompat dateTitleLayout;

    @NonNull
    public final AppCompatTextView incentiveTypeTitle;

    @NonNull
    public final RelativeLayout ToolbarLayout;

    @NonNull
    public final LinearLayoutCompat paymentTypeLayout;

    @NonNull
    public final AppCompatButton reviewDialogCancleBtn;

    @NonNull
    public final AppCompatButton reviewDialogSubmitBtn;

    @NonNull
    public final AppCompatTextView reviewFromDateTv;

    @NonNull
    public final AppCompatTextView reviewIncentiveTv;

    @NonNull
    public final AppCompatTextView reviewPayoutTv;

    @NonNull
    public final AppCompatTextView reviewSchemeTitleTv;

    @NonNull
    public final LinearLayoutCompat reviewSelectedFileView;

    @NonNull
    public final RecyclerView reviewSelectedProductRecyclerView;

    @NonNull
    public final AppCompatTextView reviewTargetTv;

    @NonNull
    public final AppCompatTextView reviewToDateTv;

    @NonNull
    public final AppCompatTextView selectDateTitle;

    @NonNull
    public final LinearLayoutCompat targetTypeLayout;

    @NonNull
    public final AppCompatTextView toolbarTitle;

    /**
     * Any subclass must pass the views in exactly this order. Types alone do not catch a swap
     * between views of the same type, such as the nine AppCompatTextView parameters.
     */
    protected ReviewSchemeBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout amountLayout
        , LinearLayoutCompat dateTitleLayout
        , AppCompatTextView incentiveTypeTitle
        , RelativeLayout ToolbarLayout
        , LinearLayoutCompat paymentTypeLayout
        , AppCompatButton reviewDialogCancleBtn
        , AppCompatButton reviewDialogSubmitBtn
        , AppCompatTextView reviewFromDateTv
        , AppCompatTextView reviewIncentiveTv
        , AppCompatTextView reviewPayoutTv
        , AppCompatTextView reviewSchemeTitleTv
        , LinearLayoutCompat reviewSelectedFileView
        , RecyclerView reviewSelectedProductRecyclerView
        , AppCompatTextView reviewTargetTv
        , AppCompatTextView reviewToDateTv
        , AppCompatTextView selectDateTitle
        , LinearLayoutCompat targetTypeLayout
        , AppCompatTextView toolbarTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountLayout = amountLayout;
        this.dateTitleLayout = dateTitleLayout;
        this.incentiveTypeTitle = incentiveTypeTitle;
        this.ToolbarLayout = ToolbarLayout;
        this.paymentTypeLayout = paymentTypeLayout;
        this.reviewDialogCancleBtn = reviewDialogCancleBtn;
        this.reviewDialogSubmitBtn = reviewDialogSubmitBtn;
        this.reviewFromDateTv = reviewFromDateTv;
        this.reviewIncentiveTv = reviewIncentiveTv;
        this.reviewPayoutTv = reviewPayoutTv;
        this.reviewSchemeTitleTv = reviewSchemeTitleTv;
        this.reviewSelectedFileView = reviewSelectedFileView;
        this.reviewSelectedProductRecyclerView = reviewSelectedProductRecyclerView;
        this.reviewTargetTv = reviewTargetTv;
        this.reviewToDateTv = reviewToDateTv;
        this.selectDateTitle = selectDateTitle;
        this.targetTypeLayout = targetTypeLayout;
        this.toolbarTitle = toolbarTitle;
    }

}
