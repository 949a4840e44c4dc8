/*
 * Binds a series row whose root RelativeLayout is exposed through
 * SeriesItemBindingBase.rootLayout, so this class keeps no root field of its own. The public
 * constructor maps five slots and passes the root, an image view, two text views and a plain View
 * to the base. mDirtyFlags, guarded by this object's lock, is set by invalidateAll and cleared by
 * executeBindings.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import org.app.mydukan.R;

public class SeriesItemBinding extends SeriesItemBindingBase {


    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.txtBrandName, 1);
        sViewsWithIds.put(R.id.arrow, 2);
        sViewsWithIds.put(R.id.txtTotalCount, 3);
        sViewsWithIds.put(R.id.lowerview, 4);
    }

    // pending rebind flags; all set until the first binding pass
    private long mDirtyFlags = -1L;


    public SeriesItemBinding(DataBindingComponent bindingComponent, View root) {
        // 5 slots means the root at 0 and R.id.txtBrandName, arrow, txtTotalCount and lowerview at
        // 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SeriesItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[2]
                , (View) bindings[4]
                , (RelativeLayout) bindings[0]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[3]
        );
        // rootLayout was set by the super constructor from slot 0, so clearing its mapping tag
        // here relies on that call having already run.
        this.rootLayout.setTag(null);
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
