/*
 * Builds the concrete binding for the invoice list layout. mapBindings walks the inflated tree
 * once into a 12-slot array, finding the root by tag, other views through sViewsWithIds, and
 * inflating the included toolbar's binding into slot 1 through sIncludes. The private constructor
 * casts each slot to the type the parent expects and then invalidates. There are no variables, so
 * no view values are written; a lock-guarded flag word is set by invalidateAll and toolbar
 * notices, read by hasPendingBindings, and cleared by executeBindings before it runs the toolbar's
 * pending bindings.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.app.mydukan.BR;
import org.app.mydukan.R;

public class InvoiceListBindingImpl extends InvoiceListBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(12);

  static {
    // Slot 0, the root, contains one include; its binding is stored in slot 1, and the last array
    // names the layout resource used to build it.
    sIncludes.setIncludes(0, new String[] {"layout_new_toolbar"}, new int[] {1}, new int[] {R.layout.layout_new_toolbar});
  }

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Each id maps to the array slot its view lands in. For example, R.id.invoiceProgressBar goes
    // to slot 6, and bindings[6] is cast to ProgressBar for progressBar. Any index changed here
    // needs the matching cast below changed as well.
    sViewsWithIds.put(R.id.nestedScroll, 2);
    sViewsWithIds.put(R.id.salesinvoiceitem, 3);
    sViewsWithIds.put(R.id.generateInvoiceLt, 4);
    sViewsWithIds.put(R.id.updateGst, 5);
    sViewsWithIds.put(R.id.invoiceProgressBar, 6);
    sViewsWithIds.put(R.id.recentInvoicesInfoTv, 7);
    sViewsWithIds.put(R.id.searchInvoiceEd, 8);
    sViewsWithIds.put(R.id.searchInvoiceIv, 9);
    sViewsWithIds.put(R.id.recentInvoicesRv, 10);
    sViewsWithIds.put(R.id.noInvoiceFoundTv, 11);
  }

  private final RelativeLayout rootLayout;

  // Bit 0: included toolbar changed; bit 1: whole layout invalidated.
  private long dirtyFlags = -1;

  public InvoiceListBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 12 is the array length and must exceed the largest slot used, 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private InvoiceListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field slot, id 0, holds the toolbar binding; it matches case 0 in onFieldChange.
    super(bindingComponent, root, 1
        , (LinearLayoutCompat) bindings[4]
        , (ProgressBar) bindings[6]
        , (NestedScrollView) bindings[2]
        , (AppCompatTextView) bindings[11]
        , (AppCompatTextView) bindings[7]
        , (RecyclerView) bindings[10]
        , (LinearLayoutCompat) bindings[3]
        , (AppCompatEditText) bindings[8]
        , (AppCompatImageView) bindings[9]
        , (LinearLayoutCompat) bindings[5]
        , (AbstractToolbarBinding) bindings[1]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the lookup tag used during mapping; setRootTag then stores this binding on the root
    // so it can be found from the view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    // A full rebind here also invalidates the included toolbar, so its views are refreshed in the
    // same pass.
    toolbarLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (toolbarLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables, so every id is reported as accepted and nothing is stored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onToolbarChanged((AbstractToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onToolbarChanged(AbstractToolbarBinding Toolbar, int fieldId) {
    switch (fieldId) {
      // Only a whole-object change (BR._all) sets bit 0 and returns true to request a rebind; any
      // other field id is ignored.
      case BR._all: {
        synchronized(this) {
                dirtyFlags |= 0x1L;
            }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copy-and-clear happens under the lock, so a change that arrives during the pass sets a
        // fresh bit and schedules another pass rather than being lost.
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    executeBindingsOn(toolbarLayout);
  }
}
