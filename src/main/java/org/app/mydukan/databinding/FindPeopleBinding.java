/*
 * Holds final, typed references to the seventeen views of one inflated layout (texts, images, a
 * search field, two RecyclerViews and their containers), so screen code can reach them without
 * looking views up by id. Only a subclass can build it. The protected constructor passes the
 * binding component, the root and the observed-field count up to ViewDataBinding, then stores each
 * view once. Because every field is final, each stays tied to the same view for the life of the
 * binding.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FindPeopleBinding extends ViewDataBinding {
  public final TextView headingText;

  public final AppCompatImageView backImage;

  public final TextView subtitleText;

  public final CardView searchCard;

  public final AppCompatTextView emptyStateText;

  public final RelativeLayout searchBarLayout;

  public final AppCompatImageView clearImage;

  public final AppCompatImageView micImage;

  public final LinearLayout actionLayout;

  public final RelativeLayout contentLayout;

  public final RecyclerView resultsList;

  public final RecyclerView suggestionsList;

  /**
   * Typed as AutoCompleteTextView rather than a plain EditText, so callers can attach a completion
   * adapter directly through this field.
   */
  public final AutoCompleteTextView searchEditText;

  public final TextView countText;

  public final AppCompatTextView footerText;

  /**
   * Typed only as View, so only generic View methods are reachable through this field.
   */
  public final View dividerView;

  public final TextView statusText;

  /**
   * _localFieldCount sets how many observable-field listener slots ViewDataBinding allocates, so
   * it must cover every local field id the subclass uses.
   */
  protected FindPeopleBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView headingText, AppCompatImageView backImage,
      TextView subtitleText, CardView searchCard, AppCompatTextView emptyStateText,
      RelativeLayout searchBarLayout, AppCompatImageView clearImage, AppCompatImageView micImage,
      LinearLayout actionLayout, RelativeLayout contentLayout, RecyclerView resultsList,
      RecyclerView suggestionsList, AutoCompleteTextView searchEditText, TextView countText,
      AppCompatTextView footerText, View dividerView, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headingText = headingText;
    this.backImage = backImage;
    this.subtitleText = subtitleText;
    this.searchCard = searchCard;
    this.emptyStateText = emptyStateText;
    this.searchBarLayout = searchBarLayout;
    this.clearImage = clearImage;
    this.micImage = micImage;
    this.actionLayout = actionLayout;
    this.contentLayout = contentLayout;
    this.resultsList = resultsList;
    this.suggestionsList = suggestionsList;
    this.searchEditText = searchEditText;
    this.countText = countText;
    this.footerText = footerText;
    this.dividerView = dividerView;
    this.statusText = statusText;
  }
}
