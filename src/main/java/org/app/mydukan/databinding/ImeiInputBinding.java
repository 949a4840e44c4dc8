/*
 * Holds final references to the views of an IMEI entry block: an editable text field, its row
 * layout, a label, and two image views for removal and scanning. The constructor initialises the
 * base binding with the root view and observed-field count, then stores each view once; callers
 * work with these fields directly.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ImeiInputBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText enterImei;

  @NonNull
  public final LinearLayout imeiLinearLayout;

  @NonNull
  public final AppCompatTextView imeiText;

  @NonNull
  public final AppCompatImageView removeImeis;

  @NonNull
  public final AppCompatImageView scannerImg;

  protected ImeiInputBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText enterImei, LinearLayout imeiLinearLayout, AppCompatTextView imeiText,
      AppCompatImageView removeImeis, AppCompatImageView scannerImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enterImei = enterImei;
    this.imeiLinearLayout = imeiLinearLayout;
    this.imeiText = imeiText;
    this.removeImeis = removeImeis;
    this.scannerImg = scannerImg;
  }
}
