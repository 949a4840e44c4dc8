/*
 * Binds the dealer card layout: a ConstraintLayout root plus thirteen views found by id, which are
 * unpacked into the DealerCardBaseBinding fields. No layouts are included and no fields are
 * observed. The single dirty bit is set by invalidateAll at construction and cleared by
 * executeBindings, which changes no view.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class DealerCardBinding extends DealerCardBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Fourteen slots: 0 for the root and 1 to 13 for these ids, matching the 14 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.propic_imageview, 1);
        sViewsWithIds.put(R.id.username_textview, 2);
        sViewsWithIds.put(R.id.call_imageview, 3);
        sViewsWithIds.put(R.id.message_imageview, 4);
        sViewsWithIds.put(R.id.ellipses_imageview, 5);
        sViewsWithIds.put(R.id.txtAccessCode, 6);
        sViewsWithIds.put(R.id.btnGiveAccessCode, 7);
        sViewsWithIds.put(R.id.details_cardview, 8);
        sViewsWithIds.put(R.id.phonetext_textview, 9);
        sViewsWithIds.put(R.id.phonenumber_textview, 10);
        sViewsWithIds.put(R.id.divider_view, 11);
        sViewsWithIds.put(R.id.addresstext_textview, 12);
        sViewsWithIds.put(R.id.address_textview, 13);
    }

    public DealerCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private DealerCardBinding(DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        // Slots go to the base constructor in its parameter order. address_textview in slot 13
        // becomes addressText, and addresstext_textview in slot 12 becomes addressLabel. Likewise,
        // phonenumber_textview (slot 10) becomes phoneNumberText and phonetext_textview (slot 9)
        // becomes phoneLabel.
        super(bindingComponent, root, 0, (TextView) bindings[13], (TextView) bindings[12],
                (AppCompatButton) bindings[7], (AppCompatImageView) bindings[3],
                (CardView) bindings[8], (View) bindings[11], (ImageView) bindings[5], (ImageView) bindings[4],
                (TextView) bindings[10], (TextView) bindings[9], (ImageView) bindings[1],
                (AppCompatTextView) bindings[6], (TextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Called last, so the first bind is scheduled only after every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this class uses; assigning it overrides the initial -1.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields (count 0), so every change report is ignored and false is returned.
        switch (localFieldId) {
        }
        return false;
    }

}
