/*
 * Holds final references to a colour row's circular image, its container layout and its name text,
 * stored once by the constructor after the base binding is initialised with the root view and
 * observed-field count.
 */
package org.app.mydukan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ColorItemBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView colorImage;

  @NonNull
  public final LinearLayoutCompat colorLayout;

  @NonNull
  public final AppCompatTextView colorNameText;

  protected ColorItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CircleImageView colorImage, LinearLayoutCompat colorLayout, AppCompatTextView colorNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorImage = colorImage;
    this.colorLayout = colorLayout;
    this.colorNameText = colorNameText;
  }
}
