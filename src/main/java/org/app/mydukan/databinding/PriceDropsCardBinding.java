/*
 * Exposes the recent price drops card of a layout as typed final fields: the card itself, its
 * heading and separators, the model, date, price and drop labels, the RecyclerView of rows, and
 * the view-more group with its icon and text.
 */
package org.app.mydukan.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PriceDropsCardBinding extends ViewDataBinding {
  public final AppCompatTextView dateLabel;

  public final AppCompatTextView dropLabel;

  public final CardView priceDropCl;

  public final View modelDateSeparator;

  public final AppCompatTextView modelLabel;

  public final AppCompatTextView priceLabel;

  public final AppCompatTextView recentPriceDropsLabel;

  public final RecyclerView priceDropsRv;

  public final View recentPriceDropsSeparator;

  /**
   * A ConstraintLayout Group: changing its visibility changes the visibility of each view it
   * references.
   */
  public final Group viewMoreGroup;

  public final AppCompatImageView viewMoreIcon;

  public final AppCompatTextView viewMoreTv;

  /**
   * Parameter order does not follow layout order; PriceDropsCardBindingImpl picks the slot for
   * each parameter, and each view is stored once without checks. _localFieldCount is 0 there.
   */
  protected PriceDropsCardBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView dateLabel, AppCompatTextView dropLabel, CardView priceDropCl,
      View modelDateSeparator, AppCompatTextView modelLabel, AppCompatTextView priceLabel,
      AppCompatTextView recentPriceDropsLabel, RecyclerView priceDropsRv,
      View recentPriceDropsSeparator, Group viewMoreGroup, AppCompatImageView viewMoreIcon,
      AppCompatTextView viewMoreTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateLabel = dateLabel;
    this.dropLabel = dropLabel;
    this.priceDropCl = priceDropCl;
    this.modelDateSeparator = modelDateSeparator;
    this.modelLabel = modelLabel;
    this.priceLabel = priceLabel;
    this.recentPriceDropsLabel = recentPriceDropsLabel;
    this.priceDropsRv = priceDropsRv;
    this.recentPriceDropsSeparator = recentPriceDropsSeparator;
    this.viewMoreGroup = viewMoreGroup;
    this.viewMoreIcon = viewMoreIcon;
    this.viewMoreTv = viewMoreTv;
  }
}
