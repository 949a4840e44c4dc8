/*
 * Wires the feedback popup layout to FeedbackBindingBase. mapBindings fills an 8-slot array from
 * the seven ids below plus the root in slot 0, and the private constructor casts the slots into
 * the base-class fields. A lock-guarded dirty-flag long marks whether a rebind is pending, and no
 * variable or observed field drives any view.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class FeedbackBinding extends FeedbackBindingBase {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The seven ids take slots 1 to 7, so together with the root the array needs the 8 slots asked
   * for below.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.top_bar, 1);
    sViewsWithIds.put(R.id.close_popup_feedbaack, 2);
    sViewsWithIds.put(R.id.rate_text, 3);
    sViewsWithIds.put(R.id.rating_layout, 4);
    sViewsWithIds.put(R.id.rating_bar, 5);
    sViewsWithIds.put(R.id.feedback_text, 6);
    sViewsWithIds.put(R.id.submit_feedback, 7);
  }

  // views
  private final RelativeLayout rootLayout;

  /**
   * All bits start set, so the binding is pending until the first executeBindings.
   */
  private long dirtyFlags = -1L;

  public FeedbackBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FeedbackBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed in base-parameter order: close_popup_feedbaack in slot 2 goes first as
    // closePopupLayout, and feedback_text in slot 6 goes second as the EditText.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[2]
        , (EditText) bindings[6]
        , (TextView) bindings[3]
        , (AppCompatRatingBar) bindings[5]
        , (LinearLayout) bindings[4]
        , (TextView) bindings[7]
        , (LinearLayout) bindings[1]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    // The root layout's tag is cleared and root is then tagged with this binding; invalidateAll
    // comes last so its rebind request sees the finished fields.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // nothing is bound here; only the pending flags are cleared
    synchronized (this) {
      final long dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every id is accepted and the value is dropped, since no view reads a variable.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:        return false;
    }
  }
}
