/*
 * Finds a toolbar's views under a root view and passes them to the superclass fields. mapBindings
 * fills a nine-slot array. Slot 0 is the root, cast to a relative layout and stored as
 * toolBarLayout, and slots 1 to 8 follow the order of viewIds. The private constructor then
 * prepares the root for binding and requests a first rebind, which does nothing beyond clearing
 * the dirty flag.
 */
package org.app.mydukan.databinding;

import android.view.View;

import org.app.mydukan.R;

public class ToolbarBinding extends AbstractToolbarBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Eight ids map to slots 1 to 8, which is why mapBindings is asked for nine slots.
     */
    private static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        viewIds.put(R.id.title_bar, 1);
        viewIds.put(R.id.layoutNewToolBarAppBar, 2);
        viewIds.put(R.id.toolbar_back, 3);
        viewIds.put(R.id.toolbar_title, 4);
        viewIds.put(R.id.editIv, 5);
        viewIds.put(R.id.ivWatsapShare, 6);
        viewIds.put(R.id.shareIv, 7);
        viewIds.put(R.id.settingsInvoiceBtn, 8);
    }

    public ToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewIds));
    }
    private ToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order: slot 5 is editIv, slot 6 is ivWatsapShare, slot 8
        // is settingsInvoiceBtn and slot 7 is shareIv.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // There is no separate root field, so the root's tag is cleared through toolBarLayout
        // before setRootTag attaches this binding.
        this.toolBarLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
