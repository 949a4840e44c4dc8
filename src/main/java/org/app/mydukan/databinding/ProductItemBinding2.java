/*
 * Looks up thirty views of a product row layout by id and passes them to ProductItemBindingBase,
 * keeping the root RelativeLayout in a private field. The public constructor asks mapBindings for
 * a 31-slot array. The private one casts each slot and hands it over, then tags the root and calls
 * invalidateAll. The only state is the dirty flag, which invalidateAll sets to 1,
 * hasPendingBindings reads and executeBindings clears, all under the same lock.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

/**
 * Binding for a layout with thirty view slots plus the root; no variables are bound, so only view
 * lookup and dirty-flag bookkeeping happen here.
 */
public class ProductItemBinding2 extends ProductItemBindingBase {
  /**
   * Null because the layout includes no other layouts that need their own bindings.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array; slots 1 to 30 are used and slot 0 is left
   * for the root, so the array size passed below is 31.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.info_text, 1);
    sViewsWithIds.put(R.id.list_item, 2);
    sViewsWithIds.put(R.id.model_image, 3);
    sViewsWithIds.put(R.id.product_video, 4);
    sViewsWithIds.put(R.id.product_fav, 5);
    sViewsWithIds.put(R.id.model_name, 6);
    sViewsWithIds.put(R.id.secondary_name, 7);
    sViewsWithIds.put(R.id.tv_ProductParam, 8);
    sViewsWithIds.put(R.id.price_drop_layout, 9);
    sViewsWithIds.put(R.id.price_drop_text, 10);
    sViewsWithIds.put(R.id.price_drop_rate, 11);
    sViewsWithIds.put(R.id.drop_date, 12);
    sViewsWithIds.put(R.id.price_layout, 13);
    sViewsWithIds.put(R.id.dp_ll, 14);
    sViewsWithIds.put(R.id.dp_price, 15);
    sViewsWithIds.put(R.id.dp_text, 16);
    sViewsWithIds.put(R.id.mop_ll, 17);
    sViewsWithIds.put(R.id.mop_price, 18);
    sViewsWithIds.put(R.id.mop_text, 19);
    sViewsWithIds.put(R.id.nlc_ll, 20);
    sViewsWithIds.put(R.id.nlc_price, 21);
    sViewsWithIds.put(R.id.nlc_text, 22);
    sViewsWithIds.put(R.id.product_details, 23);
    sViewsWithIds.put(R.id.grey_line, 24);
    sViewsWithIds.put(R.id.compare_rl, 25);
    sViewsWithIds.put(R.id.offer_price_layout, 26);
    sViewsWithIds.put(R.id.offer_text, 27);
    sViewsWithIds.put(R.id.rupee_symbol, 28);
    sViewsWithIds.put(R.id.offer_price, 29);
    sViewsWithIds.put(R.id.view_more_offers, 30);
  }

  // views
  private final RelativeLayout rootLayout;

  /**
   * Starts with all bits set so the binding counts as pending before invalidateAll runs.
   */
  private long dirtyFlags = -1L;

  /**
   * This is the public entry point and takes the inflated root view; mapBindings walks that view
   * tree and fills the slots using the id table.
   */
  public ProductItemBinding2(DataBindingComponent bindingComponent, View root) {
    // The count 31 must be one more than the highest slot index in sViewsWithIds, or mapBindings
    // leaves the top slot out of the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
  }

  /**
   * The superclass receives the views in alphabetical order of their ids, not in slot order:
   * compare_rl (slot 25) comes first, dp_ll (14) second and view_more_offers (30) last.
   * Renumbering sViewsWithIds therefore means changing the matching index here. Since most slots
   * are TextViews, a mismatch still compiles and only shows up as the wrong view. product_details
   * is cast to GridView and grey_line to a plain View.
   */
  private ProductItemBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields: nothing observable is tracked, which is why onFieldChange never reports a
    // change.
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[25]
        , (LinearLayout) bindings[14]
        , (TextView) bindings[15]
        , (TextView) bindings[16]
        , (TextView) bindings[12]
        , (View) bindings[24]
        , (TextView) bindings[1]
        , (LinearLayout) bindings[2]
        , (ImageView) bindings[3]
        , (TextView) bindings[6]
        , (LinearLayout) bindings[17]
        , (TextView) bindings[18]
        , (TextView) bindings[19]
        , (LinearLayout) bindings[20]
        , (TextView) bindings[21]
        , (TextView) bindings[22]
        , (TextView) bindings[29]
        , (LinearLayout) bindings[26]
        , (TextView) bindings[27]
        , (LinearLayout) bindings[9]
        , (TextView) bindings[11]
        , (TextView) bindings[10]
        , (LinearLayout) bindings[13]
        , (GridView) bindings[23]
        , (ImageView) bindings[5]
        , (ImageView) bindings[4]
        , (TextView) bindings[28]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[30]
        );
    // Slot 0 always holds the root view of the layout.
    this.rootLayout = (RelativeLayout) bindings[0];
    // The root's tag is cleared here and then reset by setRootTag, so the binding can be found
    // again from the view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a pass so executeBindings runs once after
    // construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The write shares this object's monitor with hasPendingBindings and executeBindings, so each
    // of them sees either the old flag or the new one, never a half-written long.
    synchronized (this) {
      // A single bit is enough because there are no variables to track separately.
      dirtyFlags = 1L;
    }
    // Asks the framework for a rebind pass, which ends in executeBindings clearing the flag.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any nonzero value, including the initial -1, counts as pending.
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
      // The flags are read and cleared under the lock so a concurrent invalidateAll is not lost
      // between the two steps.
      final long dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every variable id is reported as accepted, though nothing is stored or drawn from it.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no local fields, every id falls to the default and returns false, so no rebind is
    // triggered.
    switch (localFieldId) {
      default:        return false;
    }
  }
}
