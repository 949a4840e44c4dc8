/*
 * Binds the earnings calculator layout's 48 id-bearing views through the superclass constructor
 * and tracks a single pending-rebind flag. The constructor maps the view tree into a 49-slot
 * array, keeps slot 0 as the root CardView and passes slots 1 to 48 on in the superclass's
 * parameter order. It then clears the root's plain tag, tags the root with this binding and calls
 * invalidateAll to schedule a rebind. executeBindings only resets the dirty flag under the lock,
 * so no values are written into the views. setVariable and onFieldChange bind nothing.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class EarningCalculatorBinding extends AbstractFilterPanelBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers run from 1 to 48 with no gaps, and mapBindings puts each id's view at its
    // number. The array size passed below must therefore exceed the largest slot.
    sViewsWithIds.put(R.id.root_view, 1);
    sViewsWithIds.put(R.id.item_top_bar, 2);
    sViewsWithIds.put(R.id.brandLyt, 3);
    sViewsWithIds.put(R.id.typeLyt, 4);
    sViewsWithIds.put(R.id.schemeLyt, 5);
    sViewsWithIds.put(R.id.modelLyt, 6);
    sViewsWithIds.put(R.id.seekbar_layout, 7);
    sViewsWithIds.put(R.id.slider_text, 8);
    sViewsWithIds.put(R.id.seek_done, 9);
    sViewsWithIds.put(R.id.seekbar, 10);
    sViewsWithIds.put(R.id.seekbar2, 11);
    sViewsWithIds.put(R.id.list_item, 12);
    sViewsWithIds.put(R.id.left_layout, 13);
    sViewsWithIds.put(R.id.brand_name, 14);
    sViewsWithIds.put(R.id.dp_ll, 15);
    sViewsWithIds.put(R.id.dp_text, 16);
    sViewsWithIds.put(R.id.dp_price, 17);
    sViewsWithIds.put(R.id.right_layout, 18);
    sViewsWithIds.put(R.id.sell_layout, 19);
    sViewsWithIds.put(R.id.sellin_layout, 20);
    sViewsWithIds.put(R.id.sellin_tv, 21);
    sViewsWithIds.put(R.id.sellin_count, 22);
    sViewsWithIds.put(R.id.settings_sellin, 23);
    sViewsWithIds.put(R.id.sellout_layout, 24);
    sViewsWithIds.put(R.id.sellout_tv, 25);
    sViewsWithIds.put(R.id.sellout_count, 26);
    sViewsWithIds.put(R.id.settings_sellout, 27);
    sViewsWithIds.put(R.id.total_earning_layout, 28);
    sViewsWithIds.put(R.id.claims_logo, 29);
    sViewsWithIds.put(R.id.total_earning_tv, 30);
    sViewsWithIds.put(R.id.total_earning_count, 31);
    sViewsWithIds.put(R.id.perunit_layout, 32);
    sViewsWithIds.put(R.id.perunit_logo, 33);
    sViewsWithIds.put(R.id.perunit_tv, 34);
    sViewsWithIds.put(R.id.perunit_count, 35);
    sViewsWithIds.put(R.id.nlc_layout, 36);
    sViewsWithIds.put(R.id.nlc_logo, 37);
    sViewsWithIds.put(R.id.nlc_tv, 38);
    sViewsWithIds.put(R.id.nlc_count, 39);
    sViewsWithIds.put(R.id.buttons_layout, 40);
    sViewsWithIds.put(R.id.calculate_text, 41);
    sViewsWithIds.put(R.id.txt_add_stock, 42);
    sViewsWithIds.put(R.id.remove_text, 43);
    sViewsWithIds.put(R.id.earing_calculation_layout, 44);
    sViewsWithIds.put(R.id.earnings_layout, 45);
    sViewsWithIds.put(R.id.earningsRv, 46);
    sViewsWithIds.put(R.id.total_layout, 47);
    sViewsWithIds.put(R.id.total_amount, 48);
  }

  // views
  @NonNull
  private final androidx.cardview.widget.CardView cardView;

  public EarningCalculatorBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // There are 49 slots: slot 0 for the root plus the 48 ids in the table. A size of 48 would
    // leave no room for slot 48, R.id.total_amount.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
  }

  private EarningCalculatorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order: the first is slot 3
    // (R.id.brandLyt) and the last is slot 4 (R.id.typeLyt). Each cast must match the view type
    // inflated for that id, or a ClassCastException is thrown here.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[14]
        , (android.widget.LinearLayout) bindings[40]
        , (android.widget.TextView) bindings[41]
        , (org.app.mydukan.customView.FontAwesomeTextView) bindings[29]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[16]
        , (android.widget.LinearLayout) bindings[44]
        , (android.widget.LinearLayout) bindings[45]
        , (androidx.recyclerview.widget.RecyclerView) bindings[46]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[39]
        , (android.widget.LinearLayout) bindings[36]
        , (org.app.mydukan.customView.FontAwesomeTextView) bindings[37]
        , (android.widget.TextView) bindings[38]
        , (android.widget.TextView) bindings[35]
        , (android.widget.LinearLayout) bindings[32]
        , (org.app.mydukan.customView.FontAwesomeTextView) bindings[33]
        , (android.widget.TextView) bindings[34]
        , (android.widget.TextView) bindings[43]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[9]
        , (org.app.mydukan.customView.CrystalSeekbar) bindings[10]
        , (org.app.mydukan.customView.CrystalSeekbar) bindings[11]
        , (androidx.cardview.widget.CardView) bindings[7]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.TextView) bindings[22]
        , (android.widget.LinearLayout) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[26]
        , (android.widget.LinearLayout) bindings[24]
        , (android.widget.TextView) bindings[25]
        , (org.app.mydukan.customView.FontAwesomeTextView) bindings[23]
        , (org.app.mydukan.customView.FontAwesomeTextView) bindings[27]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[48]
        , (android.widget.TextView) bindings[31]
        , (android.widget.LinearLayout) bindings[28]
        , (android.widget.TextView) bindings[30]
        , (android.widget.LinearLayout) bindings[47]
        , (android.widget.TextView) bindings[42]
        , (android.widget.TextView) bindings[4]
        );
    // Slot 0 is the root view itself, so it is cast to the root's CardView type and kept privately
    // instead of being passed up.
    this.cardView = (androidx.cardview.widget.CardView) bindings[0];
    // The plain tag is cleared only after mapBindings has read the tree's tags, and setRootTag
    // then stores the binding itself on the root.
    this.cardView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Sets one dirty bit under the lock, then asks ViewDataBinding to schedule a rebind pass that
   * runs executeBindings.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * The flags start as all ones (-1), the constructor's invalidateAll sets them to 1, and
   * executeBindings sets them to 0. After that, this returns false.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  /**
   * No observable fields are registered, since the count passed up is 0, so the empty switch
   * matches nothing and false is returned.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }


  /**
   * Reads and zeroes the flags in one synchronized block. An invalidateAll from another thread is
   * therefore either cleared here or leaves its bit set for the next pass.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
