/*
 * Binds the approvals screen layout by finding its views and keeping track of whether a rebind is
 * pending. The static tables tell mapBindings which views and which included toolbar layout to
 * pull out of the inflated tree. The private constructor then hands those to BaseApprovalsBinding
 * and tags the root. The toolbar is a nested binding, so invalidateAll, hasPendingBindings and
 * executeBindings each consult or forward to it after handling their own flags. Bit value 1 marks
 * a toolbar change and 2 a full invalidation; executeBindings clears both and sets no view values
 * of its own.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.app.mydukan.R;

public class ApprovalsBinding extends BaseApprovalsBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        // Sized 8 to match the slot array; only the root (layout index 0) has an include, and its
        // toolbar binding lands in slot 1.
        includes = new ViewDataBinding.IncludedLayouts(8);
        includes.setIncludes(0, new String[]{"layout_new_toolbar"}, new int[]{1}, new int[]{R.layout.layout_new_toolbar});
        // Slots 2 to 7 are read back by position in the constructor, so a changed number here
        // needs the matching cast moved too.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.approvalsTabLayout, 2);
        viewsWithIds.put(R.id.dataDisplayNv, 3);
        viewsWithIds.put(R.id.childRv, 4);
        viewsWithIds.put(R.id.noApprovalsLt, 5);
        viewsWithIds.put(R.id.approvalHeading, 6);
        viewsWithIds.put(R.id.approvalSubHeading, 7);
    }

    private final RelativeLayout rootLayout;
    /**
     * -1 sets every bit, but the constructor's invalidateAll overwrites it with 2 before any
     * binding pass.
     */
    private long mDirtyFlags = -1L;

    public ApprovalsBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, includes, viewsWithIds));
    }

    private ApprovalsBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Passes 1 local field; onFieldChange handles only id 0 and treats that object as the
        // toolbar binding.
        super(bindingComponent, view, 1, (AppCompatTextView) objects[6], (AppCompatTextView) objects[7], (TabLayout) objects[2], (RecyclerView) objects[4], (NestedScrollView) objects[3], (AbstractToolbarBinding) objects[1], (LinearLayoutCompat) objects[5]);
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
        if (localFieldId != 0) {
            return false;
        }
        return onChangeToolbar((AbstractToolbarBinding) object, fieldId);
    }

    /**
     * Only field id 0 counts as a change: it ORs bit value 1 into the flags, so flags of 2 after
     * invalidateAll become 3, and returning true reports the change.
     */
    private boolean onChangeToolbar(AbstractToolbarBinding AbstractToolbarBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.layoutNewToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {

                return true;
            }
        }
        // Even when this binding's own flags are 0, pending work in the toolbar makes it report
        // pending.
        if (this.layoutNewToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long j = this.mDirtyFlags;
            // Reading and resetting under one lock means a change that arrives during the pass
            // sets a fresh bit for the next one.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.layoutNewToolbar);
    }
}
