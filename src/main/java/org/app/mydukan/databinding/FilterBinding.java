/*
 * Finds the views of a filter layout once through mapBindings and passes ten of them, including
 * the root RelativeLayout at slot 0, to the constructor of ActivityCategoryBinding, which this
 * class extends. No private root field is kept; the root's tag is cleared directly from the array.
 * With no variables or observed fields, the dirty flag only records a requested rebind, and
 * executeBindings clears it.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.app.mydukan.R;

public class FilterBinding extends ActivityCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids fill slots 1 to 9, and the root takes slot 0, so mapBindings needs 10 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.filters_title, 3);
        sViewsWithIds.put(R.id.btn_clear, 4);
        sViewsWithIds.put(R.id.filter_navigator_layout, 5);
        sViewsWithIds.put(R.id.filter_dialog_listview, 6);
        sViewsWithIds.put(R.id.filter_value_listview, 7);
        sViewsWithIds.put(R.id.linearLayout, 8);
        sViewsWithIds.put(R.id.btn_apply, 9);
    }

    /**
     * mDirtyFlags
     * This is used internally to ensure that we don't schedule any unnecessary
     * invalidations
     */
    private long mDirtyFlags = -1L;

    /**
     * Public entry point. mapBindings fills a 10-slot array from sViewsWithIds; no layouts are
     * included.
     */
    public FilterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parameter order of the ActivityCategoryBinding constructor. Each
        // cast must match the view at that slot: for example, bindings[9] is btn_apply as a Button
        // and bindings[4] is btn_clear. A count of 0 means nothing is observed.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (Button) bindings[9]
                , (Button) bindings[4]
                , (RecyclerView) bindings[6]
                , (LinearLayout) bindings[5]
                , (RecyclerView) bindings[7]
                , (TextView) bindings[3]
                , (RelativeLayout) bindings[0]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[1]
        );

        // bind views
        ((RelativeLayout) bindings[0]).setTag(null);

        // Stores this binding on the root view for later lookup. The invalidateAll call that
        // follows schedules the first pass.
        setRootTag(root);
        // flush invalidations in case there is pending data

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the single rebind-everything bit. requestRebind schedules executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings resets the flag, since the flag starts
            // at -1 and invalidateAll sets 0x1.
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a snapshot of the flags and resets them under the lock shared with
            // invalidateAll, so a concurrent request is kept. Nothing is bound afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }


    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variableId and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
