/*
 * Binds the service center layout, a LinearLayout root with two inner LinearLayouts, text views
 * and icon image views. The public constructor maps nine slots, casts eight of them for
 * ServiceCenterBindingBase and keeps the root in mRootLayout. No data variable is used, so rebind
 * state is just mDirtyFlags. invalidateAll sets it and executeBindings clears it under this
 * object's lock.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import org.app.mydukan.R;

public class ServiceCenterBinding extends ServiceCenterBindingBase {


    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.service_center_name, 1);
        sViewsWithIds.put(R.id.service_center_address, 2);
        sViewsWithIds.put(R.id.layout_mobNum, 3);
        sViewsWithIds.put(R.id.service_phone, 4);
        sViewsWithIds.put(R.id.service_phone_num, 5);
        sViewsWithIds.put(R.id.layout_address, 6);
        sViewsWithIds.put(R.id.service_mail, 7);
        sViewsWithIds.put(R.id.mail, 8);
    }

    // views
    private final LinearLayout mRootLayout;
    // pending rebind flags; all set until the first binding pass
    private long mDirtyFlags = -1L;


    public ServiceCenterBinding(DataBindingComponent bindingComponent, View root) {
        // 9 slots means the root at 0 plus eight ids at 1 to 8; the super constructor reorders
        // them, e.g. R.id.layout_address in slot 6 goes first as addressLayout and
        // R.id.service_center_name in slot 1 goes fifth as nameText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ServiceCenterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[8]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (ImageView) bindings[7]
                , (ImageView) bindings[4]
                , (TextView) bindings[5]
        );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        View view = root;
        setRootTag(view);
        // Runs once every view and the root tag are set, so the first requested rebind sees a
        // complete binding.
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
            // Leaves the flags at 0, which hasPendingBindings reports as no pending work until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
