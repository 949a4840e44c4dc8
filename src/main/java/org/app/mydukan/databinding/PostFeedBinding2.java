/*
 * Exposes a post feed layout's list and its paging progress bar as typed final fields, which
 * PostFeedBindingImpl fills.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PostFeedBinding2 extends ViewDataBinding {
  public final ProgressBar progressBar;

  public final RecyclerView postFeedRecycler;

  /**
   * Both views are stored once; _localFieldCount is 0 in PostFeedBindingImpl, which registers no
   * observables.
   */
  protected PostFeedBinding2(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, RecyclerView postFeedRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.postFeedRecycler = postFeedRecycler;
  }
}
