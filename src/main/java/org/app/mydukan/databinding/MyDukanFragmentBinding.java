/*
 * Declares the typed view fields of the My Dukan screen layout and the observable flag that
 * controls its floating action menu. Every view field is final and is assigned once in the
 * constructor, whose argument order differs from the slot order that MyDukanFragmentBindingImpl
 * reads from its view array. MyDukanFragmentBindingImpl assigns displayFlag only in
 * setFabMenuOpen, which also registers the flag for change notifications and schedules a rebind.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class MyDukanFragmentBinding extends ViewDataBinding {
  /**
   * createPostFab, sellInFab and invoiceFab are shown and made clickable together when the flag is
   * true, and made INVISIBLE and unclickable when it is false or null.
   */
  public final FloatingActionButton createPostFab;

  /**
   * suggestionsLabel, priceListLabel and priceDropsLabel follow the same flag, but only their
   * visibility changes.
   */
  public final TextView suggestionsLabel;

  /**
   * Holds the view with id bids_layout_card in MyDukanFragmentBindingImpl.
   */
  public final CardView priceListCard;

  /**
   * Holds the view with id card_feed.
   */
  public final RecyclerView feedRecycler;

  /**
   * Holds the view with id cardMyBids, as a Button.
   */
  public final Button invoiceButton;

  /**
   * Holds the view with id cardMyDukanPriceList.
   */
  public final CardView priceListButton;

  public final CardView schemesButton;

  public final CardView myStocksButton;

  public final CardView priceDropsButton;

  /**
   * Holds the view with id card_priceList; pricePropSeparator holds card_priceProp and
   * bidsSeparator holds card_suggetions.
   */
  public final View suggestionsSeparator;

  public final View pricePropSeparator;

  /**
   * Holds the view with id card_promotion.
   */
  public final LinearLayout promotionLayout;

  public final LinearLayout myDukanLayout;

  public final Button stockSalesButton;

  public final View bidsSeparator;

  public final FloatingActionButton sellInFab;

  public final TextView priceListLabel;

  public final FloatingActionButton invoiceFab;

  public final TextView priceDropsLabel;

  /**
   * Holds the view with id frameContainer.
   */
  public final FrameLayout contentLayout;

  public final FloatingActionButton imeiFab;

  /**
   * The layout root, slot 0 of the view array.
   */
  public final RelativeLayout rootLayout;

  /**
   * Holds the view with id main_fab.
   */
  public final FloatingActionButton menuFab;

  public final LinearLayout bidLayout;

  public final RelativeLayout bidsIconLayout;

  public final ImageView myDropIcon;

  public final RecyclerView myDukanFeaturesRv;

  public final ImageView myDukanIcon;

  public final LinearLayout myOrderLayout;

  public final ImageView myStockIcon;

  public final NestedScrollView nestedScroll;

  public final RelativeLayout orderIconLayout;

  public final CardView orderLayoutCard;

  public final RelativeLayout phoneFinderButton;

  public final RecyclerView bannersRv;

  public final ImageView schemeIcon;

  /**
   * Holds the view with id swipe_refresh_layout.
   */
  public final SwipeRefreshLayout refreshContainer;

  public final TextView myDukanPriceListText;

  public final TextView myPriceDropsText;

  public final TextView schemeText;

  public final TextView myStocksText;

  /**
   * Holds the view with id view_nodata.
   */
  public final ImageView viewNoData;

  public final TextView websitePromoText;

  /**
   * Observable that drives the menu visibility bindings; null is allowed and binds as false.
   */
  protected ObservableBoolean displayFlag;

  /**
   * Arguments are stored in order with no checks, so each must already be a view of the declared
   * type; _localFieldCount is 1 in MyDukanFragmentBindingImpl, which is the slot used for
   * displayFlag.
   */
  protected MyDukanFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton createPostFab, TextView suggestionsLabel, CardView priceListCard,
      RecyclerView feedRecycler, Button invoiceButton, CardView priceListButton,
      CardView schemesButton, CardView myStocksButton, CardView priceDropsButton, View suggestionsSeparator,
      View pricePropSeparator, LinearLayout promotionLayout, LinearLayout myDukanLayout,
      Button stockSalesButton, View bidsSeparator, FloatingActionButton sellInFab,
      TextView priceListLabel, FloatingActionButton invoiceFab, TextView priceDropsLabel,
      FrameLayout contentLayout, FloatingActionButton imeiFab, RelativeLayout rootLayout,
      FloatingActionButton menuFab, LinearLayout bidLayout, RelativeLayout bidsIconLayout,
      ImageView myDropIcon, RecyclerView myDukanFeaturesRv, ImageView myDukanIcon,
      LinearLayout myOrderLayout, ImageView myStockIcon, NestedScrollView nestedScroll,
      RelativeLayout orderIconLayout, CardView orderLayoutCard, RelativeLayout phoneFinderButton,
      RecyclerView bannersRv, ImageView schemeIcon, SwipeRefreshLayout refreshContainer,
      TextView myDukanPriceListText, TextView myPriceDropsText, TextView schemeText,
      TextView myStocksText, ImageView viewNoData, TextView websitePromoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createPostFab = createPostFab;
    this.suggestionsLabel = suggestionsLabel;
    this.priceListCard = priceListCard;
    this.feedRecycler = feedRecycler;
    this.invoiceButton = invoiceButton;
    this.priceListButton = priceListButton;
    this.schemesButton = schemesButton;
    this.myStocksButton = myStocksButton;
    this.priceDropsButton = priceDropsButton;
    this.suggestionsSeparator = suggestionsSeparator;
    this.pricePropSeparator = pricePropSeparator;
    this.promotionLayout = promotionLayout;
    this.myDukanLayout = myDukanLayout;
    this.stockSalesButton = stockSalesButton;
    this.bidsSeparator = bidsSeparator;
    this.sellInFab = sellInFab;
    this.priceListLabel = priceListLabel;
    this.invoiceFab = invoiceFab;
    this.priceDropsLabel = priceDropsLabel;
    this.contentLayout = contentLayout;
    this.imeiFab = imeiFab;
    this.rootLayout = rootLayout;
    this.menuFab = menuFab;
    this.bidLayout = bidLayout;
    this.bidsIconLayout = bidsIconLayout;
    this.myDropIcon = myDropIcon;
    this.myDukanFeaturesRv = myDukanFeaturesRv;
    this.myDukanIcon = myDukanIcon;
    this.myOrderLayout = myOrderLayout;
    this.myStockIcon = myStockIcon;
    this.nestedScroll = nestedScroll;
    this.orderIconLayout = orderIconLayout;
    this.orderLayoutCard = orderLayoutCard;
    this.phoneFinderButton = phoneFinderButton;
    this.bannersRv = bannersRv;
    this.schemeIcon = schemeIcon;
    this.refreshContainer = refreshContainer;
    this.myDukanPriceListText = myDukanPriceListText;
    this.myPriceDropsText = myPriceDropsText;
    this.schemeText = schemeText;
    this.myStocksText = myStocksText;
    this.viewNoData = viewNoData;
    this.websitePromoText = websitePromoText;
  }

  /**
   * MyDukanFragmentBindingImpl's version replaces the observed flag, moves the change listener
   * onto the new flag and requests a rebind; passing null removes the listener, and the views then
   * bind as false.
   */
  public abstract void setFabMenuOpen(ObservableBoolean displayFlag);
}
