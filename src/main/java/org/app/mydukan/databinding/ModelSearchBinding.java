/*
 * Binds the model search layout. A static table assigns slots 1 to 13 to the thirteen identified
 * views, and mapBindings fills a 14-slot array from the inflated root. The private constructor
 * casts each slot into the parent's fields, then flags a full rebind. No variables or observable
 * fields are bound, so executeBindings only clears the dirty flag.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class ModelSearchBinding extends ModelSearchBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the order the ids are listed here. The constructor indexes the
        // bindings array by these same numbers, so renumbering an entry means updating its
        // matching cast.
        sViewsWithIds.put(R.id.top_layout, 1);
        sViewsWithIds.put(R.id.back_search, 2);
        sViewsWithIds.put(R.id.ly_search, 3);
        sViewsWithIds.put(R.id.model_search, 4);
        sViewsWithIds.put(R.id.clear_data, 5);
        sViewsWithIds.put(R.id.category_rv, 6);
        sViewsWithIds.put(R.id.search_mobile, 7);
        sViewsWithIds.put(R.id.search_accessories, 8);
        sViewsWithIds.put(R.id.go_back_layout, 9);
        sViewsWithIds.put(R.id.go_back, 10);
        sViewsWithIds.put(R.id.models_list, 11);
        sViewsWithIds.put(R.id.apply_layout, 12);
        sViewsWithIds.put(R.id.apply_btn, 13);
    }

    private final RelativeLayout rootLayout;
    /**
     * Starts as -1, with all bits set, so pending bindings are reported before the first
     * invalidateAll.
     */
    private long mDirtyFlags = -1;

    public ModelSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 14 covers slot 0 for the RelativeLayout root plus the 13 mapped views; the count must be
        // one more than the highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ModelSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order. For example, applyBtn comes first, from slot
        // 13, and topLayout comes last, from slot 1.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[13]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.TextView) bindings[10]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.EditText) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.LinearLayout) bindings[1]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
