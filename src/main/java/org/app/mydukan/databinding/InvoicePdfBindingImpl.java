/*
 * Builds the concrete binding for a layout with a header, a card, a zoomable PDF pager and an
 * included toolbar. mapBindings fills a 6-slot array, and the private constructor casts the slots
 * into the parent's fields, clears the lookup tags and invalidates. A single lock-guarded flag
 * word is the only state: invalidateAll and toolbar notices set it, and executeBindings clears it
 * and runs the toolbar's pending bindings. No view values are written.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewpager.PDFViewPagerZoom;

import org.app.mydukan.BR;
import org.app.mydukan.R;

public class InvoicePdfBindingImpl extends InvoicePdfBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);

  static {
    // The include sits inside slot 1, the header layout, and its binding goes to slot 2, which the
    // constructor casts to AbstractToolbarBinding.
    sIncludes.setIncludes(1, new String[] {"layout_new_toolbar"}, new int[] {2}, new int[] {R.layout.layout_new_toolbar});
  }

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.userDetailsCv, 3);
    sViewsWithIds.put(R.id.viewInvoicePdfView, 4);
    sViewsWithIds.put(R.id.phoneFinder, 5);
  }

  private final RelativeLayout rootLayout;

  // Bit 0: included toolbar changed; bit 1: whole layout invalidated.
  private long dirtyFlags = -1;

  public InvoicePdfBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private InvoicePdfBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (RelativeLayout) bindings[1]
        , (RelativeLayout) bindings[5]
        , (CardView) bindings[3]
        , (PDFViewPagerZoom) bindings[4]
        , (AbstractToolbarBinding) bindings[2]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Slot 1 has no entry in sViewsWithIds, so mapBindings finds it by tag; that tag is cleared
    // here along with the root's.
    this.headerLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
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
    // Every id is reported as accepted, since the layout has no variables to store.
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
      case BR._all: {
        synchronized(this) {
                // Bit 0 only records the change; executeBindings never branches on it and always
                // runs the toolbar's bindings.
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
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    executeBindingsOn(toolbarLayout);
  }
}
