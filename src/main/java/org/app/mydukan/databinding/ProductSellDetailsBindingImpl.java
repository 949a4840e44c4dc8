/*
 * Binds a sale details panel of fifteen text views to a base class that takes them all as
 * AppCompatTextView. The data binding library scans the inflated tree into a 16-slot array, the
 * ConstraintLayout root in slot 0 and each id of the static table in slots 1 to 15, and the
 * private constructor casts every slot and passes them to the parent in its own parameter order. A
 * dirty flag under the object's lock marks a rebind as pending; rebinding clears it and sets no
 * text.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import org.app.mydukan.R;

public class ProductSellDetailsBindingImpl extends ProductSellDetailsBinding {
  private static final IncludedLayouts includes = null;

  private static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    // Table order is not argument order: R.id.selloutdatetext_textview3 is slot 1 yet is the
    // thirteenth view passed upward, and R.id.imei_textview, slot 5, is passed first.
    viewsWithIds.put(R.id.selloutdatetext_textview3, 1);
    viewsWithIds.put(R.id.selloutdatetext_textview2, 2);
    viewsWithIds.put(R.id.model_textview, 3);
    viewsWithIds.put(R.id.imeitext_textview, 4);
    viewsWithIds.put(R.id.imei_textview, 5);
    viewsWithIds.put(R.id.purchasepricetext_textview, 6);
    viewsWithIds.put(R.id.sellindatetext_textview, 7);
    viewsWithIds.put(R.id.selloutpricetext_textview, 8);
    viewsWithIds.put(R.id.purchaseprice_textview, 9);
    viewsWithIds.put(R.id.sellindate_textview, 10);
    viewsWithIds.put(R.id.selloutprice_textview, 11);
    viewsWithIds.put(R.id.selloutdatetext_textview, 12);
    viewsWithIds.put(R.id.selloutdate_textview, 13);
    viewsWithIds.put(R.id.invoicetext_textview, 14);
    viewsWithIds.put(R.id.invoice_textview, 15);
  }

  // views
  @NonNull
  private final ConstraintLayout rootView;

  private long dirtyFlags = -1;

  public ProductSellDetailsBindingImpl(DataBindingComponent _bindingComponent, @NonNull View _root) {
    // Sixteen must cover slot 15, the highest in the table, plus slot 0 for the root.
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 16, includes, viewsWithIds));
  }

  private ProductSellDetailsBindingImpl(DataBindingComponent _bindingComponent, @NonNull View _root,
      @NonNull Object[] bindings) {
    super(_bindingComponent, _root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        );
    this.rootView = (ConstraintLayout) bindings[0];
    this.rootView.setTag(null);
    setRootTag(_root);
    invalidateAll();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected void executeBindings() {
    // The flags are copied and zeroed together under the lock, so an invalidateAll racing with the
    // rebind either lands before the copy and is cleared with it, or after and leaves a pending
    // flag.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
