/*
 * Builds the add-staff binding from an already inflated view. mapBindings walks the tree into a
 * four-slot array holding the root, the toolbar binding, the recycler and the button. The private
 * constructor casts the slots into the base class fields, and invalidateAll schedules the first
 * pass. Pending work is a bit mask in mDirtyFlags guarded by the instance lock; executeBindings
 * takes and clears it, then runs the included toolbar's bindings, which is the only view work
 * done.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AddStaffBindingImpl extends AbstractAddStaffBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The root in slot 0 contains the layout_new_toolbar include, whose binding goes into slot
        // 1. Sizing IncludedLayouts to 4 matches the slot count passed to mapBindings.
        sIncludes.setIncludes(0, new String[]{"layout_new_toolbar"}, new int[]{1}, new int[]{org.app.mydukan.R.layout.layout_new_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(org.app.mydukan.R.id.staffcard_recyclerview, 2);
        sViewsWithIds.put(org.app.mydukan.R.id.addstaff_button, 3);
    }
    private final ConstraintLayout mRootView;

    public AddStaffBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AddStaffBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0, the one field onFieldChange handles.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (AbstractToolbarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        // Called last because it touches toolbar. The field initializer has already set
        // mDirtyFlags to all ones, and this call narrows it to 0x2.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local field 0 is the included toolbar
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((AbstractToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0 and returns true. For example, with flags 0 and fieldId 0 the
     * flags become 0x1, so hasPendingBindings returns true until the next executeBindings.
     */
    private boolean onChangeToolbar(AbstractToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change flagged during a pass stays
        // set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // bit 0: toolbar changed, bit 1: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
