/*
 * Binds the service listing layout. Fourteen view ids map to slots 1 to 14 in the order the table
 * lists them, and the RelativeLayout root is slot 0. The constructor passes the resolved views to
 * ServiceBaseBinding in that class's own parameter order. There are no includes, variables or
 * observed fields, so the dirty mask only records invalidateAll, and executeBindings only clears
 * it.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

import org.app.mydukan.R;

public class ServiceListBinding extends ServiceBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.topBar, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.favourite, 3);
        sViewsWithIds.put(R.id.search, 4);
        sViewsWithIds.put(R.id.service_brand_list, 5);
        sViewsWithIds.put(R.id.state_layout, 6);
        sViewsWithIds.put(R.id.service_search, 7);
        sViewsWithIds.put(R.id.state, 8);
        sViewsWithIds.put(R.id.city, 9);
        sViewsWithIds.put(R.id.grey_line, 10);
        sViewsWithIds.put(R.id.service_center_list, 11);
        sViewsWithIds.put(R.id.tv_nodata, 12);
        sViewsWithIds.put(R.id.layout_admob, 13);
        sViewsWithIds.put(R.id.adView, 14);
    }
    // views
    private final RelativeLayout mboundView0;

    public ServiceListBinding(DataBindingComponent bindingComponent, View root) {
        // Fifteen slots cover the root plus the fourteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ServiceListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order differ, so each cast picks by slot. For example, the
        // AdView is slot 14 but the first parameter, and the back button is slot 2 and the second
        // parameter.
        super(bindingComponent, root, 0
            , (AdView) bindings[14]
            , (ImageView) bindings[2]
            , (TextView) bindings[9]
            , (ImageView) bindings[3]
            , (View) bindings[10]
            , (LinearLayout) bindings[13]
            , (ImageView) bindings[4]
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[11]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[12]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's plain tag, and setRootTag then stores this binding on the root under a
        // separate key.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, so any nonzero value means a pass is pending.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Swapping the mask to zero under the lock leaves no pending state once this returns.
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
