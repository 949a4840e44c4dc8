/*
 * Declares the product list item's binding: thirty final view fields covering price blocks, the
 * model name and image, and favourite and video icons. It also holds a GridView of details and the
 * offer and price-drop rows. Each field is set once from constructor arguments a subclass
 * supplies, and the observed-field count passes straight to ViewDataBinding. Nothing here sets
 * text, images or visibility.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ProductItemBindingBase extends ViewDataBinding {
  public final RelativeLayout compareLayout;

  public final LinearLayout dpLayout;

  public final TextView dpPrice;

  public final TextView dpText;

  public final TextView dropDate;

  /**
   * The only field typed as a plain View, so a caller can change its visibility or layout but has
   * no text or image methods on it.
   */
  public final View greyLine;

  public final TextView infoText;

  public final LinearLayout listItem;

  public final ImageView modelImage;

  public final TextView modelName;

  public final LinearLayout mopLayout;

  public final TextView mopPrice;

  public final TextView mopText;

  public final LinearLayout nlcLayout;

  public final TextView nlcPrice;

  public final TextView nlcText;

  public final TextView offerPrice;

  public final LinearLayout offerPriceLayout;

  public final TextView offerText;

  public final LinearLayout priceDropLayout;

  public final TextView priceDropRate;

  public final TextView priceDropText;

  public final LinearLayout priceLayout;

  /**
   * Because this is a GridView, the detail cells come from an adapter that a caller must set; this
   * class sets none.
   */
  public final GridView productDetails;

  public final ImageView productFav;

  public final ImageView productVideo;

  public final TextView rupeeSymbol;

  public final TextView secondaryName;

  public final TextView productParam;

  public final TextView viewMoreOffers;

  /**
   * The thirty arguments are matched by position, alphabetical except productParam, which sits
   * between secondaryName and viewMoreOffers. A subclass must follow this list rather than sort
   * the names. Most arguments are TextView, so a misplaced one compiles and shows data in the
   * wrong view.
   */
  protected ProductItemBindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout compareLayout, LinearLayout dpLayout, TextView dpPrice, TextView dpText,
      TextView dropDate, View greyLine, TextView infoText, LinearLayout listItem,
      ImageView modelImage, TextView modelName, LinearLayout mopLayout, TextView mopPrice,
      TextView mopText, LinearLayout nlcLayout, TextView nlcPrice, TextView nlcText,
      TextView offerPrice, LinearLayout offerPriceLayout, TextView offerText,
      LinearLayout priceDropLayout, TextView priceDropRate, TextView priceDropText,
      LinearLayout priceLayout, GridView productDetails, ImageView productFav,
      ImageView productVideo, TextView rupeeSymbol, TextView secondaryName, TextView productParam,
      TextView viewMoreOffers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compareLayout = compareLayout;
    this.dpLayout = dpLayout;
    this.dpPrice = dpPrice;
    this.dpText = dpText;
    this.dropDate = dropDate;
    this.greyLine = greyLine;
    this.infoText = infoText;
    this.listItem = listItem;
    this.modelImage = modelImage;
    this.modelName = modelName;
    this.mopLayout = mopLayout;
    this.mopPrice = mopPrice;
    this.mopText = mopText;
    this.nlcLayout = nlcLayout;
    this.nlcPrice = nlcPrice;
    this.nlcText = nlcText;
    this.offerPrice = offerPrice;
    this.offerPriceLayout = offerPriceLayout;
    this.offerText = offerText;
    this.priceDropLayout = priceDropLayout;
    this.priceDropRate = priceDropRate;
    this.priceDropText = priceDropText;
    this.priceLayout = priceLayout;
    this.productDetails = productDetails;
    this.productFav = productFav;
    this.productVideo = productVideo;
    this.rupeeSymbol = rupeeSymbol;
    this.secondaryName = secondaryName;
    this.productParam = productParam;
    this.viewMoreOffers = viewMoreOffers;
  }
}
