/*
 * Binds the plans layout, whose root is a ConstraintLayout, by finding its views and tracking
 * whether a rebind is pending. mapBindings collects seven views into slots 1 to 7, and the private
 * constructor casts them into BasePlansBinding's fields. No variables or observables are tracked.
 * invalidateAll sets a single dirty bit and requests a rebind, and executeBindings clears that bit
 * without touching any view.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.app.mydukan.R;

public class PlansBinding extends BasePlansBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.top_bar, 1);
        viewsWithIds.put(R.id.heading, 2);
        viewsWithIds.put(R.id.rate_layout, 3);
        viewsWithIds.put(R.id.list_mPlans, 4);
        viewsWithIds.put(R.id.layout_Description, 5);
        viewsWithIds.put(R.id.pay_now, 6);
        viewsWithIds.put(R.id.or_text, 7);
    }
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public PlansBinding(DataBindingComponent bindingComponent, View view) {
        // Array size 8 covers the root at slot 0 plus slots 1 to 7.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, includes, viewsWithIds));
    }

    private PlansBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Casts follow BasePlansBinding's parameter order: heading is slot 2, layoutDescription 5,
        // listMPlans 4, orText 7, payNow 6, rateLayout 3 and topBar 1; a changed slot number needs
        // the matching cast moved too.
        super(bindingComponent, view, 0, (TextView) objects[2], (LinearLayout) objects[5], (RecyclerView) objects[4], (TextView) objects[7], (TextView) objects[6], (LinearLayout) objects[3], (RelativeLayout) objects[1]);
        // Slot 0 is the layout's root; this cast throws if that root is not a ConstraintLayout.
        ConstraintLayout constraintLayout = (ConstraintLayout) objects[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // One bit is all this binding tracks; hasPendingBindings tests it for non-zero and
            // executeBindings resets it to 0.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long l = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }
}
