/*
 * Binds the brand search layout. A static table maps view ids and the included toolbar layout to
 * slots in one array. The constructor fills that array by walking the inflated view tree and hands
 * the slots to the base class. Dirty state is a bit mask guarded by this object's lock:
 * invalidateAll sets bit 0x2, and bit 0x1 is set when the observed toolbar binding reports a full
 * change. executeBindings clears the mask and rebinds the toolbar, and hasPendingBindings checks
 * the mask and then the toolbar.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.app.mydukan.R;

public class BrandSearchBinding extends BrandSearchBaseBinding {

    /**
     * There are nine slots: 0 is the root, 2 is the toolbar include, and 1 and 3 to 8 are the ids
     * listed below. mapBindings is given the same count.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts as -1L, with all 64 bits set, so the binding counts as pending until the
     * constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        // The include sits inside the view at slot 0, and its binding object, not a view, lands at
        // slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"layout_new_toolbar"},
            new int[] {2},
            new int[] {R.layout.layout_new_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_no_stocks, 1);
        sViewsWithIds.put(R.id.selloutBrandHolder, 3);
        sViewsWithIds.put(R.id.txtChooseBrandTitle, 4);
        sViewsWithIds.put(R.id.search_bar, 5);
        sViewsWithIds.put(R.id.rvCategoryList, 6);
        sViewsWithIds.put(R.id.rvSeparatorView, 7);
        sViewsWithIds.put(R.id.brandRecycle, 8);
    }
    // views
    private final RelativeLayout rootLayout;

    public BrandSearchBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private BrandSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the base class one observed slot, id 0, which
        // onFieldChange uses for the toolbar binding.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[8]
            , (View) bindings[1]
            , (RecyclerView) bindings[6]
            , (View) bindings[7]
            , (SearchView) bindings[5]
            , (AbstractToolbarBinding) bindings[2]  /*layout_new_toolbar*/
            , (CardView) bindings[3]
            , (AppCompatTextView) bindings[4]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((AbstractToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(AbstractToolbarBinding Toolbar, int fieldId) {
        // field id 0 stands for a change of the whole binding
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
