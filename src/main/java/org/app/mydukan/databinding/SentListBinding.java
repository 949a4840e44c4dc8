/*
 * Binds the sent-orders layout: the root LinearLayout plus eight id-tagged views covering a title,
 * the order RecyclerView, and a no-data card with an image, three titles and a subtitle. The
 * constructor resolves them from one bindings array and passes them to SentListBindingBase. The
 * dirty-flag word then only records whether a rebind is pending, since there are no expressions to
 * evaluate.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.app.mydukan.R;

/**
 * Binding for the list of sent orders.
 */
public class SentListBinding extends SentListBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 8 must line up with the base constructor's parameter order. no_data_card in
        // slot 3 is cast to LinearLayout, so a differently typed view under that id fails with
        // ClassCastException at construction.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.order_list_name, 1);
        sViewsWithIds.put(R.id.post_list, 2);
        sViewsWithIds.put(R.id.no_data_card, 3);
        sViewsWithIds.put(R.id.no_data_image, 4);
        sViewsWithIds.put(R.id.no_data_title1, 5);
        sViewsWithIds.put(R.id.no_data_title2, 6);
        sViewsWithIds.put(R.id.no_data_title3, 7);
        sViewsWithIds.put(R.id.no_data_subtitle, 8);
    }

    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public SentListBinding(DataBindingComponent bindingComponent, View root) {
        // 9 is the root slot plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private SentListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (RecyclerView) bindings[2]
                , (LinearLayout) bindings[3]
                , (ImageView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty and requests a rebind, so executeBindings is scheduled at least
        // once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
