/*
 * Binds the sell-in/sell-out screen. mapBindings fills four slots: the LinearLayout root at 0,
 * then txt_toolbar_title, sellin and sellout at 1–3. The private constructor passes the two
 * buttons and the title to the superclass and keeps the root itself. Afterwards only dirtyFlags
 * changes, under the instance lock.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class SellInOutBindingImpl extends SellInOutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // R.id.sellin is put at slot 2 and becomes sellInButton, and R.id.sellout is put at slot 3
        // and becomes sellOutButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_toolbar_title, 1);
        sViewsWithIds.put(R.id.sellin, 2);
        sViewsWithIds.put(R.id.sellout, 3);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public SellInOutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SellInOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[2]
            , (AppCompatButton) bindings[3]
            , (AppCompatTextView) bindings[1]
            );
        // The root is held here, and its tag is cleared once mapping has finished.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x1, so a pass is pending.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id.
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
            dirtyFlags = this.dirtyFlags;
            // Zeroing the flags ends the pending state. No view is written.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
