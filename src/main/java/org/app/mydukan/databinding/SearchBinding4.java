/*
 * Binds a LinearLayout whose children are two image views, a RelativeLayout and a text view: the
 * public constructor maps five slots, hands the four children to SearchBindingBase2 and keeps the
 * root in mRootLayout. mDirtyFlags is the only state. invalidateAll sets it and requests a rebind,
 * and executeBindings clears it, each under this object's lock.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import org.app.mydukan.R;

public class SearchBinding4 extends SearchBindingBase2 {


    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.search_selected, 1);
        sViewsWithIds.put(R.id.unselected, 2);
        sViewsWithIds.put(R.id.selected, 3);
        sViewsWithIds.put(R.id.search_text, 4);
    }

    // views
    private final LinearLayout mRootLayout;
    // pending rebind flags; all set until the first binding pass
    private long mDirtyFlags = -1L;


    public SearchBinding4(DataBindingComponent bindingComponent, View root) {
        // 5 slots means the root plus four ids; e.g. R.id.search_text sits in slot 4 and becomes
        // searchText, and R.id.unselected in slot 2 becomes unselectedImage.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SearchBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[4]
                , (RelativeLayout) bindings[3]
                , (ImageView) bindings[2]
        );
        this.mRootLayout = (LinearLayout) bindings[0];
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
        // Takes the same lock as invalidateAll and executeBindings, so a flag set on another
        // thread is seen here.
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
            // After this, hasPendingBindings returns false until invalidateAll runs again; no view
            // is updated in the pass.
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
