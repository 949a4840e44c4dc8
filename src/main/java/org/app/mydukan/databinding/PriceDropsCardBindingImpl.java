/*
 * Builds a PriceDropsCardBinding from an inflated price drops card: mapBindings fills a 12-slot
 * array, with the CardView root in slot 0 by its binding tag and eleven views in slots 1 to 11 by
 * id, and the private constructor hands each slot to its base field. No variables or observables
 * are bound, so the rebind cycle only sets and clears a single dirty bit.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.app.mydukan.R;

public class PriceDropsCardBindingImpl extends PriceDropsCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // status
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow layout order and must match the casts in the private constructor; a
        // mismatch makes a cast throw ClassCastException or puts a view in the wrong field.
        sViewsWithIds.put(R.id.recentPriceDropsLabelTv, 1);
        sViewsWithIds.put(R.id.recentPriceDropsSeparatorView, 2);
        sViewsWithIds.put(R.id.modelLabelTv, 3);
        sViewsWithIds.put(R.id.dateLabelTv, 4);
        sViewsWithIds.put(R.id.priceLabelTv, 5);
        sViewsWithIds.put(R.id.dropLabelTv, 6);
        sViewsWithIds.put(R.id.modelDatePriceDropSeparatorView, 7);
        sViewsWithIds.put(R.id.recentPriceDropsRv, 8);
        sViewsWithIds.put(R.id.viewMoreGp, 9);
        sViewsWithIds.put(R.id.viewMoreTv, 10);
        sViewsWithIds.put(R.id.viewMoreIv, 11);
    }

    public PriceDropsCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private PriceDropsCardBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the mapping: dateLabel takes slot 4 (dateLabelTv), modelDateSeparator slot 7
        // and viewMoreIcon slot 11 (viewMoreIv), so argument order and slot order differ.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[6],
                (CardView) bindings[0], (View) bindings[7], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[1], (RecyclerView) bindings[8], (View) bindings[2], (Group) bindings[9],
                (AppCompatImageView) bindings[11], (AppCompatTextView) bindings[10]
        );
        this.priceDropCl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this binding uses; it means rebind everything.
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
    protected boolean onFieldChange(int index, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits under the lock is the whole pass, since no expressions are
        // bound.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
