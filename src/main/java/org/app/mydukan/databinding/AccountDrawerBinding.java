/*
 * Builds the account drawer binding from a view tree: a NestedScrollView root, a ConstraintLayout
 * beneath it holding ten copies of one drawer item layout, and three widgets found by id.
 * Construction maps the tree into a 15-slot array, hands the slots to the base class, then calls
 * invalidateAll. Dirty state lives in mDirtyFlags, guarded by the instance lock. invalidateAll,
 * hasPendingBindings and executeBindings each deal with this layout first and then with the ten
 * item bindings in one fixed order. onFieldChange turns a change on one of ten local fields into
 * one dirty bit.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class AccountDrawerBinding extends AccountDrawerBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final NestedScrollView scrollRoot;

    @NonNull
    private final ConstraintLayout rootLayout;

    // One dirty bit per included drawer item (0x1..0x200), 0x400 for this layout itself
    private long mDirtyFlags = -1L;

    static {
        // Fifteen slots: 0 is the scroll root, 1 the ConstraintLayout, 2 to 11 the included items
        // and 12 to 14 the id-only views. This count must equal the one passed to mapBindings.
        sIncludes = new IncludedLayouts(15);
        // Declares that the view in slot 1 contains ten includes of
        // navigation_drawer_main_view_item, whose bindings fill slots 2 through 11 in the order
        // listed. The three arrays must stay the same length and in step.
        sIncludes.setIncludes(1,
                new String[]{"navigation_drawer_main_view_item", "navigation_drawer_main_view_item", "navigation_drawer_main_view_item", "navigation_drawer_main_view_item", "navigation_drawer_main_view_item", "navigation_drawer_main_view_item", "navigation_drawer_main_view_item", "navigation_drawer_main_view_item", "navigation_drawer_main_view_item", "navigation_drawer_main_view_item"},
                new int[]{2, 3, 4, 5, 6, 7, 8, 9, 10, 11},
                new int[]{R.layout.navigation_drawer_main_view_item,
                        R.layout.navigation_drawer_main_view_item,
                        R.layout.navigation_drawer_main_view_item,
                        R.layout.navigation_drawer_main_view_item,
                        R.layout.navigation_drawer_main_view_item,
                        R.layout.navigation_drawer_main_view_item,
                        R.layout.navigation_drawer_main_view_item,
                        R.layout.navigation_drawer_main_view_item,
                        R.layout.navigation_drawer_main_view_item,
                        R.layout.navigation_drawer_main_view_item});
        // Views reached by id rather than as included layouts; each R.id maps to its binding slot,
        // here 12, 13 and 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.memberShipExpiresInfoTv, 12);
        sViewsWithIds.put(R.id.getMemberShipBtn, 13);
        sViewsWithIds.put(R.id.logoutBtn, 14);
    }

    public AccountDrawerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns a 15-entry Object array indexed by slot, which the
        // private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private AccountDrawerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are unpacked in the base constructor's parameter order, not slot order. For
        // example, myNetworkItem receives slot 8, networkItem slot 11 and getMemberShipBtn slot
        // 13, while slot 12 (memberShipExpiresInfoTv) becomes subscriptionTv. The local field
        // count of 10 matches the ten cases in onFieldChange.
        super(bindingComponent, root, 10, (NavItemBindingBase) bindings[8], (NavItemBindingBase) bindings[11],
                (AppCompatButton) bindings[13], (NavItemBindingBase) bindings[9], (NavItemBindingBase) bindings[3],
                (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[12],
                (NavItemBindingBase) bindings[7], (NavItemBindingBase) bindings[2], (NavItemBindingBase) bindings[5],
                (NavItemBindingBase) bindings[6], (NavItemBindingBase) bindings[4],
                (NavItemBindingBase) bindings[10]);
        this.scrollRoot = (NestedScrollView) bindings[0];
        // Clears the tag mapBindings used to find this view so no marker is left on it; the
        // ConstraintLayout below gets the same treatment.
        this.scrollRoot.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        this.setRootTag(root);
        // Marks everything dirty and schedules the first bind. It must come last, after every
        // field is assigned, because it calls into each item binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses assignment, not OR: bits set by earlier field changes are replaced by the
            // single self bit 0x400, which alone makes mDirtyFlags non-zero.
            mDirtyFlags = 0x400L;
        }
        // Each included item is invalidated outside the lock, in the same order hasPendingBindings
        // and executeBindings use.
        myStocksItem.invalidateAll();
        mySalesItem.invalidateAll();
        invoiceItem.invalidateAll();
        myApprovalsItem.invalidateAll();
        myStaffItem.invalidateAll();
        addStockItem.invalidateAll();
        myNetworkItem.invalidateAll();
        growbizItem.invalidateAll();
        retailerTypeItem.invalidateAll();
        networkItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, whether 0x400 from invalidateAll or 0x1 to 0x200 from
            // a field change. The check takes the same lock the setters use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The items are asked only when this layout is clean, one by one in a fixed order,
        // stopping at the first with work. Reaching false means none of the eleven bindings has
        // anything pending.
        if (myStocksItem.hasPendingBindings()) {
            return true;
        }
        if (mySalesItem.hasPendingBindings()) {
            return true;
        }
        if (invoiceItem.hasPendingBindings()) {
            return true;
        }
        if (myApprovalsItem.hasPendingBindings()) {
            return true;
        }
        if (myStaffItem.hasPendingBindings()) {
            return true;
        }
        if (addStockItem.hasPendingBindings()) {
            return true;
        }
        if (myNetworkItem.hasPendingBindings()) {
            return true;
        }
        if (growbizItem.hasPendingBindings()) {
            return true;
        }
        if (retailerTypeItem.hasPendingBindings()) {
            return true;
        }
        if (networkItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variableId and value and returns true without storing anything; the class
        // declares no variable fields to receive them.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id has its own handler and its own bit: field n sets 1 << n. For
        // example, field 3 with fieldId 0 sets 0x8 and returns true.
        switch (localFieldId) {
            case 0: {
                return onDrawerItem0Changed((NavItemBindingBase) object, fieldId);
            }
            case 1: {
                return onDrawerItem1Changed((NavItemBindingBase) object, fieldId);
            }
            case 2: {
                return onDrawerItem2Changed((NavItemBindingBase) object, fieldId);
            }
            case 3: {
                return onDrawerItem3Changed((NavItemBindingBase) object, fieldId);
            }
            case 4: {
                return onDrawerItem4Changed((NavItemBindingBase) object, fieldId);
            }
            case 5: {
                return onDrawerItem5Changed((NavItemBindingBase) object, fieldId);
            }
            case 6: {
                return onDrawerItem6Changed((NavItemBindingBase) object, fieldId);
            }
            case 7: {
                return onDrawerItem7Changed((NavItemBindingBase) object, fieldId);
            }
            case 8: {
                return onDrawerItem8Changed((NavItemBindingBase) object, fieldId);
            }
            case 9: {
                return onDrawerItem9Changed((NavItemBindingBase) object, fieldId);
            }
        }
        // Ids outside 0 to 9 mark nothing and report no change.
        return false;
    }

    // fieldId 0 means that all properties of the item changed
    private boolean onDrawerItem0Changed(NavItemBindingBase DrawerItem0, int fieldId) {
        // Only fieldId 0 is acted on. The OR keeps bits other items set earlier, and any other
        // fieldId returns false with the flags untouched.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern as field 0, owning bit 0x2; fields 2 to 8 below continue with 0x4 up to 0x100.
     */
    private boolean onDrawerItem1Changed(NavItemBindingBase DrawerItem1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onDrawerItem2Changed(NavItemBindingBase DrawerItem2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onDrawerItem3Changed(NavItemBindingBase DrawerItem3, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onDrawerItem4Changed(NavItemBindingBase DrawerItem4, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onDrawerItem5Changed(NavItemBindingBase DrawerItem5, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onDrawerItem6Changed(NavItemBindingBase DrawerItem6, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onDrawerItem7Changed(NavItemBindingBase DrawerItem7, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onDrawerItem8Changed(NavItemBindingBase DrawerItem8, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 9 owns 0x200, the highest item bit, just below the 0x400 that invalidateAll uses for
     * this layout.
     */
    private boolean onDrawerItem9Changed(NavItemBindingBase DrawerItem9, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change arriving during the bind
        // sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs each included item's pending bindings in the same fixed order as invalidateAll,
        // whichever bits were set.
        executeBindingsOn(myStocksItem);
        executeBindingsOn(mySalesItem);
        executeBindingsOn(invoiceItem);
        executeBindingsOn(myApprovalsItem);
        executeBindingsOn(myStaffItem);
        executeBindingsOn(addStockItem);
        executeBindingsOn(myNetworkItem);
        executeBindingsOn(growbizItem);
        executeBindingsOn(retailerTypeItem);
        executeBindingsOn(networkItem);
    }
}
