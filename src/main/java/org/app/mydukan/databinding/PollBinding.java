/*
 * Binds the poll layout. viewIdMap puts eight views in slots 1 to 8, mapBindings fills a 9-entry
 * array whose slot 0 is the root LinearLayout, and the private constructor hands all nine views to
 * PollBindingBase2. No variables or observed fields exist, so dirtyFlags is the only state:
 * invalidateAll sets it and requests a rebind, hasPendingBindings reads it, and executeBindings
 * clears it.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import org.app.mydukan.R;

public class PollBinding extends PollBindingBase2 {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;

    /**
     * Begins as -1, so a pending pass is reported until the first executeBindings.
     */
    private long dirtyFlags = -1L;

    static {
        includes = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.radioGroup, 1);
        viewIdMap.put(R.id.poll_image, 2);
        viewIdMap.put(R.id.tv_participateStatus, 3);
        viewIdMap.put(R.id.tv_ShowResults, 4);
        viewIdMap.put(R.id.tv_EndDate, 5);
        viewIdMap.put(R.id.tv_TotalLike, 6);
        viewIdMap.put(R.id.tv_TotalCount, 7);
        viewIdMap.put(R.id.poress_Poll, 8);
    }

    public PollBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewIdMap));
    }

    private PollBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root LinearLayout in slot 0 is passed to the base, which stores it as rootLayout.
        // The next line relies on that field already being set.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (SimpleDraweeView) bindings[2]
                , (ProgressBar) bindings[8]
                , (RadioGroup) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
        );
        // Clears the root's tag after mapping, then tags the root with this binding and schedules
        // the first pass.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is reported as accepted, but nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and resets the flags under the instance lock; no view is written from them.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

    }
}
