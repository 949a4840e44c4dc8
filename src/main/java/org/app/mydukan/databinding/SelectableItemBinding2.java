/*
 * Binds a selectable list row. Five views in slots 1 to 5, plus the root LinearLayout in slot 0,
 * fill a 6-entry array from mapBindings. The private constructor passes the five views to
 * SelectableItemBindingBase and keeps the root. dirtyFlags is the only state: invalidateAll sets
 * it and schedules a rebind, hasPendingBindings tests it, and executeBindings clears it, each
 * under the instance lock.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class SelectableItemBinding2 extends SelectableItemBindingBase {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;

    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    static {
        includes = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.name, 1);
        viewIdMap.put(R.id.position, 2);
        viewIdMap.put(R.id.checkbox, 3);
        viewIdMap.put(R.id.select_checkbox, 4);
        // Slot 4 is select_checkbox and slot 5 is unselect_checkbox. The constructor casts them to
        // RelativeLayout and ImageView, so the layout must use those view types or the cast fails.
        viewIdMap.put(R.id.unselect_checkbox, 5);
    }

    public SelectableItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIdMap));
    }

    private SelectableItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (checkbox) becomes checkboxLayout and slot 4 (select_checkbox) becomes
        // selectLayout; both are RelativeLayouts.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (RelativeLayout) bindings[4]
                , (ImageView) bindings[5]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root tag after lookup; setRootTag then binds root to this object before
        // invalidateAll requests the first pass.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id while holding no variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the flags so hasPendingBindings turns false; the snapshot drives no view update.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

    }
}
