/*
 * Builds a claim-tracking screen binding on top of BaseFilterBinding. mapBindings fills twelve
 * slots, the root plus eleven views found by id, and the constructor casts them into the base
 * class's fields. invalidateAll then schedules a pass. There are no included layouts, variables or
 * observable fields, so executeBindings only clears mDirtyFlags.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class TrackClaimBindingImpl extends BaseFilterBinding  {

    /**
     * A null includes value means mapBindings looks only for the id-mapped views below, not for
     * nested bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.txt_track_claim_title, 3);
        sViewsWithIds.put(R.id.txt_submit_track_claim, 4);
        sViewsWithIds.put(R.id.rv_brands_series, 5);
        sViewsWithIds.put(R.id.txt_title_brand_details, 6);
        sViewsWithIds.put(R.id.chk_pending_claim, 7);
        sViewsWithIds.put(R.id.chk_settled_claim, 8);
        sViewsWithIds.put(R.id.rl_expand_lv_container, 9);
        sViewsWithIds.put(R.id.expand_list_view, 10);
        sViewsWithIds.put(R.id.img_no_data_found, 11);
    }
    private final LinearLayout mRootView;

    public TrackClaimBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private TrackClaimBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot goes to one base parameter; for example, slot 2 (back) is the first ImageView
        // and slot 11 (img_no_data_found) the second. Slots 7 (chk_pending_claim) and 8
        // (chk_settled_claim) are both CheckBox, so their order alone decides which base field
        // receives which checkbox.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.ExpandableListView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.mRootView = (LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        // The root's own tag is cleared first, then setRootTag attaches this binding to the root
        // so it can be looked up from the view.
        setRootTag(root);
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
    }
    /**
     * The initializer sets all bits, and the constructor's invalidateAll replaces them with 0x1,
     * so a new binding reports pending work until executeBindings runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
