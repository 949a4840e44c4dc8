/*
 * Maps a model edit row: mapBindings fills seven slots, the private constructor passes slots 1 to
 * 6 to ModelEditBindingBase and keeps slot 0 as the root LinearLayout. Nothing here writes to the
 * three EditTexts or any other view; a rebind pass only clears the dirty flag.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class ModelEditBinding extends ModelEditBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;


    public ModelEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 is the root plus the six ids, separator included even though it is passed as a plain
        // View.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the base's parameter order: delete_model (slot 2) first, then
     * model_description (slot 5), model_name (1), model_price (4), model_qty (3) and separator
     * (6). Price and quantity are both EditText, so swapping slots 4 and 3 would compile and bind
     * the wrong field.
     */
    private ModelEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (EditText) bindings[5]
                , (TextView) bindings[1]
                , (EditText) bindings[4]
                , (EditText) bindings[3]
                , (View) bindings[6]
        );
        this.rootLayout = (LinearLayout) bindings[0];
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
            // Read under the same lock as the writes in invalidateAll and executeBindings.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(org.app.mydukan.R.id.model_name, 1);
        sViewsWithIds.put(org.app.mydukan.R.id.delete_model, 2);
        sViewsWithIds.put(org.app.mydukan.R.id.model_qty, 3);
        sViewsWithIds.put(org.app.mydukan.R.id.model_price, 4);
        sViewsWithIds.put(org.app.mydukan.R.id.model_description, 5);
        sViewsWithIds.put(org.app.mydukan.R.id.separator, 6);
    }


}
