/*
 * Base of the ad binding: it keeps the AdView supplied by the subclass and passes the binding
 * component, root and observable-field count on to ViewDataBinding.
 */
package org.app.mydukan.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;

public abstract class AdBindingBase extends ViewDataBinding {

  public final AdView adView;

  protected AdBindingBase(DataBindingComponent _bindingComponent, View _root,
                          int _localFieldCount, AdView adView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
  }
}
