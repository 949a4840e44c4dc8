/*
 * Finds the seller name, price and date-time text views under a root view and passes them,
 * together with the root itself, to the superclass. mapBindings returns a four-slot array. Slot 0
 * is the root and becomes the rootLayout field, so this class keeps no separate root reference.
 * Rebinds only clear the dirty flag, since nothing is bound to the views.
 */
package org.app.mydukan.databinding;

import android.view.View;

import org.app.mydukan.R;

public class SellerInfoBinding extends AbstractSellerInfoBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        viewIds.put(R.id.sellerNameTv, 1);
        viewIds.put(R.id.priceTv, 2);
        viewIds.put(R.id.dateTimeTv, 3);
    }

    public SellerInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIds));
    }
    private SellerInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 2 and 1 fill dateTimeText, priceText and sellerNameText, the reverse of the
        // order in which viewIds lists their ids.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // The root is reached through the inherited field here, because bindings[0] was stored
        // there.
        this.rootLayout.setTag(null);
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
