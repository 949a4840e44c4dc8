/*
 * Finds the brand and model filter views under a root view and hands them to the superclass. The
 * public constructor gets a six-slot array from mapBindings, with the root in slot 0, and the
 * private one casts each slot. Nothing is bound to variables or observed fields, so a rebind only
 * clears the dirty flag.
 */
package org.app.mydukan.databinding;

import android.view.View;

import org.app.mydukan.R;

public class BrandModelFilterBinding extends AbstractBrandModelFilterBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each R.id value to its slot in the bindings array. Slot 0 is left for the root, which
     * is not listed here.
     */
    private static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        viewIds.put(R.id.date_picker, 1);
        viewIds.put(R.id.rlChooseBrands, 2);
        viewIds.put(R.id.spinnerChooseBrand, 3);
        viewIds.put(R.id.rlChooseModel, 4);
        viewIds.put(R.id.spinnerChooseModel, 5);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public BrandModelFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIds));
    }
    private BrandModelFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. Slot 4 goes third as
        // rlChooseModel, and slot 3 goes fourth as spinnerChooseBrand.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[3]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
