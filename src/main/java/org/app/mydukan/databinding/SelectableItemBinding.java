/*
 * Holds final references to the nine views of a selectable list row: name, count and URL texts
 * inside a name layout, and a checkbox area with search-selected, selected and unselected markers.
 * One of them, rootLayout, is a LinearLayout that the implementation fills from the root slot. The
 * constructor initialises the base binding and then stores each reference once.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SelectableItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout checkboxLayout;

  @NonNull
  public final TextView itemCountText;

  @NonNull
  public final TextView itemNameText;

  @NonNull
  public final TextView itemUrlText;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView searchSelected;

  @NonNull
  public final RelativeLayout selectedLayout;

  @NonNull
  public final ImageView unselectedImage;

  protected SelectableItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout checkboxLayout, TextView itemCountText, TextView itemNameText, TextView itemUrlText,
      LinearLayout nameLayout, LinearLayout rootLayout, ImageView searchSelected,
      RelativeLayout selectedLayout, ImageView unselectedImage) {
    // The base binding is set up with the root view before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxLayout = checkboxLayout;
    this.itemCountText = itemCountText;
    this.itemNameText = itemNameText;
    this.itemUrlText = itemUrlText;
    this.nameLayout = nameLayout;
    this.rootLayout = rootLayout;
    this.searchSelected = searchSelected;
    this.selectedLayout = selectedLayout;
    this.unselectedImage = unselectedImage;
  }
}
