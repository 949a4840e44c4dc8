/*
 * Maps a model IMEI card into the views PostDetailBinding takes: mapBindings fills fourteen slots,
 * slot 0 becomes the private CardView root and slots 1 to 13 go to the superclass constructor. The
 * binding holds no variables; invalidateAll raises one dirty flag and requestRebind schedules a
 * pass whose executeBindings only clears it, with hasPendingBindings reporting the flag in
 * between.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ModelImeiBinding extends PostDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Slot 0 of the mapped array; kept here because the superclass is handed only slots 1 to 13.
     */
    private final CardView rootCardView;
    private long mDirtyFlags = -1L;


    public ModelImeiBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 14 is the CardView root plus the thirteen ids below, from model_name in slot 1 to
        // imei_list_rv in slot 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the superclass parameter order, not slot order: amount (slot 8) goes first,
     * drop_amount (5) second and model_name (1) twelfth. Eight of the thirteen are TextView, so a
     * swapped index compiles and binds the wrong text.
     */
    private ModelImeiBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[8]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[12]
                , (RecyclerView) bindings[13]
                , (TextView) bindings[7]
                , (LinearLayout) bindings[2]
                , (RelativeLayout) bindings[4]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[11]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[10]
        );
        this.rootCardView = (CardView) bindings[0];
        this.rootCardView.setTag(null);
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
            // Zeroed under the lock so a concurrent invalidateAll either lands before and is
            // consumed, or lands after and stays pending.
            mDirtyFlags = 0;
        }
    }
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(org.app.mydukan.R.id.model_name, 1);
        sViewsWithIds.put(org.app.mydukan.R.id.ly_count, 2);
        sViewsWithIds.put(org.app.mydukan.R.id.model_count, 3);
        sViewsWithIds.put(org.app.mydukan.R.id.ly_date, 4);
        sViewsWithIds.put(org.app.mydukan.R.id.drop_amount, 5);
        sViewsWithIds.put(org.app.mydukan.R.id.drop_date, 6);
        sViewsWithIds.put(org.app.mydukan.R.id.imei_status, 7);
        sViewsWithIds.put(org.app.mydukan.R.id.amount, 8);
        sViewsWithIds.put(org.app.mydukan.R.id.ly_imei, 9);
        sViewsWithIds.put(org.app.mydukan.R.id.view_imei, 10);
        sViewsWithIds.put(org.app.mydukan.R.id.ly_list_imei, 11);
        sViewsWithIds.put(org.app.mydukan.R.id.enter_imei, 12);
        sViewsWithIds.put(org.app.mydukan.R.id.imei_list_rv, 13);
    }


}
