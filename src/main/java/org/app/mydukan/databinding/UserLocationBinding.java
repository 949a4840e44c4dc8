/*
 * Binds the user location screen: twelve views found by resource id under a RelativeLayout root,
 * with no included layouts. The public constructor maps thirteen slots. The private constructor
 * casts them into the base class's fields, keeps the root, records this binding on it and marks it
 * dirty. invalidateAll sets the flag word to 0x2, hasPendingBindings reports whether the word is
 * nonzero, and executeBindings clears it without touching any view.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class UserLocationBinding extends UserLocationBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root and the ids take slots 1 to 12, which is why mapBindings gets
        // thirteen slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.personalising_layout, 1);
        sViewsWithIds.put(R.id.progressBar, 2);
        sViewsWithIds.put(R.id.user_location_layout, 3);
        sViewsWithIds.put(R.id.back_arrow, 4);
        sViewsWithIds.put(R.id.textTitle, 5);
        sViewsWithIds.put(R.id.textSubTitle, 6);
        sViewsWithIds.put(R.id.status_profile, 7);
        sViewsWithIds.put(R.id.layouEditloaction, 8);
        sViewsWithIds.put(R.id.text_userAddress, 9);
        sViewsWithIds.put(R.id.text_emptyAddress, 10);
        sViewsWithIds.put(R.id.btn_continue, 11);
        sViewsWithIds.put(R.id.btn_editLocation, 12);
    }

    
    public UserLocationBinding(@NonNull DataBindingComponent bindings, @NonNull View root) {
        this(bindings, root, mapBindings(bindings, root, 13, sIncludes, sViewsWithIds));
    }

    private UserLocationBinding(DataBindingComponent bindings, View root, Object[] bindingComponents) {
        // No observed fields. Arguments follow the base constructor's order, so slot 4
        // (R.id.back_arrow) comes first and slot 3 (R.id.user_location_layout) last. A mismatched
        // cast throws at construction.
        super(bindings, root, 0
            , (android.widget.ImageView) bindingComponents[4]
            , (android.widget.TextView) bindingComponents[11]
            , (android.widget.Button) bindingComponents[12]
            , (android.widget.LinearLayout) bindingComponents[8]
            , (android.widget.RelativeLayout) bindingComponents[1]
            , (android.widget.ProgressBar) bindingComponents[2]
            , (android.widget.RelativeLayout) bindingComponents[7]
            , (android.widget.TextView) bindingComponents[10]
            , (android.widget.TextView) bindingComponents[6]
            , (android.widget.TextView) bindingComponents[5]
            , (android.widget.TextView) bindingComponents[9]
            , (android.widget.RelativeLayout) bindingComponents[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindingComponents[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting value of dirtyFlags with 0x2 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // hasPendingBindings treats any nonzero value as pending, so 0x2 alone makes the
                // binding pending.
                dirtyFlags = 0x2L;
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
            dirtyFlags = this.dirtyFlags;
            // Copied and cleared under the lock, so an invalidateAll that runs at the same time is
            // not lost.
            this.dirtyFlags = 0;
        }
        // batch finished
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observed fields, so change notices always return false.
        return false;
    }

    
    private  @NonNull
    final android.widget.RelativeLayout rootLayout;
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    
}
