/*
 * Binds a layout with a LinearLayout root and twelve views that have ids, and passes those views
 * to the ActivationModelItemBinding constructor. sViewsWithIds gives each id a slot from 1 to 12.
 * mapBindings fills a 13-element array from the view tree, and the private constructor casts each
 * slot to the type the superclass expects. No variables or observables exist, so the flag methods
 * only record whether a pass is pending, and executeBindings just clears it.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

/**
 * Binding for an activation model row: the IMEI, its dates and the save and update buttons.
 */
public class ImeiDetailBindingImpl extends ActivationModelItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // The slot numbers here are the indexes the private constructor reads, so an id that is
        // renumbered must be matched there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_imei_color, 1);
        sViewsWithIds.put(R.id.txt_model_name, 2);
        sViewsWithIds.put(R.id.txt_imei_no, 3);
        sViewsWithIds.put(R.id.txt_sell_in_date, 4);
        sViewsWithIds.put(R.id.txt_sell_out_date, 5);
        sViewsWithIds.put(R.id.txt_stock_days, 6);
        sViewsWithIds.put(R.id.txt_sold_out_days, 7);
        sViewsWithIds.put(R.id.layout_activation_date, 8);
        sViewsWithIds.put(R.id.txt_activation_date, 9);
        sViewsWithIds.put(R.id.layout_select_date, 10);
        sViewsWithIds.put(R.id.btn_save, 11);
        sViewsWithIds.put(R.id.btn_update, 12);
    }

    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ImeiDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 covers slot 0 for the root plus slots 1 to 12 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ImeiDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in slot order 1 to 12. A cast throws ClassCastException if a view in the
        // layout has a different type from the one named here, for example if slot 11 were not a
        // Button.
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (LinearLayout) bindings[8]
                , (TextView) bindings[9]
                , (LinearLayout) bindings[10]
                , (Button) bindings[11]
                , (Button) bindings[12]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
