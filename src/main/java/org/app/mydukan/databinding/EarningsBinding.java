/*
 * Exposes the views of an earnings screen as public final fields. These are a toolbar with back
 * and settings icons and a tab strip, an earnings card with total, purchase and sales figures, a
 * top-models card with its list, an earning-distribution list and two action controls. A concrete
 * subclass finds each view in the inflated layout and passes it to the constructor, after which
 * the references never change. Every field is @NonNull, so callers may use them directly as long
 * as the subclass supplies real views.
 */
package org.app.mydukan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class EarningsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton addSalesButton;
    /**
     * aggeEarningsAmount is an AppCompatTextView while aggePurchaseAmount and aggeSalesAmount are
     * plain TextViews; all three take their text through setText in the same way.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView aggeEarningsAmount;
    @NonNull
    public final android.widget.TextView aggePurchaseAmount;
    @NonNull
    public final android.widget.TextView aggeSalesAmount;
    /**
     * This class sets no adapter or layout manager on this list, or on topModelsRecyclerView; the
     * code that uses the binding must fill both.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView earningDistributionRecyclerView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView earningDistributionTitle;
    @NonNull
    public final androidx.cardview.widget.CardView earningsCard;
    @NonNull
    public final android.widget.TextView earningsHeading;
    @NonNull
    public final android.widget.LinearLayout earningsHeadingLayout;
    /**
     * Typed only as View, so code that needs methods of the actual widget must cast it to that
     * class first; divider below is the same.
     */
    @NonNull
    public final android.view.View appBarLayout;
    @NonNull
    public final android.view.View divider;
    /**
     * Also a plain View; attaching a click listener needs no cast because setOnClickListener is
     * defined on View.
     */
    @NonNull
    public final android.view.View mySchemeButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView noBrandEarningsText;
    /**
     * noEarningLayout and yesEarningLayout, like noModelsText and yesModelLayout, are separate
     * views, and nothing in this class links their visibility.
     */
    @NonNull
    public final android.widget.RelativeLayout noEarningLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView noModelsText;
    @NonNull
    public final android.widget.TextView notEarningsText;
    @NonNull
    public final android.widget.TextView purchaseHeading;
    @NonNull
    public final android.widget.TextView salesHeading;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout scrollConstrainLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView settingIcon;
    /**
     * A Material TabLayout; its tabs and selection listener are not set up in this class.
     */
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView toolbarBack;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView toolbarTitle;
    @NonNull
    public final androidx.cardview.widget.CardView topModelsCard;
    @NonNull
    public final android.widget.TextView topModelsHeading;
    @NonNull
    public final android.widget.LinearLayout topModelsHeadingLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView topModelsRecyclerView;
    @NonNull
    public final android.widget.LinearLayout yesEarningLayout;
    @NonNull
    public final android.widget.LinearLayout yesModelLayout;

    /**
     * Parameters follow field declaration order and each is assigned to the field of the same
     * name. Several neighbours share a type, such as the TextView headings, so a subclass that
     * swaps two of them still compiles but wires the wrong view.
     */
    protected EarningsBinding(@NonNull androidx.databinding.DataBindingComponent _bindingComponent, @NonNull View _root, int _localFieldCount
            , @NonNull androidx.appcompat.widget.AppCompatButton addSalesButton
            , @NonNull androidx.appcompat.widget.AppCompatTextView aggeEarningsAmount
            , @NonNull android.widget.TextView aggePurchaseAmount
            , @NonNull android.widget.TextView aggeSalesAmount
            , @NonNull androidx.recyclerview.widget.RecyclerView earningDistributionRecyclerView
            , @NonNull androidx.appcompat.widget.AppCompatTextView earningDistributionTitle
            , @NonNull androidx.cardview.widget.CardView earningsCard
            , @NonNull android.widget.TextView earningsHeading
            , @NonNull android.widget.LinearLayout earningsHeadingLayout
            , @NonNull android.view.View appBarLayout
            , @NonNull android.view.View divider
            , @NonNull android.view.View mySchemeButton
            , @NonNull androidx.appcompat.widget.AppCompatTextView noBrandEarningsText
            , @NonNull android.widget.RelativeLayout noEarningLayout
            , @NonNull androidx.appcompat.widget.AppCompatTextView noModelsText
            , @NonNull android.widget.TextView notEarningsText
            , @NonNull android.widget.TextView purchaseHeading
            , @NonNull android.widget.TextView salesHeading
            , @NonNull androidx.constraintlayout.widget.ConstraintLayout scrollConstrainLayout
            , @NonNull androidx.appcompat.widget.AppCompatImageView settingIcon
            , @NonNull com.google.android.material.tabs.TabLayout tabLayout
            , @NonNull androidx.appcompat.widget.AppCompatImageView toolbarBack
            , @NonNull androidx.appcompat.widget.AppCompatTextView toolbarTitle
            , @NonNull androidx.cardview.widget.CardView topModelsCard
            , @NonNull android.widget.TextView topModelsHeading
            , @NonNull android.widget.LinearLayout topModelsHeadingLayout
            , @NonNull androidx.recyclerview.widget.RecyclerView topModelsRecyclerView
            , @NonNull android.widget.LinearLayout yesEarningLayout
            , @NonNull android.widget.LinearLayout yesModelLayout
    ) {
        // The base class gets the component, root and observed-field count first, as Java requires
        // before any field assignment.
        super(_bindingComponent, _root, _localFieldCount);
        this.addSalesButton = addSalesButton;
        this.aggeEarningsAmount = aggeEarningsAmount;
        this.aggePurchaseAmount = aggePurchaseAmount;
        this.aggeSalesAmount = aggeSalesAmount;
        this.earningDistributionRecyclerView = earningDistributionRecyclerView;
        this.earningDistributionTitle = earningDistributionTitle;
        this.earningsCard = earningsCard;
        this.earningsHeading = earningsHeading;
        this.earningsHeadingLayout = earningsHeadingLayout;
        this.appBarLayout = appBarLayout;
        this.divider = divider;
        this.mySchemeButton = mySchemeButton;
        this.noBrandEarningsText = noBrandEarningsText;
        this.noEarningLayout = noEarningLayout;
        this.noModelsText = noModelsText;
        this.notEarningsText = notEarningsText;
        this.purchaseHeading = purchaseHeading;
        this.salesHeading = salesHeading;
        this.scrollConstrainLayout = scrollConstrainLayout;
        this.settingIcon = settingIcon;
        this.tabLayout = tabLayout;
        this.toolbarBack = toolbarBack;
        this.toolbarTitle = toolbarTitle;
        this.topModelsCard = topModelsCard;
        this.topModelsHeading = topModelsHeading;
        this.topModelsHeadingLayout = topModelsHeadingLayout;
        this.topModelsRecyclerView = topModelsRecyclerView;
        this.yesEarningLayout = yesEarningLayout;
        this.yesModelLayout = yesModelLayout;
    }
}
