package org.app.mydukan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a comments screen: input field, progress bar, comment list and submit button.
 */
public abstract class CommentsBindingBase extends ViewDataBinding {
  // views
    /**
    * The {@link androidx.appcompat.widget.AppCompatEditText} this binding corresponds to.
    */
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText commentEdit;
    /**
    * The {@link android.widget.ProgressBar} this binding corresponds to.
    */
  @NonNull
  public final android.widget.ProgressBar progressBar;
    /**
    * The {@link androidx.recyclerview.widget.RecyclerView} this binding corresponds to.
    */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView commentsRecycler;
    /**
    * The {@link androidx.appcompat.widget.AppCompatButton} this binding corresponds to.
    */
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton submitButton;

  protected CommentsBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount,
      androidx.appcompat.widget.AppCompatEditText commentEdit,
      android.widget.ProgressBar progressBar,
      androidx.recyclerview.widget.RecyclerView commentsRecycler,
      androidx.appcompat.widget.AppCompatButton submitButton) {
    // localFieldCount is the number of observed fields, 0 in the subclass shown.
    super(bindingComponent, root, localFieldCount);
    this.commentEdit = commentEdit;
    this.progressBar = progressBar;
    this.commentsRecycler = commentsRecycler;
    this.submitButton = submitButton;
  }
}
