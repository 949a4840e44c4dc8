/*
 * Binds a layout with a RelativeLayout root holding a RecyclerView, four text views and two plain
 * Views. The public constructor maps nine slots, casts each view to its widget type and hands
 * eight of them to ClaimsBindingBase, keeping the root itself. invalidateAll sets mDirtyFlags and
 * requests a rebind, and executeBindings clears the flags; both hold this object's lock while
 * doing so.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import org.app.mydukan.R;

public class ClaimsBinding2 extends ClaimsBindingBase {


    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.txtProductName, 1);
        sViewsWithIds.put(R.id.thirdColumn, 2);
        sViewsWithIds.put(R.id.rvProductList, 3);
        sViewsWithIds.put(R.id.claimsHolder, 4);
        sViewsWithIds.put(R.id.lowerview, 5);
        sViewsWithIds.put(R.id.cancel, 6);
        sViewsWithIds.put(R.id.verticalview, 7);
        sViewsWithIds.put(R.id.settleClaims, 8);
    }

    // views
    private final RelativeLayout mRootLayout;
    // pending rebind flags; all set until the first binding pass
    private long mDirtyFlags = -1L;


    public ClaimsBinding2(DataBindingComponent bindingComponent, View root) {
        // 9 slots means the root at 0 and the eight ids at 1 to 8; the ClaimsBindingBase parameter
        // order differs from slot order, e.g. R.id.cancel in slot 6 becomes cancelButton.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ClaimsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[6]
                , (RelativeLayout) bindings[4]
                , (View) bindings[5]
                , (RecyclerView) bindings[3]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[1]
                , (View) bindings[7]
        );
        this.mRootLayout = (RelativeLayout) bindings[0];
        // Clears the tag that marked the root for mapBindings before setRootTag stores this
        // binding on it.
        this.mRootLayout.setTag(null);
        View view = root;
        setRootTag(view);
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
        // Reports every variable as set while keeping no value, since no field here holds one.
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
        // batch finished
    }
}
