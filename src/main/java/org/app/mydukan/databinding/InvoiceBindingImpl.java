/*
 * Builds the invoice binding from a view tree through a five-slot array: root at 0, the toolbar
 * include at 1, and the image, PDF view and loading text at 2 to 4. Dirty flags use bit 0x2 for a
 * full invalidation and 0x1 for a toolbar change. hasPendingBindings and executeBindings also
 * reach into the toolbar binding.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.github.barteksc.pdfviewpager.PDFViewPagerZoom;
import com.github.chrisbanes.photoview.PhotoView;

import org.app.mydukan.R;

public class InvoiceBindingImpl extends InvoiceBinding2 {

    private static final IncludedLayouts includes;

    private static final SparseIntArray viewIds;

    static {
        // Sized to the slot count passed to mapBindings; the include inside the root view is put
        // at slot 1.
        includes = new IncludedLayouts(5);
        includes.setIncludes(0,
                new String[]{"layout_new_toolbar"},
                new int[]{1},
                new int[]{R.layout.layout_new_toolbar});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.viewPurchaseInvoiceIv, 2);
        viewIds.put(R.id.viewInvoicePdfView, 3);
        viewIds.put(R.id.loadingInvoiceTv, 4);
    }

    private final RelativeLayout rootLayout;

    private long mDirtyFlags = -1;

    public InvoiceBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIds));
    }

    private InvoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot-to-field order differs from viewIds: loadingInvoiceText comes from slot 4
        // (R.id.loadingInvoiceTv) and invoiceImage from slot 2 (R.id.viewPurchaseInvoiceIv).
        super(bindingComponent, root, 1,
                (AppCompatTextView) bindings[4],
                (PDFViewPagerZoom) bindings[3],
                (PhotoView) bindings[2],
                (AbstractToolbarBinding) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        // Full invalidation also covers the toolbar, so its views rebind in the same pass.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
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
            case 0:
                return onChangeToolbar((AbstractToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(AbstractToolbarBinding toolbar, int fieldId) {
        // field id 0 stands for all fields
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
}
