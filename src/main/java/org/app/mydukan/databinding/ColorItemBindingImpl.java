/*
 * Binds a colour row whose root view is itself a named field: slot 0 of the 3-slot array from
 * mapBindings becomes colorLayout, while slots 1 and 2, keyed by R.id.ivColor and
 * R.id.txtColorName, become the image and name text. After construction the dirty flag is set and
 * a rebind requested; the rebind just clears the flag.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import org.app.mydukan.R;

public class ColorItemBindingImpl extends ColorItemBinding {
  private static final IncludedLayouts includes = null;

  private static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    viewsWithIds.put(R.id.ivColor, 1);
    viewsWithIds.put(R.id.txtColorName, 2);
  }

  private long dirtyFlags = -1;

  public ColorItemBindingImpl(DataBindingComponent _bindingComponent, @NonNull View _root) {
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 3, includes, viewsWithIds));
  }

  private ColorItemBindingImpl(DataBindingComponent _bindingComponent, @NonNull View _root,
      @NonNull Object[] bindings) {
    super(_bindingComponent, _root, 0
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    // No separate root field exists here, so the tag is cleared on colorLayout, which holds the
    // same view as slot 0.
    this.colorLayout.setTag(null);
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
    // The class has no variable fields, so any id is reported as accepted and the value is
    // dropped.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
