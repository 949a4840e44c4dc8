/*
 * Holds the dashboard's views as public final fields so callers reach widgets directly instead of
 * looking them up. DashboardBinding casts each captured view and passes it through the single
 * constructor, which only stores them; nothing here reads or updates a view. Field names don't
 * always follow the layout ids, so the notes below give the id and slot that fill each field.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class DashboardBindingBase extends ViewDataBinding {
    /**
     * Filled from R.id.accessories_count (slot 12).
     */
    public final AppCompatTextView accessoriesCount;

    /**
     * Filled from R.id.activation_icon (slot 19); it is a text view, not an image view.
     */
    public final AppCompatTextView activationIcon;

    /**
     * A text view filled from R.id.addStock (slot 45).
     */
    public final AppCompatTextView addStockButton;

    /**
     * Filled from R.id.allStock (slot 16).
     */
    public final AppCompatTextView allStockText;

    /**
     * Card filled from R.id.card_price_drop_claim (slot 29); priceDropsCard comes from
     * R.id.card_price_drops (slot 25).
     */
    public final CardView priceDropClaimCard;

    public final CardView priceDropsCard;

    /**
     * Filled from R.id.cardSales (slot 20); schemesCard comes from R.id.cardSchemes (slot 35).
     */
    public final CardView salesCard;

    public final CardView schemesCard;

    public final AppCompatTextView claimsPercentage;

    public final AppCompatTextView claimsText;

    /**
     * Bar chart filled from R.id.grow_biz_pricedrop_chart (slot 26).
     */
    public final BarChart priceDropBarChart;

    /**
     * Pie chart filled from R.id.grow_biz_sales_chart (slot 21).
     */
    public final PieChart salesPieChart;

    /**
     * Bar chart filled from R.id.grow_biz_schemes_bar_chart (slot 38).
     */
    public final BarChart schemesBarChart;

    /**
     * Line chart filled from R.id.grow_biz_schemes_chart (slot 37), the schemes id without "bar".
     */
    public final LineChart schemesLineChart;

    public final AppCompatTextView activeCount;

    public final AppCompatTextView myPriceDrop;

    public final AppCompatTextView pendingClaims;

    /**
     * Filled from R.id.growbiz_scheme_earning (slot 44); schemeCount below comes from
     * R.id.growbiz_schemecount (slot 43).
     */
    public final AppCompatTextView schemeEarning;

    public final AppCompatTextView schemeCount;

    public final AppCompatTextView sellInCount;

    public final AppCompatTextView sellOutCount;

    public final AppCompatTextView settledClaims;

    public final AppCompatTextView totalPriceDrop;

    public final FloatingActionButton imeiFab;

    /**
     * Filled from R.id.ladypicture (slot 5).
     */
    public final AppCompatImageView ladyPicture;

    /**
     * RelativeLayout filled from R.id.layout_stoks (slot 4), a different view from
     * stocksContainer.
     */
    public final RelativeLayout stocksLayout;

    /**
     * Filled from R.id.lnAcceossoriesCount (slot 11).
     */
    public final LinearLayout accessoriesCountLayout;

    /**
     * Filled from R.id.lnNeedHelp (slot 3).
     */
    public final LinearLayoutCompat needHelpLayout;

    /**
     * Filled from R.id.lnStocks (slot 14).
     */
    public final LinearLayout stocksContainer;

    /**
     * The four mobileAccessoriesCount text fields come from the matching mobile_accessories_count
     * ids in slots 7, 10, 9 and 13, in field order.
     */
    public final AppCompatTextView mobileAccessoriesCount0;

    public final AppCompatTextView mobileAccessoriesCount01;

    public final AppCompatTextView mobileAccessoriesCount1;

    public final AppCompatTextView mobileAccessoriesCount11;

    /**
     * LinearLayout filled from R.id.mobile_accessories_countly (slot 6).
     */
    public final LinearLayout mobileAccessoriesCountLayout;

    public final AppCompatTextView mobileCount;

    public final AppCompatTextView purchaseStock;

    /**
     * LinearLayout filled from R.id.schemeCalculator (slot 36).
     */
    public final LinearLayout schemeCalculatorLayout;

    public final AppCompatTextView selloutStock;

    /**
     * RelativeLayout filled from R.id.toolbar (slot 1).
     */
    public final RelativeLayout toolbarLayout;

    /**
     * Filled from R.id.totalEarningsTv (slot 40).
     */
    public final AppCompatTextView totalEarnings;

    /**
     * Filled from R.id.totalSchemEarningValue (slot 42).
     */
    public final AppCompatTextView totalSchemeEarningValue;

    /**
     * Filled from R.id.totalSchemesTV (slot 39).
     */
    public final AppCompatTextView totalSchemesTv;

    /**
     * Filled from R.id.totalschemesEaringTv (slot 41).
     */
    public final AppCompatTextView totalSchemesEarning;

    /**
     * A LinearLayout, filled from R.id.updateStockText (slot 15).
     */
    public final LinearLayout updateStockLayout;

    /**
     * Filled from R.id.user_profile_home (slot 2).
     */
    public final ImageView userProfileImage;

    /**
     * Filled from R.id.vertical_progressbar (slot 30).
     */
    public final ProgressBar verticalProgressBar;

    /**
     * Arguments must arrive in exactly this order; many share the type AppCompatTextView, so
     * swapping two still compiles and puts the wrong view in a field.
     */
    protected DashboardBindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView accessoriesCount, AppCompatTextView activationIcon,
            AppCompatTextView addStockButton, AppCompatTextView allStockText,
            CardView priceDropClaimCard, CardView priceDropsCard, CardView salesCard,
            CardView schemesCard, AppCompatTextView claimsPercentage, AppCompatTextView claimsText,
            BarChart priceDropBarChart, PieChart salesPieChart, BarChart schemesBarChart,
            LineChart schemesLineChart, AppCompatTextView activeCount, AppCompatTextView myPriceDrop,
            AppCompatTextView pendingClaims, AppCompatTextView schemeEarning,
            AppCompatTextView schemeCount, AppCompatTextView sellInCount,
            AppCompatTextView sellOutCount, AppCompatTextView settledClaims,
            AppCompatTextView totalPriceDrop, FloatingActionButton imeiFab,
            AppCompatImageView ladyPicture, RelativeLayout stocksLayout,
            LinearLayout accessoriesCountLayout, LinearLayoutCompat needHelpLayout,
            LinearLayout stocksContainer, AppCompatTextView mobileAccessoriesCount0,
            AppCompatTextView mobileAccessoriesCount01, AppCompatTextView mobileAccessoriesCount1,
            AppCompatTextView mobileAccessoriesCount11, LinearLayout mobileAccessoriesCountLayout,
            AppCompatTextView mobileCount, AppCompatTextView purchaseStock,
            LinearLayout schemeCalculatorLayout, AppCompatTextView selloutStock,
            RelativeLayout toolbarLayout, AppCompatTextView totalEarnings,
            AppCompatTextView totalSchemeEarningValue, AppCompatTextView totalSchemesTv,
            AppCompatTextView totalSchemesEarning, LinearLayout updateStockLayout,
            ImageView userProfileImage, ProgressBar verticalProgressBar) {
        // The count tells ViewDataBinding how many observed fields to track; DashboardBinding
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.accessoriesCount = accessoriesCount;
        this.activationIcon = activationIcon;
        this.addStockButton = addStockButton;
        this.allStockText = allStockText;
        this.priceDropClaimCard = priceDropClaimCard;
        this.priceDropsCard = priceDropsCard;
        this.salesCard = salesCard;
        this.schemesCard = schemesCard;
        this.claimsPercentage = claimsPercentage;
        this.claimsText = claimsText;
        this.priceDropBarChart = priceDropBarChart;
        this.salesPieChart = salesPieChart;
        this.schemesBarChart = schemesBarChart;
        this.schemesLineChart = schemesLineChart;
        this.activeCount = activeCount;
        this.myPriceDrop = myPriceDrop;
        this.pendingClaims = pendingClaims;
        this.schemeEarning = schemeEarning;
        this.schemeCount = schemeCount;
        this.sellInCount = sellInCount;
        this.sellOutCount = sellOutCount;
        this.settledClaims = settledClaims;
        this.totalPriceDrop = totalPriceDrop;
        this.imeiFab = imeiFab;
        this.ladyPicture = ladyPicture;
        this.stocksLayout = stocksLayout;
        this.accessoriesCountLayout = accessoriesCountLayout;
        this.needHelpLayout = needHelpLayout;
        this.stocksContainer = stocksContainer;
        this.mobileAccessoriesCount0 = mobileAccessoriesCount0;
        this.mobileAccessoriesCount01 = mobileAccessoriesCount01;
        this.mobileAccessoriesCount1 = mobileAccessoriesCount1;
        this.mobileAccessoriesCount11 = mobileAccessoriesCount11;
        this.mobileAccessoriesCountLayout = mobileAccessoriesCountLayout;
        this.mobileCount = mobileCount;
        this.purchaseStock = purchaseStock;
        this.schemeCalculatorLayout = schemeCalculatorLayout;
        this.selloutStock = selloutStock;
        this.toolbarLayout = toolbarLayout;
        this.totalEarnings = totalEarnings;
        this.totalSchemeEarningValue = totalSchemeEarningValue;
        this.totalSchemesTv = totalSchemesTv;
        this.totalSchemesEarning = totalSchemesEarning;
        this.updateStockLayout = updateStockLayout;
        this.userProfileImage = userProfileImage;
        this.verticalProgressBar = verticalProgressBar;
    }
}
