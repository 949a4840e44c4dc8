/*
 * Binds a layout to DistributorDetailsBaseBinding. mapBindings locates every view once, and the
 * constructor passes each one to the base by its array slot. sViewsWithIds decides which slot each
 * view id fills, and slot 0 is the root LinearLayout kept here. No variables or observed fields
 * exist, so the dirty flag only records that a rebind was requested and executeBindings clears it.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.app.mydukan.R;

public class DistributorDetailsBinding extends DistributorDetailsBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids fill slots 1 to 9, and the root takes slot 0, which is why mapBindings is asked for
        // 10 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.et_distributor_name, 4);
        sViewsWithIds.put(R.id.et_distributor_email, 5);
        sViewsWithIds.put(R.id.et_distributor_phone, 6);
        sViewsWithIds.put(R.id.rv_distributors_details, 7);
        sViewsWithIds.put(R.id.card_share_imei, 8);
        sViewsWithIds.put(R.id.btn_share_distrs_details, 9);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * mDirtyFlags
     * This is used internally to ensure that we don't schedule any unnecessary
     * invalidations
     */
    private long mDirtyFlags = -1L;

    /**
     * Public entry point. mapBindings walks the root view once and returns a 10-element array laid
     * out by sViewsWithIds; sIncludes is null because nothing is included.
     */
    public DistributorDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private DistributorDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which matches onFieldChange always
        // returning false. Each cast reads the slot from sViewsWithIds: for example, bindings[5]
        // is et_distributor_email and becomes emailEt, and bindings[1] is topBar and becomes
        // topBarLayout.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (Button) bindings[9]
                , (CardView) bindings[8]
                , (EditText) bindings[5]
                , (EditText) bindings[4]
                , (EditText) bindings[6]
                , (RecyclerView) bindings[7]
                , (TextView) bindings[3]
                , (LinearLayout) bindings[1]
        );

        // bind views
        rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag after mapBindings has used it, leaving the tag free for other
        // uses.
        this.rootLayout.setTag(null);

        // Stores this binding on the root view so it can be found from that view later. The
        // invalidateAll call that follows schedules the first binding pass.
        setRootTag(root);
        // flush invalidations in case there is pending data

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit used and means rebind everything. requestRebind then schedules
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction, where the field starts at -1 and invalidateAll sets
            // 0x1, until executeBindings resets it to 0.
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and resets them under the same lock as invalidateAll, so a
        // request made during this pass is not lost. No expressions follow.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }


    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variableId and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
