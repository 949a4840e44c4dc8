/*
 * Wires the scheme popup layout to SchemeBindingBase. mapBindings fills a 14-slot array from the
 * thirteen ids below plus the root in slot 0, and the private constructor casts those slots into
 * the base-class fields in parameter order. A lock-guarded long of dirty flags records a pending
 * rebind; invalidateAll sets it, executeBindings clears it, and no variable or observed field
 * reaches any view.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.app.mydukan.R;

public class SchemeBinding extends SchemeBindingBase {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The thirteen ids take slots 1 to 13, which is why the array below is sized 14.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.top_bar, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.close_popup, 3);
    sViewsWithIds.put(R.id.my_plans, 4);
    sViewsWithIds.put(R.id.mySchemes, 5);
    sViewsWithIds.put(R.id.myBrands, 6);
    sViewsWithIds.put(R.id.goal_layout, 7);
    sViewsWithIds.put(R.id.start_date, 8);
    sViewsWithIds.put(R.id.start_year, 9);
    sViewsWithIds.put(R.id.end_date, 10);
    sViewsWithIds.put(R.id.end_year, 11);
    sViewsWithIds.put(R.id.goal_amount, 12);
    sViewsWithIds.put(R.id.schemes_rv, 13);
  }

  // views
  private final RelativeLayout rootLayout;

  /**
   * All bits start set, so the binding is pending from construction until executeBindings clears
   * it.
   */
  private long dirtyFlags = -1L;

  public SchemeBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private SchemeBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed in base-parameter order, not slot order: close_popup in slot 3 goes first
    // as closePopup, then end_date in slot 10 as endDate, end_year in slot 11, and so on.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[3]
        , (TextView) bindings[10]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        , (LinearLayout) bindings[7]
        , (TextView) bindings[6]
        , (LinearLayout) bindings[4]
        , (TextView) bindings[5]
        , (RecyclerView) bindings[13]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[2]
        , (LinearLayout) bindings[1]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    // The root layout's tag is cleared and root is then tagged with this binding; invalidateAll
    // runs last so the rebind it requests sees every field set.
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
    // Any id is accepted and the value ignored, since no view reads a variable.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:        return false;
    }
  }
}
