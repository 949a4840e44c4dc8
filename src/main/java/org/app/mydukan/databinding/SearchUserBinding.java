/*
 * Binds a layout with a root CardView and four id-bearing children: an edit text, a linear layout,
 * a recycler view and a text view. The constructor maps the tree into five slots and passes them
 * to SearchBindingBase in its parameter order. It then clears the root's plain tag through
 * cardView, tags the root with this binding and calls invalidateAll. executeBindings only clears
 * the dirty flag, so the views receive no values here.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class SearchUserBinding extends SearchBindingBase {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.search_user, 1);
    sViewsWithIds.put(R.id.close_popup, 2);
    sViewsWithIds.put(R.id.user_rv, 3);
    sViewsWithIds.put(R.id.tv_NoResult, 4);
  }

  public SearchUserBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private SearchUserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0, the root, becomes cardView, and slot 2 (R.id.close_popup) becomes the LinearLayout
    // field container. Slot 1 (R.id.search_user) becomes searchEditText, slot 4 (R.id.tv_NoResult)
    // becomes emptyText, and slot 3 (R.id.user_rv) becomes userRecycler.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[2]
        , (androidx.cardview.widget.CardView) bindings[0]
        , (android.widget.EditText) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
    // cardView is the root, so its plain tag is cleared only after mapBindings has read the tree.
    this.cardView.setTag(null);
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
