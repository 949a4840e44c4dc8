/*
 * Binds a series row: a RelativeLayout root holding two LinearLayouts, two arrow images, two name
 * texts, a RecyclerView and two plain View elements. mapBindings fills a ten-slot array. The
 * private constructor hands slots 1 to 9 to the base class in its parameter order and keeps slot 0
 * as the root, and invalidateAll schedules a rebind that only clears the dirty flag.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.app.mydukan.R;

public class SeriesExpandBinding extends SeriesExpandBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final RelativeLayout rootLayout;
    private long mDirtyFlags = -1L;

    static {
        // The expand views take slots 1 to 3 and the contract views 4 to 6, so seriesNameE maps to
        // seriesnamee (3) and seriesNameC to seriesnamec (6).
        sViewsWithIds.put(R.id.expandlayout, 1);
        sViewsWithIds.put(R.id.expandarrow, 2);
        sViewsWithIds.put(R.id.seriesnamee, 3);
        sViewsWithIds.put(R.id.contractlayout, 4);
        sViewsWithIds.put(R.id.contractarrow, 5);
        sViewsWithIds.put(R.id.seriesnamec, 6);
        sViewsWithIds.put(R.id.upperview, 7);
        sViewsWithIds.put(R.id.model_recycle, 8);
        sViewsWithIds.put(R.id.lowerview, 9);
    }

    public SeriesExpandBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private SeriesExpandBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order puts contract before expand: slot 5 becomes contractArrow, 4
        // contractLayout, 2 expandArrow and 1 expandLayout, then lowerView 9, modelRecycle 8,
        // seriesNameC 6, seriesNameE 3 and upperView 7.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[5], (LinearLayout) bindings[4], (AppCompatImageView) bindings[2], (LinearLayout) bindings[1], (View) bindings[9], (RecyclerView) bindings[8], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[3], (View) bindings[7]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    // No variables are bound; only the dirty flags are cleared.
    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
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
