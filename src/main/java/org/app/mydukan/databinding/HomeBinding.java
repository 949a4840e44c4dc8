/*
 * Binds the home layout from a 9-slot array. The DrawerLayout root is at slot 0, a
 * ConstraintLayout at 1 and a NavigationView at 2 hold the includes, three included bindings sit
 * at 3 to 5, and three views found by id sit at 6 to 8. The includes are observed local fields 0,
 * 1 and 2, whose changes set bits 0x1, 0x2 and 0x4, while 0x8 means rebind everything.
 * invalidateAll, hasPendingBindings and executeBindings act on this binding and then on each
 * include in turn.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

import org.app.mydukan.R;

public class HomeBinding extends HomeBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine slots: 0 to 2 for the root and the two include parents, 3 to 5 for the includes,
        // and 6 to 8 for ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // drawer_navigation_view is placed inside slot 2, the NavigationView, and its binding
        // fills slot 5.
        sIncludes.setIncludes(2
                , new String[]{"drawer_navigation_view"}
                , new int[]{5}
                , new int[]{R.layout.drawer_navigation_view}
        );
        // The header and progress layouts go inside slot 1, the ConstraintLayout, and fill slots 3
        // and 4 in array order.
        sIncludes.setIncludes(1
                , new String[]{"activity_home_header", "progress_view"}
                , new int[]{3, 4}
                , new int[]{R.layout.activity_home_header
                        , R.layout.progress_view}
        );
        // The ids take the three slots left after the six above.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragmentContainer, 6);
        sViewsWithIds.put(R.id.homeBottomNavigationView, 7);
        sViewsWithIds.put(R.id.scanImeiFab, 8);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * The view at slot 2 that holds the drawer include, kept so its tag can be cleared.
     */
    @NonNull
    private final NavigationView navigationView;
    /**
     * mDirtyFlags
     * This is used internally to ensure that we don't schedule any unnecessary
     * invalidations
     */
    private long mDirtyFlags = -1L;

    public HomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Public entry point. The count of 9 is the highest slot (8) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 reserves ids 0 to 2 for the three includes that onFieldChange
        // handles. The root DrawerLayout at slot 0 goes to the base as drawerLayout, which is why
        // its tag is cleared through that field below.
        super(bindingComponent, root, 3
                , (FrameLayout) bindings[6]
                , (BottomNavigationView) bindings[7]
                , (DrawerLayout) bindings[0]
                , (HeaderBinding) bindings[3]
                , (NavigationDrawerBaseBinding) bindings[5]
                , (SingleConstraintBindingBase) bindings[4]
                , (FloatingActionButton) bindings[8]
        );

        // bind views
        drawerLayout.setTag(null);
        rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        navigationView = (NavigationView) bindings[2];
        this.navigationView.setTag(null);

        // Stores this binding on the root view for lookup. The invalidateAll call that follows
        // schedules the first pass and invalidates all three includes.
        setRootTag(root);
        // flush invalidations in case there is pending data

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 sits above the per-include bits 0x1, 0x2 and 0x4. Assigning it replaces them,
            // since rebind-all covers them.
            mDirtyFlags = 0x8L;
        }
        // Each include is invalidated as well so the whole tree rebinds together, and
        // requestRebind then schedules one pass.
        homeHeader.invalidateAll();
        progressView.invalidateAll();
        drawerNav.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The includes are asked only after this binding's own flags are clear, outside the lock.
        // The checks stop at the first pending include, in the order header, progress, drawer.
        if (homeHeader.hasPendingBindings()) {
            return true;
        }
        if (progressView.hasPendingBindings()) {
            return true;
        }
        if (drawerNav.hasPendingBindings()) {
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
        // Maps each observed local field to its include: 0 is progress, 1 is drawer navigation and
        // 2 is header. Any other id returns false.
        switch (localFieldId) {
            case 0:
                return onProgressChanged((SingleConstraintBindingBase) object
                        , fieldId);
            case 1:
                return onDrawerNavChanged((NavigationDrawerBaseBinding) object
                        , fieldId);
            case 2:
                return onHeaderChanged((HeaderBinding) object
                        , fieldId);
        }
        return false;
    }

    private boolean onProgressChanged(SingleConstraintBindingBase Progress, int fieldId) {
        switch (fieldId) {
            // 0 stands for a change of all fields
            case 0: {
                synchronized (this) {
                    // Bit 0x1 marks the progress include as changed. OR keeps any other pending
                    // bits.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onDrawerNavChanged(NavigationDrawerBaseBinding DrawerNav, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Bit 0x2 is for the drawer include. For example, flags of 0x1 become 0x3.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onHeaderChanged(HeaderBinding Header, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Bit 0x4 is for the header include. With 0x8 pending, the flags become 0xC,
                    // and returning true makes ViewDataBinding request a rebind.
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and resets them under the lock shared with the change
        // handlers, so a change reported during this pass is kept for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }


        // Runs the includes' pending bindings in the same order invalidateAll invalidates them:
        // header, progress, drawer.
        executeBindingsOn(homeHeader);
        executeBindingsOn(progressView);
        executeBindingsOn(drawerNav);
    }
}
