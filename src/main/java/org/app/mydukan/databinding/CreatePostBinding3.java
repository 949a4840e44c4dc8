/*
 * Binds the create post layout. A static table maps fifteen slots, with the root at slot 0 and the
 * included post item layout at slot 1, and the constructor passes the resolved views and the
 * nested binding to CreatePostBaseBinding. The post item binding is the single observed field, id
 * 0. The dirty mask uses bit 0x2 for invalidateAll and bit 0x1 for a full change of the post item.
 * executeBindings clears the mask and rebinds the post item, and hasPendingBindings checks the
 * mask and then the post item.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.app.mydukan.R;

public class CreatePostBinding3 extends CreatePostBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(15);
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        // The include sits in the root view at slot 0, and its binding object, not a view, is
        // stored at slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"network_post_item"},
            new int[] {1},
            new int[] {R.layout.network_post_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_arrow, 2);
        sViewsWithIds.put(R.id.post_price_list, 3);
        sViewsWithIds.put(R.id.create_post_scroll, 4);
        sViewsWithIds.put(R.id.postCondition, 5);
        sViewsWithIds.put(R.id.valid_date, 6);
        sViewsWithIds.put(R.id.edit_btn, 7);
        sViewsWithIds.put(R.id.ly_category, 8);
        sViewsWithIds.put(R.id.mobile, 9);
        sViewsWithIds.put(R.id.accessories, 10);
        sViewsWithIds.put(R.id.view_selection, 11);
        sViewsWithIds.put(R.id.mobile_selection, 12);
        sViewsWithIds.put(R.id.accessories_selection, 13);
        sViewsWithIds.put(R.id.brand_rv, 14);
    }

    public CreatePostBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private CreatePostBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root view at slot 0 is passed in as rootLayout, so this class keeps no separate root
        // field.
        super(bindingComponent, root, 1
            , (TextView) bindings[10]
            , (View) bindings[13]
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[14]
            , (PostFeedBindingBase) bindings[1]
            , (ScrollView) bindings[4]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[9]
            , (View) bindings[12]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[11]
            );
        // rootLayout is the base field, which the super call has already set.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the post item as well makes its own bindings run again in the next pass.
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
        if (networkPostItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(networkPostItem);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // A true result tells the base class to schedule a rebind. Any other slot id falls
                // through to false.
                return onChangePostNetworkPostItem((PostFeedBindingBase) object, fieldId);
        }
        return false;
    }
    private boolean onChangePostNetworkPostItem(PostFeedBindingBase Post, int fieldId) {
        // field id 0 stands for a change of the whole binding
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

}
