/*
 * Builds a MyDropsBinding from an inflated view tree. mapBindings fills 13 slots: slot 0 is the
 * root RelativeLayout, slot 1 is the included layout_new_toolbar binding, and slots 2 to 12 are
 * the views listed in VIEW_ID_MAP. The private constructor casts those slots into the superclass.
 * No fields are observed, so the only dirty bit is 0x1, set by invalidateAll. executeBindings
 * clears that bit and forwards to the toolbar binding, which is all the view work this class does.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.app.mydukan.R;

public class MyDropsBindingImpl extends MyDropsBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_ID_MAP;
    static {
        // The toolbar include hangs off slot 0 and its binding is stored in slot 1; 13 is the slot
        // count, repeated in the public constructor.
        INCLUDES= new ViewDataBinding.IncludedLayouts(13);
        INCLUDES.setIncludes(0, new String[] { "layout_new_toolbar" }, new int[] { 1 }, new int[] {
                R.layout.layout_new_toolbar});
        // For example R.id.cardMyDropsCount maps to slot 5, which the constructor passes as
        // myDropsCard.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.rvMonth, 2);
        VIEW_ID_MAP.put(R.id.rvBrands, 3);
        VIEW_ID_MAP.put(R.id.click_to_settle_btn, 4);
        VIEW_ID_MAP.put(R.id.cardMyDropsCount, 5);
        VIEW_ID_MAP.put(R.id.txtMyDropsCount, 6);
        VIEW_ID_MAP.put(R.id.rvMyDrops, 7);
        VIEW_ID_MAP.put(R.id.cardAllDropsCount, 8);
        VIEW_ID_MAP.put(R.id.txtAllDropsCount, 9);
        VIEW_ID_MAP.put(R.id.ln_all_drops_msg, 10);
        VIEW_ID_MAP.put(R.id.txtAddStockDisclaimer, 11);
        VIEW_ID_MAP.put(R.id.rvAllDrops, 12);
    }

    /**
     * Root of the tree, kept here because MyDropsBinding declares no field for it.
     */
    private final RelativeLayout rootLayout;

    private long mDirtyFlags = -1L;

    /**
     * Binding of the included toolbar; it is invalidated, checked and executed together with this
     * one.
     */
    private final AbstractToolbarBinding layoutNewToolbar;

    public MyDropsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, INCLUDES, VIEW_ID_MAP));
    }

    private MyDropsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0, so the toolbar is not an observed field and its changes never set
        // a bit in mDirtyFlags.
        super(bindingComponent, root, 0,
                (RelativeLayout) bindings[8],
                (RelativeLayout) bindings[5],
                (AppCompatTextView) bindings[4],
                (CardView) bindings[10],
                (RecyclerView) bindings[12],
                (RecyclerView) bindings[3],
                (RecyclerView) bindings[2],
                (RecyclerView) bindings[7],
                (AppCompatTextView) bindings[11],
                (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[6]);
        this.layoutNewToolbar = (AbstractToolbarBinding) bindings[1];
        // Registers the toolbar as a child so a rebind it requests is routed through this binding.
        setContainedBinding(this.layoutNewToolbar);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag( null );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no observed fields, the single bit 0x1 stands for invalidate everything.
                mDirtyFlags = 0x1L;
        }
        layoutNewToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar's own pending work also counts as pending here.
        if (layoutNewToolbar.hasPendingBindings()) {
            return true;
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
        // Runs the toolbar binding's pending work; nothing else in this pass sets view values.
        executeBindingsOn(layoutNewToolbar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and reports every variable id as handled.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no local field was registered.
        return false;
    }
}
