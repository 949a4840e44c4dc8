/*
 * Maps a price drop card into PriceDropBindingBase: mapBindings fills nineteen slots, slot 0
 * becomes the private CardView root and slots 1 to 18 are cast and passed up as text views,
 * layouts, a RecyclerView and an image view. The constructor ends with invalidateAll, and the
 * dirty flag it sets is later cleared by executeBindings without any view being changed, since no
 * variable or observable field is bound.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class PriceDropBinding3 extends PriceDropBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Slot 0; held here because PriceDropBindingBase has no field for the root.
     */
    private final CardView rootCardView;
    private long mDirtyFlags = -1L;


    public PriceDropBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 19 is the CardView root plus the 18 ids in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the base's alphabetical parameter order, not slot order: black_more_models
     * (slot 17) first, btn_share_imei (11) second, txtSettledClaims (8) last. Each slot 1 to 18
     * appears once; nine are AppCompatTextView, so a swapped pair of those compiles and binds the
     * wrong text.
     */
    private PriceDropBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[17]
                , (AppCompatTextView) bindings[11]
                , (AppCompatTextView) bindings[2]
                , (RecyclerView) bindings[10]
                , (LinearLayoutCompat) bindings[5]
                , (LinearLayoutCompat) bindings[6]
                , (LinearLayout) bindings[18]
                , (AppCompatTextView) bindings[1]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[15]
                , (LinearLayout) bindings[3]
                , (AppCompatTextView) bindings[16]
                , (LinearLayout) bindings[12]
                , (AppCompatImageView) bindings[14]
                , (AppCompatTextView) bindings[13]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[8]
        );
        this.rootCardView = (CardView) bindings[0];
        this.rootCardView.setTag(null);
        setRootTag(root);
        // Runs last so the flag is raised only after every field and tag is in place.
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
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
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
            // Zeroed under the lock, so after a rebind no work is reported pending unless
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(org.app.mydukan.R.id.model_name, 1);
        sViewsWithIds.put(org.app.mydukan.R.id.drop_date, 2);
        sViewsWithIds.put(org.app.mydukan.R.id.price_drop_ly, 3);
        sViewsWithIds.put(org.app.mydukan.R.id.txtPriceDropAmt, 4);
        // lnPendingClaimsLabel and lnPendingClaimsValue (slots 5 and 6) must be LinearLayoutCompat
        // in the layout, and showMoreIcon (14) an AppCompatImageView, to pass the constructor's
        // casts.
        sViewsWithIds.put(org.app.mydukan.R.id.lnPendingClaimsLabel, 5);
        sViewsWithIds.put(org.app.mydukan.R.id.lnPendingClaimsValue, 6);
        sViewsWithIds.put(org.app.mydukan.R.id.txtPendingClaims, 7);
        sViewsWithIds.put(org.app.mydukan.R.id.txtSettledClaims, 8);
        sViewsWithIds.put(org.app.mydukan.R.id.no_model_instock_remove, 9);
        sViewsWithIds.put(org.app.mydukan.R.id.imei_purchase_recycle, 10);
        sViewsWithIds.put(org.app.mydukan.R.id.btn_share_imei, 11);
        sViewsWithIds.put(org.app.mydukan.R.id.showMoreHolder, 12);
        sViewsWithIds.put(org.app.mydukan.R.id.showMoreImeis, 13);
        sViewsWithIds.put(org.app.mydukan.R.id.showMoreIcon, 14);
        sViewsWithIds.put(org.app.mydukan.R.id.no_model_instock_remove2, 15);
        sViewsWithIds.put(org.app.mydukan.R.id.red_added_mydrop, 16);
        sViewsWithIds.put(org.app.mydukan.R.id.black_more_models, 17);
        sViewsWithIds.put(org.app.mydukan.R.id.lnUpdateStock, 18);
    }


}
