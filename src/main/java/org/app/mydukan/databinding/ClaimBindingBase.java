/*
 * Holds final references to the ten views of the claim card, each assigned once in the
 * constructor. ClaimBinding supplies them by casting slots of its mapped bindings array, and the
 * observed-field count passes straight through to ViewDataBinding.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.customView.FontAwesomeTextView;

public abstract class ClaimBindingBase extends ViewDataBinding {
  public final LinearLayout claimLayout;

  public final FontAwesomeTextView claimsLogo;

  public final TextView itemCount;

  public final TextView itemName;

  public final TextView itemUrl;

  public final LinearLayout nameLayout;

  public final TextView shareWithDistributor;

  public final TextView totalEarningCount;

  public final LinearLayout totalEarningLayout;

  public final TextView totalEarningTv;

  /**
   * Arguments are matched by position, in alphabetical order of field name. Two swapped TextView
   * arguments would still compile but would put, for example, the item name view into itemCount.
   */
  protected ClaimBindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout claimLayout, FontAwesomeTextView claimsLogo, TextView itemCount,
      TextView itemName, TextView itemUrl, LinearLayout nameLayout, TextView shareWithDistributor,
      TextView totalEarningCount, LinearLayout totalEarningLayout, TextView totalEarningTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.claimLayout = claimLayout;
    this.claimsLogo = claimsLogo;
    this.itemCount = itemCount;
    this.itemName = itemName;
    this.itemUrl = itemUrl;
    this.nameLayout = nameLayout;
    this.shareWithDistributor = shareWithDistributor;
    this.totalEarningCount = totalEarningCount;
    this.totalEarningLayout = totalEarningLayout;
    this.totalEarningTv = totalEarningTv;
  }
}
