/*
 * Maps the IMEI settle row into ImeiSettleBindingBase: six slots from mapBindings, slot 0 kept as
 * the private RelativeLayout root and slots 1 to 5 passed up as four AppCompatTextViews and one
 * LinearLayout. A single dirty flag under the binding's lock tracks whether a rebind is pending,
 * and a rebind only clears it.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public class ImeiSettleBinding extends ImeiSettleBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout rootLayout;
    private long mDirtyFlags = -1L;


    public ImeiSettleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 is the root in slot 0 plus the five ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the base parameter order, not slot order: click_to_settle_btn is slot 5 yet
     * the first view argument, and count_no, slot 1, comes second. Four of them are
     * AppCompatTextView, so a swapped index would still compile.
     */
    private ImeiSettleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[1]
                , (LinearLayout) bindings[2]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[3]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and stores nothing, so no variable ever reaches the views.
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
        sViewsWithIds.put(org.app.mydukan.R.id.count_no, 1);
        sViewsWithIds.put(org.app.mydukan.R.id.imei_no_date_ly, 2);
        sViewsWithIds.put(org.app.mydukan.R.id.txtImeiNo, 3);
        sViewsWithIds.put(org.app.mydukan.R.id.txtDate, 4);
        sViewsWithIds.put(org.app.mydukan.R.id.click_to_settle_btn, 5);
    }


}
