/*
 * Binds the plan dialog layout, which has no included layouts and ten views found by resource id
 * under a CardView root. The public constructor maps the view tree into eleven slots. The private
 * constructor casts them into the base class's fields, clears the root's tag, records this binding
 * on the root and marks it dirty. One flag word under this object's lock tracks pending work, and
 * executeBindings only clears it without updating any view.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class PlanDialogBinding extends PlanDialogBindingBase {

    /**
     * Null because this layout includes no other layouts, so mapBindings receives no include data.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.img_Cancel, 2);
        sViewsWithIds.put(R.id.heading, 3);
        sViewsWithIds.put(R.id.sub_heading, 4);
        sViewsWithIds.put(R.id.rate_layout, 5);
        sViewsWithIds.put(R.id.item_picker, 6);
        sViewsWithIds.put(R.id.list_mPlans, 7);
        sViewsWithIds.put(R.id.layout_Description, 8);
        sViewsWithIds.put(R.id.pay_now, 9);
        sViewsWithIds.put(R.id.or_text, 10);
    }

    
    public PlanDialogBinding(@NonNull DataBindingComponent bindings, @NonNull View root) {
        // Eleven slots: 0 is the CardView root and 1 to 10 are the ids listed above.
        this(bindings, root, mapBindings(bindings, root, 11, sIncludes, sViewsWithIds));
    }

    private PlanDialogBinding(DataBindingComponent bindings, View root, Object[] bindingComponents) {
        // Zero observed fields. Slot 0 goes to the base class as rootCard instead of a local
        // field, which is why the tag below is cleared through that field.
        super(bindings, root, 0
            , (android.widget.TextView) bindingComponents[3]
            , (android.widget.ImageButton) bindingComponents[2]
            , (org.app.mydukan.customView.DiscreteScrollView) bindingComponents[6]
            , (android.widget.LinearLayout) bindingComponents[8]
            , (androidx.recyclerview.widget.RecyclerView) bindingComponents[7]
            , (android.widget.TextView) bindingComponents[10]
            , (android.widget.TextView) bindingComponents[9]
            , (android.widget.LinearLayout) bindingComponents[5]
            , (android.widget.TextView) bindingComponents[4]
            , (androidx.cardview.widget.CardView) bindingComponents[0]
            , (android.widget.RelativeLayout) bindingComponents[1]
            );
        
        // rootCard is assigned by the super call, so it is usable here.
        this.rootCard.setTag(null);
        
        setRootTag(root);
        // Replaces the all-ones starting value of dirtyFlags with 0x1 and schedules a binding
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. Nothing else follows, so a pass only
            // resets the pending state.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and keeps no value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every change notice returns false.
        switch (localFieldId) {
        }
        return false;
    }

    
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    
}
