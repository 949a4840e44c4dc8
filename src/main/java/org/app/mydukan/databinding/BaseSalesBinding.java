/*
 * Exposes the sales screen's views as public final fields, so screen code reaches each one
 * directly: the search bar, the month list, the IMEI details card, the four summary rows and the
 * product list. A subclass finds the views and passes all of them to the constructor in one call,
 * and the constructor only stores them. No flags, listeners or binding logic are kept here. The
 * included toolbar is not among these fields; SalesBinding holds and registers it itself.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class BaseSalesBinding extends ViewDataBinding {
    public final AppCompatImageView applyFilter;
    /**
     * The four summary rows share one naming pattern: rl* is the row container, icon* and arrow*
     * are its images, txt*Count and txt*Amt its texts, and txt*Title its title container.
     */
    public final AppCompatImageView arrowActivation;
    public final AppCompatImageView arrowPendingPurchase;
    public final AppCompatImageView arrowSellIn;
    public final AppCompatImageView arrowSellOut;
    public final AppCompatImageView iconActivation;
    public final AppCompatImageView iconPendingPurchase;
    public final AppCompatImageView iconSellIn;
    public final AppCompatImageView iconSellOut;
    /**
     * Typed as CircleImageView from the de.hdodenhof library, so the view with this id must be
     * that widget; any other type fails the subclass cast when the layout is bound.
     */
    public final CircleImageView imeiStatus;
    public final CardView imeisHolder;
    /**
     * Typed as plain View, so callers get visibility and other View members without a cast, and
     * the layout may use any view type for it.
     */
    public final View layoutNoStocks;
    public final LinearLayout productsHolder;
    public final RelativeLayout rlActivation;
    public final RelativeLayout rlPendingPurchase;
    public final RelativeLayout rlSellIn;
    public final RelativeLayout rlSellOut;
    /**
     * Three separate lists; nothing here attaches an adapter or layout manager, so screen code
     * must set those on each before items show.
     */
    public final RecyclerView rvMonth;
    public final RecyclerView rvProductList;
    public final RecyclerView rvTitle;
    public final LinearLayoutCompat salesContainer;
    public final NestedScrollView salesContentHolder;
    public final SearchView searchBar;
    public final CardView searchResultsHolder;
    public final AppCompatTextView txtActivationAmt;
    public final AppCompatTextView txtActivationCount;
    public final AppCompatTextView txtActivationDate;
    /**
     * Despite the txt prefix, the four *Title fields are LinearLayoutCompat containers, not text
     * views, so text has to be set on a child view.
     */
    public final LinearLayoutCompat txtActivationTitle;
    public final AppCompatTextView txtBrandName;
    public final AppCompatTextView txtDistributerName;
    public final AppCompatTextView txtImeiNo;
    public final AppCompatTextView txtImeiStatus;
    public final AppCompatTextView txtInvoiceNo;
    public final AppCompatTextView txtMopPrice;
    /**
     * The only text field without the txt prefix; it is filled from the txtNoProductsAvailable2
     * parameter.
     */
    public final AppCompatTextView noProductsAvailable;
    public final AppCompatTextView txtPendingPurchaseAmt;
    public final AppCompatTextView txtPendingPurchaseCount;
    public final LinearLayoutCompat txtPendingPurchaseTitle;
    public final AppCompatTextView txtSellInAmt;
    public final AppCompatTextView txtSellInCount;
    public final AppCompatTextView txtSellInDate;
    public final LinearLayoutCompat txtSellInTitle;
    public final AppCompatTextView txtSellOutAmt;
    public final AppCompatTextView txtSellOutCount;
    public final AppCompatTextView txtSellOutDate;
    public final LinearLayoutCompat txtSellOutTitle;

    /**
     * The 46 view parameters match the field declaration order one for one; with so many
     * same-typed neighbours, a swapped argument compiles and binds the wrong view without any
     * error.
     */
    protected BaseSalesBinding(DataBindingComponent bindingComponent, View view, int localFieldCount, AppCompatImageView applyFilter2, AppCompatImageView arrowActivation2, AppCompatImageView arrowPendingPurchase2, AppCompatImageView arrowSellIn2, AppCompatImageView arrowSellOut2, AppCompatImageView iconActivation2, AppCompatImageView iconPendingPurchase2, AppCompatImageView iconSellIn2, AppCompatImageView iconSellOut2, CircleImageView imeiStatus2, CardView imeisHolder2, View layoutNoStocks2, LinearLayout productsHolder2, RelativeLayout rlActivation2, RelativeLayout rlPendingPurchase2, RelativeLayout rlSellIn2, RelativeLayout rlSellOut2, RecyclerView rvMonth2, RecyclerView rvProductList2, RecyclerView rvTitle2, LinearLayoutCompat salesContainer2, NestedScrollView salesContentHolder2, SearchView searchBar2, CardView searchResultsHolder2, AppCompatTextView txtActivationAmt2, AppCompatTextView txtActivationCount2, AppCompatTextView txtActivationDate2, LinearLayoutCompat txtActivationTitle2, AppCompatTextView txtBrandName2, AppCompatTextView txtDistributerName2, AppCompatTextView txtImeiNo2, AppCompatTextView txtImeiStatus2, AppCompatTextView txtInvoiceNo2, AppCompatTextView txtMopPrice2, AppCompatTextView txtNoProductsAvailable2, AppCompatTextView txtPendingPurchaseAmt2, AppCompatTextView txtPendingPurchaseCount2, LinearLayoutCompat txtPendingPurchaseTitle2, AppCompatTextView txtSellInAmt2, AppCompatTextView txtSellInCount2, AppCompatTextView txtSellInDate2, LinearLayoutCompat txtSellInTitle2, AppCompatTextView txtSellOutAmt2, AppCompatTextView txtSellOutCount2, AppCompatTextView txtSellOutDate2, LinearLayoutCompat txtSellOutTitle2) {
        super(bindingComponent, view, localFieldCount);
        this.applyFilter = applyFilter2;
        this.arrowActivation = arrowActivation2;
        this.arrowPendingPurchase = arrowPendingPurchase2;
        this.arrowSellIn = arrowSellIn2;
        this.arrowSellOut = arrowSellOut2;
        this.iconActivation = iconActivation2;
        this.iconPendingPurchase = iconPendingPurchase2;
        this.iconSellIn = iconSellIn2;
        this.iconSellOut = iconSellOut2;
        this.imeiStatus = imeiStatus2;
        this.imeisHolder = imeisHolder2;
        this.layoutNoStocks = layoutNoStocks2;
        this.productsHolder = productsHolder2;
        this.rlActivation = rlActivation2;
        this.rlPendingPurchase = rlPendingPurchase2;
        this.rlSellIn = rlSellIn2;
        this.rlSellOut = rlSellOut2;
        this.rvMonth = rvMonth2;
        this.rvProductList = rvProductList2;
        this.rvTitle = rvTitle2;
        this.salesContainer = salesContainer2;
        this.salesContentHolder = salesContentHolder2;
        this.searchBar = searchBar2;
        this.searchResultsHolder = searchResultsHolder2;
        this.txtActivationAmt = txtActivationAmt2;
        this.txtActivationCount = txtActivationCount2;
        this.txtActivationDate = txtActivationDate2;
        this.txtActivationTitle = txtActivationTitle2;
        this.txtBrandName = txtBrandName2;
        this.txtDistributerName = txtDistributerName2;
        this.txtImeiNo = txtImeiNo2;
        this.txtImeiStatus = txtImeiStatus2;
        this.txtInvoiceNo = txtInvoiceNo2;
        this.txtMopPrice = txtMopPrice2;
        // The one assignment where field and parameter names differ, so a rename of either side
        // must be made here by hand.
        this.noProductsAvailable = txtNoProductsAvailable2;
        this.txtPendingPurchaseAmt = txtPendingPurchaseAmt2;
        this.txtPendingPurchaseCount = txtPendingPurchaseCount2;
        this.txtPendingPurchaseTitle = txtPendingPurchaseTitle2;
        this.txtSellInAmt = txtSellInAmt2;
        this.txtSellInCount = txtSellInCount2;
        this.txtSellInDate = txtSellInDate2;
        this.txtSellInTitle = txtSellInTitle2;
        this.txtSellOutAmt = txtSellOutAmt2;
        this.txtSellOutCount = txtSellOutCount2;
        this.txtSellOutDate = txtSellOutDate2;
        this.txtSellOutTitle = txtSellOutTitle2;
    }
}
