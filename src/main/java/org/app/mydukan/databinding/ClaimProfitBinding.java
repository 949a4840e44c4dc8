/*
 * Binds a form layout whose root is a LinearLayout: the public constructor maps eight view slots,
 * passes seven of them to FormBindingBase and keeps the root in mRootLayout. No variables or
 * observable fields feed it. Its only state is mDirtyFlags, which invalidateAll sets and
 * executeBindings clears under this object's lock.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import org.app.mydukan.R;

public class ClaimProfitBinding extends FormBindingBase {


    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array from mapBindings; slot 0 is left for the root, so
     * the ids take slots 1 to 7.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.txt_lbl_ListHeader, 1);
        sViewsWithIds.put(R.id.profit_amount, 2);
        sViewsWithIds.put(R.id.txt_lblpendingAmount, 3);
        sViewsWithIds.put(R.id.txt_lblMovetoSettled, 4);
        sViewsWithIds.put(R.id.claim_layout, 5);
        sViewsWithIds.put(R.id.scheme_claim_amount, 6);
        sViewsWithIds.put(R.id.date_scheme_claim, 7);
    }

    // views
    private final LinearLayout mRootLayout;
    // pending rebind flags; all set until the first binding pass
    private long mDirtyFlags = -1L;


    public ClaimProfitBinding(DataBindingComponent bindingComponent, View root) {
        // 8 slots means the root at 0 plus the seven ids in sViewsWithIds; R.id.claim_layout lands
        // in slot 5, which is the first view passed to the super constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ClaimProfitBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[5]
                , (EditText) bindings[7]
                , (TextView) bindings[2]
                , (EditText) bindings[6]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
        );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        View view = root;
        setRootTag(view);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending; the -1 from the field initializer is
                // replaced by 1 here when the constructor calls this method.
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
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
