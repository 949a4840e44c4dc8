/*
 * Finds a store item's views under a root view and passes them to the superclass fields.
 * mapBindings fills a six-slot array: slot 0 holds the constraint layout root, and slots 1 to 5
 * hold the ids in viewIds. The private constructor casts each slot, clears the root's tag, records
 * the binding on the root and requests a first rebind. That rebind only clears the dirty flag.
 */
package org.app.mydukan.databinding;

import android.view.View;

import org.app.mydukan.R;

public class StoreItemBinding2 extends AbstractStoreItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * R.id.button2 takes slot 5 and is exposed as the button field.
     */
    private static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        viewIds.put(R.id.imageView10, 1);
        viewIds.put(R.id.imageView11, 2);
        viewIds.put(R.id.tv_store_name, 3);
        viewIds.put(R.id.tv_store_location, 4);
        viewIds.put(R.id.button2, 5);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public StoreItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIds));
    }
    private StoreItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 goes first because the superclass lists its button before the images. Slots 4 and
        // 3 then give location and name, in that order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
        // Returns false because no observable field is registered; the super call passed a local
        // field count of zero.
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
