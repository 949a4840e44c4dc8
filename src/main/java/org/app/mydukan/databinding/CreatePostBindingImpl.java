/*
 * Binds an inflated view tree to the fields of CreatePostBinding2. mapBindings fills a 24-slot
 * array: slot 0 is the root, slot 1 is the included network_post_item binding, and slots 2 to 23
 * are the views whose ids appear in VIEW_ID_MAP; the private constructor casts each slot into the
 * superclass. The included binding is the one observed field (id 0). Its changes set dirty bit
 * 0x1, while invalidateAll sets bit 0x2 and also invalidates the child. executeBindings clears
 * those bits under the object's lock and then runs the child's pending bindings; it sets no view
 * values of its own.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.app.mydukan.R;

public class CreatePostBindingImpl extends CreatePostBinding2 {

    /**
     * Describes the single include: the network_post_item layout sits under slot 0 and its binding
     * is stored in slot 1, while 24 is the total slot count shared with mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps view ids to slots; for example R.id.brand_rv goes to slot 14, which the constructor
     * passes as the RecyclerView argument.
     */
    private static final SparseIntArray VIEW_ID_MAP;
    static {
        INCLUDES= new ViewDataBinding.IncludedLayouts(24);
        INCLUDES.setIncludes(0, new String[] { "network_post_item" }, new int[] { 1 }, new int[] {
                R.layout.network_post_item });
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.back_arrow, 2);
        VIEW_ID_MAP.put(R.id.post_price_list, 3);
        VIEW_ID_MAP.put(R.id.create_post_scroll, 4);
        VIEW_ID_MAP.put(R.id.postCondition, 5);
        VIEW_ID_MAP.put(R.id.valid_date, 6);
        VIEW_ID_MAP.put(R.id.edit_btn, 7);
        VIEW_ID_MAP.put(R.id.ly_category, 8);
        VIEW_ID_MAP.put(R.id.mobile, 9);
        VIEW_ID_MAP.put(R.id.accessories, 10);
        VIEW_ID_MAP.put(R.id.view_selection, 11);
        VIEW_ID_MAP.put(R.id.mobile_selection, 12);
        VIEW_ID_MAP.put(R.id.accessories_selection, 13);
        VIEW_ID_MAP.put(R.id.brand_rv, 14);
        VIEW_ID_MAP.put(R.id.checkbox, 15);
        VIEW_ID_MAP.put(R.id.select_checkbox, 16);
        VIEW_ID_MAP.put(R.id.unselect_checkbox, 17);
        VIEW_ID_MAP.put(R.id.color1, 18);
        VIEW_ID_MAP.put(R.id.color2, 19);
        VIEW_ID_MAP.put(R.id.color3, 20);
        VIEW_ID_MAP.put(R.id.color4, 21);
        VIEW_ID_MAP.put(R.id.color5, 22);
        VIEW_ID_MAP.put(R.id.color6, 23);
    }

    /**
     * Starts as all ones so every bit reads dirty until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public CreatePostBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The slots are collected from the root's tree before the casting constructor runs, so the
        // 24 here must match the size given to INCLUDES.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, INCLUDES, VIEW_ID_MAP));
    }

    private CreatePostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because the included networkPostItem binding is watched as local
        // field 0; each cast must match the view found at that slot or construction throws
        // ClassCastException.
        super(bindingComponent, root, 1,
                (TextView) bindings[10],
                (View) bindings[13],
                (LinearLayout) bindings[2],
                (RecyclerView) bindings[14],
                (PostFeedBindingBase) bindings[1] ,
                (RelativeLayout) bindings[15],
                (TextView) bindings[18],
                (TextView) bindings[19],
                (TextView) bindings[20],
                (TextView) bindings[21],
                (TextView) bindings[22],
                (TextView) bindings[23],
                (ScrollView) bindings[4],
                (ImageView) bindings[7],
                (LinearLayout) bindings[8],
                (TextView) bindings[9],
                (View) bindings[12],
                (LinearLayout) bindings[0],
                (TextView) bindings[5],
                (LinearLayout) bindings[3],
                (RelativeLayout) bindings[16],
                (ImageView) bindings[17],
                (TextView) bindings[6],
                (LinearLayout) bindings[11]);
        // Clears the tag that mapBindings read on the root, then setRootTag records this binding
        // on the root view so it can be looked up later; invalidateAll then requests the first
        // pass.
        this. rootLayout.setTag( null );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-all flag and bit 0x1 marks a change in the included
                // binding, so the two never collide.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, since its views are bound only when executeBindings
        // forwards to it.
        networkPostItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the included layout also counts, even when this binding's own flags
        // are clear.
        if (networkPostItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and reports every variable id as handled.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is observed; any other id returns false and
        // marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeNetworkPostItem((PostFeedBindingBase) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNetworkPostItem(PostFeedBindingBase NetworkPostItem, int fieldId) {
        // Field id 0 means every property of the included layout changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Ors in bit 0x1 rather than overwriting, so a pending invalidate-all bit
                    // survives: with 0x2 already set, the flags become 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing happen under one lock, so a change flagged after this point is
            // kept for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work immediately as part of this pass.
        executeBindingsOn(networkPostItem);
    }
}
