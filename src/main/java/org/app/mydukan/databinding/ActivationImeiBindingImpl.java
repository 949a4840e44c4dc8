/*
 * Holds the views of one inflated layout in the typed fields of ActivationImeiBinding and tracks
 * whether a rebind is pending. The public constructor has ViewDataBinding.mapBindings walk the
 * root and collect views into a 22-slot array keyed by sViewsWithIds. The private constructor
 * casts those slots into the superclass fields, stores this binding on the root and calls
 * invalidateAll. That sets mDirtyFlags and requests a rebind, and executeBindings later clears the
 * flags. No variables or observable fields are bound, so mDirtyFlags is the only state the methods
 * share, and each method reads or writes it under this object's lock.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class ActivationImeiBindingImpl extends ActivationImeiBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout view id to its slot in the bindings array, with slot 0 left for the root.
     * For example, R.id.activationDate goes to slot 15, and the private constructor casts that
     * slot and passes it as the first view argument to the superclass.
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
        sViewsWithIds.put(R.id.stockdaysly, 9);
        sViewsWithIds.put(R.id.text_view_days, 10);
        sViewsWithIds.put(R.id.imeiColorHolder, 11);
        sViewsWithIds.put(R.id.ivImeiColor, 12);
        sViewsWithIds.put(R.id.sell_in_imei_textview, 13);
        sViewsWithIds.put(R.id.activationDatePicker, 14);
        sViewsWithIds.put(R.id.activationDate, 15);
        sViewsWithIds.put(R.id.selectActivationDateBtn, 16);
        sViewsWithIds.put(R.id.upload_invoice, 17);
        sViewsWithIds.put(R.id.lowerview, 18);
        sViewsWithIds.put(R.id.cancel, 19);
        sViewsWithIds.put(R.id.verticalview, 20);
        sViewsWithIds.put(R.id.done, 21);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;

    public ActivationImeiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size of 22 is the 21 ids in sViewsWithIds plus slot 0 for the root, so adding
        // an id here also means raising this number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivationImeiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order, so each
        // cast must name the view type found at that slot; a mismatched slot or type fails with
        // ClassCastException while the binding is built.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.view.View) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.view.View) bindings[20]
            );
        // Slot 0 is the root RelativeLayout, which has no id entry in sViewsWithIds.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer for mDirtyFlags has already run by this point, so this call leaves
        // the flags at 1 and a new binding reports a pending rebind until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only bit this binding uses; hasPendingBindings treats any nonzero
                // value as pending.
                mDirtyFlags = 0x1L;
        }
        // The rebind request is made after the lock is released, so the scheduled executeBindings
        // can take the same lock without waiting on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Worked case: right after construction the flags are 1, so this returns true; after
            // executeBindings sets them to 0, it returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under one lock means a concurrent invalidateAll is either
            // consumed here or left visible as pending afterwards. The flags are never
            // half-cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is held, so whatever is passed here changes neither the views nor
        // mDirtyFlags.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given a local field count of 0, so no observable field is watched and
        // no change can mark this binding dirty.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
