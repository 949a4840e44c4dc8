/*
 * Builds the binding for an order delivery layout that includes the progress_view layout as a
 * child binding. mapBindings fills a 19-slot array, with slot 0 the root, slot 1 the included
 * binding and slots 2 to 18 from the id map, and the private constructor casts them into the
 * superclass fields. In dirtyFlags, value 2 marks a full invalidation and value 1 a change
 * reported by the child. Every invalidate, pending check and rebind here also reaches the child
 * binding through progressView.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.app.mydukan.R;

public class OrderDeliveryBinding extends ActivityMallOrderFormBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_ID_MAP;
    private final RelativeLayout rootView;
    private long dirtyFlags;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(19);
        // Registers progress_view as included under slot 0, the root, and stores its binding in
        // slot 1, which the constructor casts to SingleConstraintBindingBase.
        INCLUDES.setIncludes(0, new String[]{"progress_view"}, new int[]{1}, new int[]{R.layout.progress_view});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.toolbar, 2);
        VIEW_ID_MAP.put(R.id.back_arrow, 3);
        VIEW_ID_MAP.put(R.id.txt_toolbar_title, 4);
        VIEW_ID_MAP.put(R.id.myOrdersTv, 5);
        VIEW_ID_MAP.put(R.id.tv_user_name, 6);
        VIEW_ID_MAP.put(R.id.tv_store_name, 7);
        VIEW_ID_MAP.put(R.id.btn_add_more, 8);
        VIEW_ID_MAP.put(R.id.recycler_view, 9);
        VIEW_ID_MAP.put(R.id.cl_select_delivery, 10);
        VIEW_ID_MAP.put(R.id.imageView2, 11);
        VIEW_ID_MAP.put(R.id.tv_no_of_model, 12);
        VIEW_ID_MAP.put(R.id.tv_no_of_pcs, 13);
        VIEW_ID_MAP.put(R.id.tv_price_value, 14);
        VIEW_ID_MAP.put(R.id.textView6, 15);
        VIEW_ID_MAP.put(R.id.textView7, 16);
        VIEW_ID_MAP.put(R.id.imageView3, 17);
        VIEW_ID_MAP.put(R.id.textView8, 18);
    }

    public OrderDeliveryBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 19, INCLUDES, VIEW_ID_MAP));
    }

    private OrderDeliveryBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Passes 1 as the local field count, giving the child binding observable slot 0, which
        // onFieldChange handles.
        super(bindingComponent, view, 1, (ImageView) objects[3], (Button) objects[8], (ConstraintLayout) objects[10], (ImageView) objects[11], (ImageView) objects[17], (AppCompatTextView) objects[5], (SingleConstraintBindingBase) objects[1], (RecyclerView) objects[9], (TextView) objects[15], (TextView) objects[16], (TextView) objects[18], (RelativeLayout) objects[2], (TextView) objects[12], (TextView) objects[13], (TextView) objects[14], (TextView) objects[7], (TextView) objects[6], (TextView) objects[4]);
        this.dirtyFlags = -1;
        this.rootView = (RelativeLayout) objects[0];
        this.rootView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        // Invalidates the child too, so a full rebind refreshes the progress view and not only
        // this binding's flags.
        this.progressView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Read after leaving the lock. A pending rebind in the child counts as pending for this
        // binding even when its own flags are zero.
        if (this.progressView.hasPendingBindings()) {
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
            case 0:
                return onChangeProgressView((SingleConstraintBindingBase) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeProgressView(SingleConstraintBindingBase progressView, int fieldId) {
        // Only field id 0 marks this binding dirty; any other id returns false and leaves
        // dirtyFlags untouched.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Runs any pending bindings of the included progress view as part of this binding's pass.
        executeBindingsOn(this.progressView);
    }
}
