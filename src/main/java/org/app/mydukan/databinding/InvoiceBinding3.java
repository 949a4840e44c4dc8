/*
 * Maps a card layout's fourteen id-bearing views into the InvoiceBindingBase constructor, whose
 * argument order differs from the slot order in sViewsWithIds. The public constructor has
 * mapBindings fill a 15-slot array. The private constructor casts and reorders those slots for the
 * superclass, keeps the CardView root and registers the binding on it. After that the class only
 * tracks whether a pass is pending: invalidateAll raises the flag and requests a rebind, and
 * executeBindings lowers it without writing to any view.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TableLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.app.mydukan.R;

/**
 * Binding for a card layout with fourteen id-bearing views and a CardView root; it binds no
 * variables.
 */
public class InvoiceBinding3 extends InvoiceBindingBase {
  /**
   * Null means the layout pulls in no included bindings for mapBindings to create.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 1 to 14 map view ids; slot 0 is the root, giving the array size 15.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.invoiceNumberTv, 1);
    sViewsWithIds.put(R.id.viewInvoiceTv, 2);
    sViewsWithIds.put(R.id.deleteInvoiceIcon, 3);
    sViewsWithIds.put(R.id.invoiceDateTv, 4);
    sViewsWithIds.put(R.id.invoiceAmountTv, 5);
    sViewsWithIds.put(R.id.invoiceCustomerNameTv, 6);
    sViewsWithIds.put(R.id.brandNameTv, 7);
    sViewsWithIds.put(R.id.approvedNotApprovedTv, 8);
    sViewsWithIds.put(R.id.textView14, 9);
    sViewsWithIds.put(R.id.updateTv, 10);
    sViewsWithIds.put(R.id.tableLayout, 11);
    sViewsWithIds.put(R.id.totalPaidAmountTv, 12);
    sViewsWithIds.put(R.id.totalPendingAmountTv, 13);
    sViewsWithIds.put(R.id.paymentTrackerRv, 14);
  }

  // views
  private final CardView rootCardView;

  /**
   * Read and written only inside synchronized(this) blocks, so a flag set by invalidateAll on one
   * thread is seen by executeBindings on another.
   */
  private long dirtyFlags = -1L;

  public InvoiceBinding3(DataBindingComponent bindingComponent, View root) {
    // 15 must stay one more than the highest slot index, or mapBindings leaves the last view out.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private InvoiceBinding3(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast index must match the slot given to that id in sViewsWithIds; for example,
    // invoiceNumberTv is slot 1 and is the seventh argument.
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[8]
        , (AppCompatTextView) bindings[7]
        , (AppCompatImageView) bindings[3]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[1]
        , (RecyclerView) bindings[14]
        , (TableLayout) bindings[11]
        , (AppCompatTextView) bindings[9]
        , (AppCompatTextView) bindings[12]
        , (AppCompatTextView) bindings[13]
        , (AppCompatTextView) bindings[10]
        , (AppCompatTextView) bindings[2]
        );
    // Slot 0 is always the root, here a CardView.
    this.rootCardView = (CardView) bindings[0];
    // Drops the tag mapBindings used to find the root, so the root carries no leftover marker
    // before setRootTag attaches this binding.
    this.rootCardView.setTag(null);
    setRootTag(root);
    // Schedules an initial pass after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any nonzero value means pending; 1 is the one bit this class uses.
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // A nonzero value, including the starting -1, means a pass is pending.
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
      // Snapshot and reset happen under the lock so a concurrent invalidate is not dropped.
      final long dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables are declared, so every id is ignored, nothing is stored and true is returned
    // whatever is passed.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields exist, so no change is ever reported.
    switch (localFieldId) {
      default:        return false;
    }
  }
}
