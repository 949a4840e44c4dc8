/*
 * Binds a LinearLayout row holding two text views: the public constructor maps three slots, passes
 * the two text views to SchemeNameBindingBase and keeps the root in mRootLayout. invalidateAll
 * marks the binding dirty and requests a rebind. executeBindings later takes and clears that flag,
 * and both steps run under this object's lock.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import org.app.mydukan.R;

public class SchemeNameBinding extends SchemeNameBindingBase {


    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.scheme_name, 1);
        sViewsWithIds.put(R.id.scheme_amt, 2);
    }

    // views
    private final LinearLayout mRootLayout;
    // pending rebind flags; all set until the first binding pass
    private long mDirtyFlags = -1L;


    public SchemeNameBinding(DataBindingComponent bindingComponent, View root) {
        // 3 slots means the root at 0, R.id.scheme_name at 1 and R.id.scheme_amt at 2; the super
        // constructor takes slot 2 before slot 1, matching its amount-then-name parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SchemeNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        View view = root;
        setRootTag(view);
        // Called after every view is stored and the root tag is set, so the rebind it requests
        // sees a complete binding.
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
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
