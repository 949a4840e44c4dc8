/*
 * Builds the category binding by letting mapBindings gather the views into six slots, root at 0
 * and the ids in viewIds at 1 to 5, then casting each slot into its field. No variables or
 * observed fields are bound, so the only state is mDirtyFlags: invalidateAll sets it,
 * hasPendingBindings tests it, and executeBindings zeroes it under the object's lock.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import org.app.mydukan.R;

public class CategoryBindingImpl extends CategoryBinding {

    private static final IncludedLayouts includes;

    private static final SparseIntArray viewIds;

    static {
        // No include table, since this layout embeds no other binding.
        includes = null;
        viewIds = new SparseIntArray();
        viewIds.put(R.id.topBar, 1);
        viewIds.put(R.id.back, 2);
        viewIds.put(R.id.category_name, 3);
        viewIds.put(R.id.search, 4);
        viewIds.put(R.id.brandList, 5);
    }

    private final RelativeLayout rootLayout;

    private long mDirtyFlags = -1;

    public CategoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIds));
    }

    private CategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, which is why onFieldChange always returns
        // false. Example: R.id.category_name is slot 3, so bindings[3] becomes categoryName.
        super(bindingComponent, root, 0,
                (ImageView) bindings[2],
                (RecyclerView) bindings[5],
                (TextView) bindings[3],
                (ImageView) bindings[4],
                (RelativeLayout) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit 0x1 marks a full rebind; no other flag bits are used here.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
