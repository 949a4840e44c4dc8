/*
 * Holds final references to the seven feedback popup views, filled once by FeedbackBinding from
 * its mapped bindings array. The views include the rating bar, the feedback EditText and the
 * submit label.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FeedbackBindingBase extends ViewDataBinding {
  public final LinearLayout closePopupLayout;

  public final EditText feedbackText;

  public final TextView rateText;

  public final AppCompatRatingBar ratingBar;

  public final LinearLayout ratingLayout;

  public final TextView submitFeedback;

  public final LinearLayout topBar;

  /**
   * Arguments are matched by position in alphabetical field order; the caller must cast each slot
   * to the type in the matching position, such as AppCompatRatingBar for ratingBar.
   */
  protected FeedbackBindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout closePopupLayout, EditText feedbackText, TextView rateText,
      AppCompatRatingBar ratingBar, LinearLayout ratingLayout, TextView submitFeedback,
      LinearLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closePopupLayout = closePopupLayout;
    this.feedbackText = feedbackText;
    this.rateText = rateText;
    this.ratingBar = ratingBar;
    this.ratingLayout = ratingLayout;
    this.submitFeedback = submitFeedback;
    this.topBar = topBar;
  }
}
