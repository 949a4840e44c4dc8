/*
 * Base of the feed card binding, exposing its RecyclerView and ConstraintLayout as final fields
 * that the subclass constructor sets once, before any rebind.
 */
package org.app.mydukan.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BidFeedBindingBase extends ViewDataBinding {

  /**
   * Filled from slot 2 of the mapped view array, the view with id artifacts_recyclerview.
   */
  public final RecyclerView artifactsRecycler;

  public final ConstraintLayout bidFeedLayout;

  protected BidFeedBindingBase(DataBindingComponent _bindingComponent, View _root,
                               int _localFieldCount, RecyclerView artifactsRecycler, ConstraintLayout bidFeedLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.artifactsRecycler = artifactsRecycler;
    this.bidFeedLayout = bidFeedLayout;
  }
}
