/*
 * Builds the binding for a product detail layout with an included progress_view binding and 21
 * mapped views. mapBindings fills a 23-slot array, with the root in slot 0, the included binding
 * in slot 1 and ids in slots 2 to 22, and the private constructor casts each slot into the
 * superclass constructor's parameters. No variables are bound. dirtyFlags only records a full
 * invalidation as value 2 and a change from the child as value 1, and rebinding consists of
 * running the child's pending bindings.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.app.mydukan.R;

public class ProductDetailBinding extends ActivityMallProductDetailsBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_ID_MAP;
    private final RelativeLayout rootView;
    private long dirtyFlags;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(23);
        // Only the root, group 0, has an include; its binding goes to slot 1 and is inflated from
        // R.layout.progress_view.
        INCLUDES.setIncludes(0, new String[]{"progress_view"}, new int[]{1}, new int[]{R.layout.progress_view});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.toolbar, 2);
        VIEW_ID_MAP.put(R.id.back_arrow, 3);
        VIEW_ID_MAP.put(R.id.txt_toolbar_title, 4);
        VIEW_ID_MAP.put(R.id.iv_product_image, 5);
        VIEW_ID_MAP.put(R.id.rl_discount, 6);
        VIEW_ID_MAP.put(R.id.txt_offer_amount, 7);
        VIEW_ID_MAP.put(R.id.lbl_percent, 8);
        VIEW_ID_MAP.put(R.id.tv_Product_Name, 9);
        VIEW_ID_MAP.put(R.id.tv_Location, 10);
        VIEW_ID_MAP.put(R.id.ln_price_details, 11);
        VIEW_ID_MAP.put(R.id.tv_price_value, 12);
        VIEW_ID_MAP.put(R.id.txt_gst_details, 13);
        VIEW_ID_MAP.put(R.id.lbl_qty, 14);
        VIEW_ID_MAP.put(R.id.txt_qty, 15);
        VIEW_ID_MAP.put(R.id.recycler_view, 16);
        VIEW_ID_MAP.put(R.id.iv_colorType_img1, 17);
        VIEW_ID_MAP.put(R.id.iv_colorType_img2, 18);
        VIEW_ID_MAP.put(R.id.cl_proceed_to_buy, 19);
        VIEW_ID_MAP.put(R.id.imageView5, 20);
        VIEW_ID_MAP.put(R.id.textView11, 21);
        VIEW_ID_MAP.put(R.id.imageView8, 22);
    }

    public ProductDetailBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 23, INCLUDES, VIEW_ID_MAP));
    }

    private ProductDetailBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Arguments follow the superclass parameter order. For example, cl_proceed_to_buy in slot
        // 19 is passed second as a ConstraintLayout, and the included binding from slot 1 is
        // passed eleventh. A cast that does not match the layout's view type fails here with
        // ClassCastException.
        super(bindingComponent, view, 1, (ImageView) objects[3], (ConstraintLayout) objects[19], (ImageView) objects[20], (ImageView) objects[22], (ImageView) objects[17], (ImageView) objects[18], (ImageView) objects[5], (TextView) objects[8], (TextView) objects[14], (LinearLayout) objects[11], (SingleConstraintBindingBase) objects[1], (RecyclerView) objects[16], (RelativeLayout) objects[6], (TextView) objects[21], (RelativeLayout) objects[2], (TextView) objects[10], (TextView) objects[12], (TextView) objects[9], (TextView) objects[13], (TextView) objects[7], (TextView) objects[15], (TextView) objects[4]);
        // All bits are set until invalidateAll narrows the value to 2.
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
        // Forwarding the invalidation keeps the included progress view in step with a full rebind
        // of this layout.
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
        // Any field id other than 0 is ignored and reports no change.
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
        // This is the only work in a rebind, since no view of this layout is set from data.
        executeBindingsOn(this.progressView);
    }
}
