/*
 * Binds the scheme list layout by finding its views and tracking whether a rebind is pending.
 * viewsWithIds tells mapBindings which four views to pull into slots 1 to 4, and the private
 * constructor casts them into BaseMySchemeBinding's fields and tags the root. With no includes and
 * no local fields, onFieldChange never reports a change. executeBindings only clears the flags and
 * sets no view values.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.app.mydukan.R;

public class MySchemeBinding extends BaseMySchemeBinding {

    /**
     * Without included layouts, mapBindings fills only the root in slot 0 and the slots listed in
     * viewsWithIds.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.topBar, 1);
        viewsWithIds.put(R.id.back, 2);
        viewsWithIds.put(R.id.view_nodata, 3);
        viewsWithIds.put(R.id.my_scheme_list, 4);
    }
    private final RelativeLayout rootLayout;
    private long mDirtyFlags = -1L;

    public MySchemeBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, includes, viewsWithIds));
    }

    private MySchemeBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Casts follow the base constructor's order, not slot order: back is slot 2 but comes
        // first and topBar is slot 1 but third; slots 2 and 3 are both ImageView, so swapping them
        // would still compile.
        super(bindingComponent, view, 0, (ImageView) objects[2], (RecyclerView) objects[4], (LinearLayout) objects[1], (ImageView) objects[3]);
        RelativeLayout relativeLayout = (RelativeLayout) objects[0];
        this.rootLayout = relativeLayout;
        relativeLayout.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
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

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }
}
