/*
 * Binds a layout with a RelativeLayout root over fourteen child views: image and text views, a
 * RecyclerView and two plain Views. The public constructor lets mapBindings fill fifteen slots,
 * casts each view to the type SelloutBindingBase expects and keeps only the root here. No variable
 * or observable field is wired, so state is limited to mDirtyFlags. invalidateAll sets it and
 * executeBindings clears it while holding this object's lock.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import org.app.mydukan.R;

public class SelloutBinding extends SelloutBindingBase {


    private static final IncludedLayouts sIncludes = null;
    /**
     * Slot numbers are the indices mapBindings writes each id's view to; they run 1 to 14, with 0
     * kept for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.txtProductName, 1);
        sViewsWithIds.put(R.id.totalImeisCount, 2);
        sViewsWithIds.put(R.id.date_picker, 3);
        sViewsWithIds.put(R.id.applyFilter, 4);
        sViewsWithIds.put(R.id.minusImageView, 5);
        sViewsWithIds.put(R.id.qtyTextView, 6);
        sViewsWithIds.put(R.id.plusImageView, 7);
        sViewsWithIds.put(R.id.txtAmount, 8);
        sViewsWithIds.put(R.id.selloutRecycle, 9);
        sViewsWithIds.put(R.id.upload_invoice, 10);
        sViewsWithIds.put(R.id.lowerview, 11);
        sViewsWithIds.put(R.id.cancel, 12);
        sViewsWithIds.put(R.id.verticalview, 13);
        sViewsWithIds.put(R.id.done, 14);
    }

    // views
    private final RelativeLayout mRootLayout;
    // pending rebind flags; all set until the first binding pass
    private long mDirtyFlags = -1L;


    public SelloutBinding(DataBindingComponent bindingComponent, View root) {
        // 15 slots means the root plus fourteen ids; the order passed to the super constructor is
        // not slot order, e.g. R.id.applyFilter in slot 4 goes first as applyFilterButton and
        // R.id.done in slot 14 goes fourth as doneButton.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private SelloutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[4]
                , (AppCompatTextView) bindings[12]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[14]
                , (View) bindings[11]
                , (AppCompatImageView) bindings[5]
                , (AppCompatImageView) bindings[7]
                , (AppCompatTextView) bindings[6]
                , (RecyclerView) bindings[9]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[10]
                , (View) bindings[13]
        );
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        View view = root;
        setRootTag(view);
        // Sets the dirty flag and requests the first rebind only after every view and the root tag
        // are stored, so that pass never sees a half-built binding.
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
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
