/*
 * Binds a layout with a RelativeLayout root. It walks the view tree once to collect the root,
 * seven views by id and one included toolbar layout, then hands them to the SearchBinding2
 * constructor. The included toolbar is the only observed child. Its changes set a bit in
 * mDirtyFlags, invalidateAll invalidates it as well, and hasPendingBindings counts its pending
 * work. The constructor ends with setRootTag and invalidateAll, so a first binding pass is
 * scheduled as soon as the object exists.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.app.mydukan.R;

public class BrandModelBindingImpl extends SearchBinding2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout rootView;
    // 0x1: the included toolbar changed, 0x2: everything invalidated
    private long mDirtyFlags = -1L;

    static {
        // Nine slots hold the root at 0, the included toolbar at 1 and the id-mapped views at 2 to
        // 8. The same 9 is passed to mapBindings, so adding a view means raising both.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Inside the root (index 0), the include of layout_new_toolbar goes into slot 1, which the
        // private constructor casts to AbstractToolbarBinding.
        sIncludes.setIncludes(0
                , new String[] {"layout_new_toolbar"}
                , new int[] {1}
                , new int[] {R.layout.layout_new_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Each id lands in a fixed slot. For example, R.id.brand_name goes to slot 4 and reaches
        // the superclass as its first AppCompatTextView argument.
        sViewsWithIds.put(R.id.brandrecyclely, 2);
        sViewsWithIds.put(R.id.sideview, 3);
        sViewsWithIds.put(R.id.brand_name, 4);
        sViewsWithIds.put(R.id.txtTotalModels, 5);
        sViewsWithIds.put(R.id.choosemodel, 6);
        sViewsWithIds.put(R.id.search_bar, 7);
        sViewsWithIds.put(R.id.seriesRecycle, 8);
    }

    public BrandModelBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private BrandModelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, id 0, which onFieldChange treats as the
        // toolbar. Arguments follow the superclass parameter order, not slot order, so slot 2
        // (brandrecyclely) is passed third as a RelativeLayout.
        super(bindingComponent, root, 1
        , (AbstractToolbarBinding) bindings[1]
        , (AppCompatTextView) bindings[4]
        , (RelativeLayout) bindings[2]
        , (AppCompatTextView) bindings[6]
        , (SearchView) bindings[7]
        , (RecyclerView) bindings[8]
        , (View) bindings[3]
        , (AppCompatTextView) bindings[5]
        );
        this.rootView = (RelativeLayout) bindings[0];
        this.rootView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 replaces any earlier bits. The toolbar is invalidated too, so both layouts
            // rebind in the next pass.
            this.mDirtyFlags = 0x2L;
        }
        this.toolbar.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // mDirtyFlags starts at -1, so this is true until the first executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included toolbar also counts as pending here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as handled, and the value is not stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar. Any other id changes no flags and returns false, so no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((AbstractToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(AbstractToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1 and returns true, which asks for a rebind. Other field ids
            // on the toolbar are ignored.
            case 0:
            synchronized(this) {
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
            // The flags are read and zeroed under the lock, so a change arriving during the pass
            // sets fresh bits for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only the toolbar's bindings run. No view of this layout gets values written.
        executeBindingsOn(toolbar);
    }
}
