/*
 * Builds the binding for a store product list layout with a store card, a list, an order summary
 * and an included progress_view binding. mapBindings fills a 19-slot array: the root in slot 0,
 * the include in slot 1 and 17 mapped views in slots 2 to 18, which the private constructor casts
 * into the superclass parameters. dirtyFlags holds 2 after a full invalidation and gains 1 when
 * the included binding reports field 0. Each invalidate, pending check and rebind also reaches
 * progressView.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.app.mydukan.R;

public class StoreDetailBinding extends ActivityMallProductListBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_ID_MAP;
    private final RelativeLayout rootView;
    private long dirtyFlags;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(19);
        // Group 0 is the root; progress_view is its only include, and its binding occupies slot 1.
        INCLUDES.setIncludes(0, new String[]{"progress_view"}, new int[]{1}, new int[]{R.layout.progress_view});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.back_arrow, 2);
        VIEW_ID_MAP.put(R.id.txt_toolbar_title, 3);
        VIEW_ID_MAP.put(R.id.myOrdersTv, 4);
        VIEW_ID_MAP.put(R.id.cv_store_name, 5);
        VIEW_ID_MAP.put(R.id.tv_store_name, 6);
        VIEW_ID_MAP.put(R.id.tv_location, 7);
        VIEW_ID_MAP.put(R.id.imageView4, 8);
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

    public StoreDetailBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 19, INCLUDES, VIEW_ID_MAP));
    }

    private StoreDetailBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Argument order follows the superclass parameters. For example, cv_store_name in slot 5
        // is the third argument, cast to CardView, and slot 1 is the eighth, cast to
        // SingleConstraintBindingBase.
        super(bindingComponent, view, 1, (ImageView) objects[2], (ConstraintLayout) objects[10], (CardView) objects[5], (ImageView) objects[11], (ImageView) objects[17], (ImageView) objects[8], (AppCompatTextView) objects[4], (SingleConstraintBindingBase) objects[1], (RecyclerView) objects[9], (TextView) objects[15], (TextView) objects[16], (TextView) objects[18], (TextView) objects[7], (TextView) objects[12], (TextView) objects[13], (TextView) objects[14], (TextView) objects[6], (TextView) objects[3]);
        // All bits are set until invalidateAll below sets 2.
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
        // Passes the invalidation to the included progress view so both rebind together.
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
        // Consulted after the lock is released; pending work in the child counts as pending here.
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
        // Other field ids are ignored and return false without marking this binding dirty.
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
        // Runs pending bindings of the included progress view, which is the only work in this
        // rebind.
        executeBindingsOn(this.progressView);
    }
}
