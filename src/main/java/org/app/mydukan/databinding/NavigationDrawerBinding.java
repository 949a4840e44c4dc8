/*
 * Binds a navigation drawer whose LinearLayoutCompat root includes a header layout and a main-view
 * layout. The include table has mapBindings create bindings for both and store them at slots 1 and
 * 2, which the private constructor hands to the base as navHeader and navMenu. Three dirty bits
 * are kept: 0x1 for a header change, 0x2 for a main-view change and 0x4 for a full invalidation.
 * invalidateAll and hasPendingBindings also reach into both children, and executeBindings runs
 * each child's pending bindings after clearing its own flags.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class NavigationDrawerBinding extends NavigationDrawerBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;
    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        // Both includes sit under slot 0, the root, and their bindings go to slots 1 and 2. The
        // two int arrays must stay in the same order as the layout names.
        includedLayouts.setIncludes(0, new String[]{"navigation_drawer_header", "navigation_drawer_main_view"},
        new int[]{1, 2},
        new int[]{R.layout.navigation_drawer_header,R.layout.navigation_drawer_main_view});
        viewIdMap = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public NavigationDrawerBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }
    private NavigationDrawerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, matching the localFieldId cases 0 and 1 in
        // onFieldChange.
        super(bindingComponent, root, 2
                , (org.app.mydukan.databinding.UserProfileBaseBinding) bindings[1]
                , (org.app.mydukan.databinding.AccountDrawerBaseBinding) bindings[2]
                );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies above the two per-child bits, so a full invalidation is kept apart from
                // a single child change.
                dirtyFlags = 0x4L;
        }
        navHeader.invalidateAll();
        navMenu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // With its own flags clear, a pending pass can still come from either included binding.
        if (navHeader.hasPendingBindings()) {
            return true;
        }
        if (navMenu.hasPendingBindings()) {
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
        switch (localFieldId) {
            case 0 :
                return onHeaderChanged((org.app.mydukan.databinding.UserProfileBaseBinding) object, fieldId);
            case 1 :
                return onMainViewChanged((org.app.mydukan.databinding.AccountDrawerBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onHeaderChanged(org.app.mydukan.databinding.UserProfileBaseBinding headerLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                // Only fieldId 0 marks the header dirty and returns true; any other field id is
                // ignored.
                synchronized (this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onMainViewChanged(org.app.mydukan.databinding.AccountDrawerBaseBinding mainViewLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        executeBindingsOn(navHeader);
        executeBindingsOn(navMenu);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerLayout
        flag 1 (0x2L): mainViewLayout
        flag mapping end*/
}
