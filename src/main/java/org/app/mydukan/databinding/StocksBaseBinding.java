/*
 * Gives direct access to the twenty-five views of the stocks summary. They are a card, a no-stocks
 * layout, a scroll container, a progress bar, a pie chart, the stocks RecyclerView, activation,
 * sell-in and sell-out texts, total amount and quantity texts, a more-than-a-month text, and four
 * numbered sets of chart indicator, brand name and brand quantity. Every field is public final and
 * assigned once in the constructor, so a caller can fill or toggle these views but never swap one
 * out.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.github.mikephil.charting.charts.PieChart;

/**
 * Base binding for the stocks summary: totals, the chart and the brand list.
 */
public abstract class StocksBaseBinding extends ViewDataBinding {
    public final CardView cardViewMyStocks;

    /**
     * Plain View type, so only base View methods such as setVisibility apply without a cast to its
     * real class.
     */
    public final View layoutNoStocks;

    /**
     * The indicators, names and quantities come as numbered fields 1 to 4 rather than arrays. Code
     * that fills the nth brand slot has to choose the field by its number, and a fifth brand has
     * no field.
     */
    public final LinearLayoutCompat lnChartIndicator1;

    public final LinearLayoutCompat lnChartIndicator2;

    public final LinearLayoutCompat lnChartIndicator3;

    public final LinearLayoutCompat lnChartIndicator4;

    public final NestedScrollView lnMainContent;

    public final LinearLayoutCompat lnViewStocks;

    public final ProgressBar pageProgress;

    /**
     * Chart view from the imported charting library, reached directly through this field.
     */
    public final PieChart piChartStocks;

    public final RecyclerView rvStocksList;

    public final TextView txtActivation;

    public final AppCompatTextView txtBrandName1;

    public final AppCompatTextView txtBrandName2;

    public final AppCompatTextView txtBrandName3;

    public final AppCompatTextView txtBrandName4;

    public final AppCompatTextView txtBrandQty1;

    public final AppCompatTextView txtBrandQty2;

    public final AppCompatTextView txtBrandQty3;

    public final AppCompatTextView txtBrandQty4;

    /**
     * txtSellIn and txtSellOut are plain TextView, while the totals and brand texts are
     * AppCompatTextView.
     */
    public final TextView txtSellIn;

    public final TextView txtSellOut;

    public final AppCompatTextView txtStocksMoreThanMonth;

    public final AppCompatTextView txtTotalStocksAmt;

    public final AppCompatTextView txtTotalStocksQty;

    /**
     * Twenty-five parameters, most of them text views, are assigned in declaration order, so a
     * subclass must pass them in exactly this sequence. Swapping txtBrandQty1 with txtBrandName1,
     * or txtTotalStocksAmt with txtTotalStocksQty, compiles without error.
     */
    protected StocksBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            CardView cardViewMyStocks,
            View layoutNoStocks,
            LinearLayoutCompat lnChartIndicator1,
            LinearLayoutCompat lnChartIndicator2,
            LinearLayoutCompat lnChartIndicator3,
            LinearLayoutCompat lnChartIndicator4,
            NestedScrollView lnMainContent,
            LinearLayoutCompat lnViewStocks,
            ProgressBar pageProgress,
            PieChart piChartStocks,
            RecyclerView rvStocksList,
            TextView txtActivation,
            AppCompatTextView txtBrandName1,
            AppCompatTextView txtBrandName2,
            AppCompatTextView txtBrandName3,
            AppCompatTextView txtBrandName4,
            AppCompatTextView txtBrandQty1,
            AppCompatTextView txtBrandQty2,
            AppCompatTextView txtBrandQty3,
            AppCompatTextView txtBrandQty4,
            TextView txtSellIn,
            TextView txtSellOut,
            AppCompatTextView txtStocksMoreThanMonth,
            AppCompatTextView txtTotalStocksAmt,
            AppCompatTextView txtTotalStocksQty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardViewMyStocks = cardViewMyStocks;
        this.layoutNoStocks = layoutNoStocks;
        this.lnChartIndicator1 = lnChartIndicator1;
        this.lnChartIndicator2 = lnChartIndicator2;
        this.lnChartIndicator3 = lnChartIndicator3;
        this.lnChartIndicator4 = lnChartIndicator4;
        this.lnMainContent = lnMainContent;
        this.lnViewStocks = lnViewStocks;
        this.pageProgress = pageProgress;
        this.piChartStocks = piChartStocks;
        this.rvStocksList = rvStocksList;
        this.txtActivation = txtActivation;
        this.txtBrandName1 = txtBrandName1;
        this.txtBrandName2 = txtBrandName2;
        this.txtBrandName3 = txtBrandName3;
        this.txtBrandName4 = txtBrandName4;
        this.txtBrandQty1 = txtBrandQty1;
        this.txtBrandQty2 = txtBrandQty2;
        this.txtBrandQty3 = txtBrandQty3;
        this.txtBrandQty4 = txtBrandQty4;
        this.txtSellIn = txtSellIn;
        this.txtSellOut = txtSellOut;
        this.txtStocksMoreThanMonth = txtStocksMoreThanMonth;
        this.txtTotalStocksAmt = txtTotalStocksAmt;
        this.txtTotalStocksQty = txtTotalStocksQty;
    }
}
