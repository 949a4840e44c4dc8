/*
 * Binds a model list item's ten id-bearing views and tracks a single pending-rebind flag. The
 * constructor maps the tree into eleven slots, keeps slot 0 as the root LinearLayout and passes
 * slots 1 to 10 to the public fields of ModelItemBindingBase2. It then tags the root with this
 * binding and calls invalidateAll. executeBindings only clears the flag, so nothing is written
 * into the views.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class ModelItemBinding2 extends ModelItemBindingBase2 {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.model_layout, 1);
    sViewsWithIds.put(R.id.model_name, 2);
    sViewsWithIds.put(R.id.model_qty, 3);
    sViewsWithIds.put(R.id.model_price, 4);
    sViewsWithIds.put(R.id.model_desc, 5);
    sViewsWithIds.put(R.id.imageView_toggle, 6);
    sViewsWithIds.put(R.id.model_detail_layout, 7);
    sViewsWithIds.put(R.id.model_image, 8);
    sViewsWithIds.put(R.id.image_view, 9);
    sViewsWithIds.put(R.id.model_specs, 10);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  public ModelItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven slots hold the root plus ten ids, because the largest slot, 10, needs an array size
    // of at least 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ModelItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 9 (R.id.image_view) is passed as a plain View and lands in the superclass field
    // rootView, which is therefore not the layout root. The root is slot 0, kept below as
    // rootLayout. Slot 6 (R.id.imageView_toggle) becomes toggleImage, and slot 10
    // (R.id.model_specs) becomes specsLayout.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[9]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[10]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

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

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }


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
