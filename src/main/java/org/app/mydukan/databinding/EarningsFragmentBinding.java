/*
 * Binds the earnings screen layout to EarningsBinding by finding its root and 29 id-tagged views,
 * casting each to the type the parent constructor expects, and storing them. The public
 * constructor runs mapBindings over the root, the private one spreads the resulting array into the
 * super call, and construction ends with invalidateAll. This binding holds no variables or
 * observed fields, so a binding pass only resets mDirtyFlags. hasPendingBindings stays true from
 * construction until that first pass runs.
 */
package org.app.mydukan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class EarningsFragmentBinding extends EarningsBinding {

    /**
     * Null means no included layouts, so mapBindings creates no nested bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array; slot 0 is reserved for the root, so
        // the slots run from 1 to 29.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutNewToolBarAppBar, 1);
        sViewsWithIds.put(R.id.toolbar_back, 2);
        sViewsWithIds.put(R.id.toolbar_title, 3);
        sViewsWithIds.put(R.id.settingIcon, 4);
        sViewsWithIds.put(R.id.tabLayout, 5);
        sViewsWithIds.put(R.id.scrollConstrainLayout, 6);
        sViewsWithIds.put(R.id.earningsCard, 7);
        sViewsWithIds.put(R.id.noEarningLayout, 8);
        sViewsWithIds.put(R.id.not_earingigns_tv, 9);
        sViewsWithIds.put(R.id.yesEarningLayout, 10);
        sViewsWithIds.put(R.id.earningsHeadingLayout, 11);
        sViewsWithIds.put(R.id.earningsHeading, 12);
        sViewsWithIds.put(R.id.aggeEarningsAmount, 13);
        // The view with id line fills slot 14, which the constructor passes up as divider.
        sViewsWithIds.put(R.id.line, 14);
        sViewsWithIds.put(R.id.purchaseHeading, 15);
        sViewsWithIds.put(R.id.aggePurchaseAmount, 16);
        sViewsWithIds.put(R.id.salesHeading, 17);
        sViewsWithIds.put(R.id.aggeSalesAmount, 18);
        sViewsWithIds.put(R.id.topModelsCard, 19);
        sViewsWithIds.put(R.id.noModelsTv, 20);
        sViewsWithIds.put(R.id.yesModelLayout, 21);
        sViewsWithIds.put(R.id.topModelsHeadingLayout, 22);
        sViewsWithIds.put(R.id.topModelsHeading, 23);
        sViewsWithIds.put(R.id.topModelsRecyclerView, 24);
        sViewsWithIds.put(R.id.myschemeBtn, 25);
        sViewsWithIds.put(R.id.addSalesBtn, 26);
        sViewsWithIds.put(R.id.earningDistributationTitle, 27);
        sViewsWithIds.put(R.id.noEarningDisTv, 28);
        sViewsWithIds.put(R.id.earningDistributationRecyclerView, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the tree under root and fills a 30-entry array; 30 is one more than the
     * highest slot, 29, so every mapped view has a place.
     */
    public EarningsFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    private EarningsFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the parent's parameter order, not slot order: slot 26 (addSalesBtn) comes
        // first as addSalesButton, slot 1 (layoutNewToolBarAppBar) becomes appBarLayout and slot
        // 25 (myschemeBtn) becomes mySchemeButton. A cast that disagrees with the view's real
        // class throws ClassCastException during construction.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[26]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[18]
                , (androidx.recyclerview.widget.RecyclerView) bindings[29]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
                , (androidx.cardview.widget.CardView) bindings[7]
                , (android.widget.TextView) bindings[12]
                , (android.widget.LinearLayout) bindings[11]
                , (android.view.View) bindings[1]
                , (android.view.View) bindings[14]
                , (android.view.View) bindings[25]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
                , (android.widget.RelativeLayout) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[17]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (com.google.android.material.tabs.TabLayout) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.cardview.widget.CardView) bindings[19]
                , (android.widget.TextView) bindings[23]
                , (android.widget.LinearLayout) bindings[22]
                , (androidx.recyclerview.widget.RecyclerView) bindings[24]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[21]
        );
        // Slot 0 is the root ConstraintLayout, kept privately because the parent has no parameter
        // for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag attaches this binding to the root view so it can
        // be retrieved from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // By now the field initializer has set mDirtyFlags to all ones; invalidateAll narrows it
        // to bit 0x1 and requests the first pass.
        invalidateAll();
    }

    /**
     * Sets the single flag bit and asks the base class to schedule executeBindings. The lock keeps
     * this write from interleaving with the read-and-clear in executeBindings on another thread.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True whenever any flag bit is set, which holds from construction until executeBindings runs;
     * there are no nested bindings to consult.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and returns true for any id and any value, including null.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Returning false tells the base class that no field change needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and resets mDirtyFlags in one locked step, so an invalidateAll that arrives afterwards
     * leaves a fresh flag for the next pass instead of being wiped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // nothing is bound in this layout; the pending flags are only cleared
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
