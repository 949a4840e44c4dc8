/*
 * Binds the retailer search screen. mapBindings fills eight slots: the root at 0 and seven ids at
 * 1–7. All eight slots go to SearchRetailerBinding, so this class adds only the dirtyFlags state.
 * invalidateAll sets that state, executeBindings clears it and hasPendingBindings reads it.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.app.mydukan.R;

public class SearchRetailerBindingImpl extends SearchRetailerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // R.id.retrailerTypeRecyclerView is put at slot 7 and becomes retailerTypeList, and
        // R.id.searchRetaileEv is put at slot 5 and becomes searchRetailerEdit.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.titleName, 2);
        sViewsWithIds.put(R.id.toolbar_title, 3);
        sViewsWithIds.put(R.id.barViewLine, 4);
        sViewsWithIds.put(R.id.searchRetaileEv, 5);
        sViewsWithIds.put(R.id.resultTxt, 6);
        sViewsWithIds.put(R.id.retrailerTypeRecyclerView, 7);
    }

    public SearchRetailerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SearchRetailerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is passed as the seventh argument, rootLayout. Slot 4 goes first as barViewLine.
        super(bindingComponent, root, 0
            , (View) bindings[4]
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[6]
            , (RecyclerView) bindings[7]
            , (AppCompatEditText) bindings[5]
            , (AppCompatTextView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[3]
            );
        // rootLayout already holds slot 0 from super, so its tag can be cleared here.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks one pass pending under the instance lock.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id without keeping the value.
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
            // Resets to 0, after which hasPendingBindings returns false. No view is touched.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
