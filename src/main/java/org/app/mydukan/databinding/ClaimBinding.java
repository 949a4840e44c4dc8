/*
 * Wires the claim card layout to ClaimBindingBase. The public constructor has mapBindings walk the
 * root view into an 11-slot array using the id table below, and the private constructor casts each
 * slot into a base-class view, keeping slot 0 as the root card. One lock-guarded long of dirty
 * flags tracks whether a rebind is pending: invalidateAll sets it and executeBindings clears it,
 * and no variable or observed field ever feeds a view.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;
import org.app.mydukan.customView.FontAwesomeTextView;

public class ClaimBinding extends ClaimBindingBase {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array; ids fill slots 1 to 10, and slot 0 holds
   * the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.name_layout, 1);
    sViewsWithIds.put(R.id.itemName, 2);
    sViewsWithIds.put(R.id.itemCount, 3);
    sViewsWithIds.put(R.id.total_earning_layout, 4);
    sViewsWithIds.put(R.id.claims_logo, 5);
    sViewsWithIds.put(R.id.total_earning_tv, 6);
    sViewsWithIds.put(R.id.total_earning_count, 7);
    sViewsWithIds.put(R.id.claim_layout, 8);
    sViewsWithIds.put(R.id.itemUrl, 9);
    sViewsWithIds.put(R.id.share_with_distributor, 10);
  }

  // views
  private final CardView rootCardView;

  /**
   * All bits start set, so the binding counts as pending from the moment it exists;
   * hasPendingBindings reports true for any non-zero value.
   */
  private long dirtyFlags = -1L;

  public ClaimBinding(DataBindingComponent bindingComponent, View root) {
    // 11 is one root slot plus the ten ids above, whose highest slot is 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ClaimBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot order: claim_layout sits
    // in slot 8 and goes first as claimLayout. The 0 means no observed fields, which is why
    // onFieldChange has no cases.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[8]
        , (FontAwesomeTextView) bindings[5]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[9]
        , (LinearLayout) bindings[1]
        , (TextView) bindings[10]
        , (TextView) bindings[7]
        , (LinearLayout) bindings[4]
        , (TextView) bindings[6]
        );
    this.rootCardView = (CardView) bindings[0];
    // The root card's tag is cleared and root is then tagged with this binding; invalidateAll runs
    // last so the rebind it requests finds every view assigned.
    this.rootCardView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This sets a single bit; any non-zero value is enough for hasPendingBindings.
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
    // Reports success for any id and ignores the value, since no view reads a variable.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:        return false;
    }
  }
}
