package org.app.mydukan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a user search popup: container, card, search field, empty-result text and
 * result list.
 */
public abstract class SearchBindingBase extends ViewDataBinding {
  // views
    /**
    * The {@link android.widget.LinearLayout} this binding corresponds to.
    */
  @NonNull
  public final android.widget.LinearLayout container;
    /**
    * The {@link androidx.cardview.widget.CardView} this binding corresponds to.
    */
  @NonNull
  public final androidx.cardview.widget.CardView cardView;
    /**
    * The {@link android.widget.EditText} this binding corresponds to.
    */
  @NonNull
  public final android.widget.EditText searchEditText;
    /**
    * The {@link android.widget.TextView} this binding corresponds to.
    */
  @NonNull
  public final android.widget.TextView emptyText;
    /**
    * The {@link androidx.recyclerview.widget.RecyclerView} this binding corresponds to.
    */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView userRecycler;

  protected SearchBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount,
      android.widget.LinearLayout container, androidx.cardview.widget.CardView cardView,
      android.widget.EditText searchEditText, android.widget.TextView emptyText,
      androidx.recyclerview.widget.RecyclerView userRecycler) {
    // Fields are assigned in parameter order, so callers must pass views in that same order.
    super(bindingComponent, root, localFieldCount);
    this.container = container;
    this.cardView = cardView;
    this.searchEditText = searchEditText;
    this.emptyText = emptyText;
    this.userRecycler = userRecycler;
  }
}
