/*
 * Binds an order popup layout. mapBindings fills a four-slot array with the root LinearLayout at
 * slot 0 and the close, order table and confirm views at slots 1 to 3 by their ids. The
 * constructor hands slots 1, 3 and 2 to AbstractOrderPopupBinding in its parameter order and keeps
 * the root privately. It then flags itself dirty and requests a rebind. With no variables and no
 * observed fields, a rebind only clears the dirty flag.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class OrderPopupBinding extends AbstractOrderPopupBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, so the array passed to mapBindings needs four entries
        // for these three ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_popup, 1);
        sViewsWithIds.put(R.id.order_list_table, 2);
        sViewsWithIds.put(R.id.confirm_order, 3);
    }

    private final LinearLayout rootLayout;
    public OrderPopupBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OrderPopupBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // Order differs from slot numbers: confirmButton is slot 3 (confirm_order) yet comes
        // before orderTable at slot 2 (order_list_table), so the casts follow the parameter list.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TableLayout) bindings[2]
            );
        // The parent class has no field for the root, so it is held here. The cast throws
        // ClassCastException if the layout's root is not a LinearLayout.
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the marker tag mapBindings used on the root, then the binding itself is attached
        // to the root.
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
            // Reports pending until executeBindings has zeroed the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted with true and nothing is kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so changes never mark this binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags atomically is all the pass does; no view is written.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Replaced by 0x1 in the constructor right after this initializer runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
