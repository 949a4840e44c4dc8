/*
 * Holds typed references to the twenty-four identified views of a brand-earnings card and tracks
 * when the card needs rebinding. The public constructor has mapBindings walk the inflated view
 * tree once and fill a 25-slot array: index 0 is the CardView root and 1–24 are the views keyed in
 * sViewsWithIds. The private constructor then casts each slot into the matching superclass field.
 * After setup, the only changing state is dirtyFlags. invalidateAll sets it and schedules a pass,
 * executeBindings clears it, and hasPendingBindings reads it, all under the instance lock.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.app.mydukan.R;
import org.app.mydukan.customView.FontAwesomeTextView;

public class BrandEarningsBindingImpl extends BrandEarningsBinding  {

    /**
     * Null because there are no included layouts to bind; it is handed to mapBindings unchanged.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Each slot number must match the
        // index cast in the private constructor. For example, R.id.total_amount is put at 24 and
        // read back as bindings[24], a TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.brand_name, 1);
        sViewsWithIds.put(R.id.share_with_distributor, 2);
        sViewsWithIds.put(R.id.sell_in_qty_text, 3);
        sViewsWithIds.put(R.id.sell_in_qty_count, 4);
        sViewsWithIds.put(R.id.sell_out_qty_text, 5);
        sViewsWithIds.put(R.id.sell_out_qty_count, 6);
        sViewsWithIds.put(R.id.sell_in_img, 7);
        sViewsWithIds.put(R.id.sell_in_text, 8);
        sViewsWithIds.put(R.id.sell_in_amt_layout, 9);
        sViewsWithIds.put(R.id.sell_in_amt, 10);
        sViewsWithIds.put(R.id.sell_out_img, 11);
        sViewsWithIds.put(R.id.sell_out_text, 12);
        sViewsWithIds.put(R.id.sell_out_amt_layout, 13);
        sViewsWithIds.put(R.id.sell_out_amt, 14);
        sViewsWithIds.put(R.id.total_img, 15);
        sViewsWithIds.put(R.id.total_text, 16);
        sViewsWithIds.put(R.id.total_amt_layout, 17);
        sViewsWithIds.put(R.id.total_amt, 18);
        sViewsWithIds.put(R.id.brands_earnings, 19);
        sViewsWithIds.put(R.id.earing_calculation_layout, 20);
        sViewsWithIds.put(R.id.earnings_layout, 21);
        sViewsWithIds.put(R.id.earningsRv, 22);
        sViewsWithIds.put(R.id.total_layout, 23);
        sViewsWithIds.put(R.id.total_amount, 24);
    }
    // views
    @NonNull
    private final CardView cardRoot;

    public BrandEarningsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 25 slots: index 0 for the root plus indexes 1–24 from sViewsWithIds. A
        // size below 25 could not hold index 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private BrandEarningsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked. Slots are passed in the
        // superclass parameter order, not in index order, so each cast must stay paired with its
        // parameter; for example, bindings[19] goes second.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[19]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[21]
            , (RecyclerView) bindings[22]
            , (TextView) bindings[10]
            , (LinearLayout) bindings[9]
            , (FontAwesomeTextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[14]
            , (LinearLayout) bindings[13]
            , (FontAwesomeTextView) bindings[11]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[12]
            , (TextView) bindings[2]
            , (TextView) bindings[24]
            , (TextView) bindings[18]
            , (LinearLayout) bindings[17]
            , (FontAwesomeTextView) bindings[15]
            , (LinearLayout) bindings[23]
            , (TextView) bindings[16]
            );
        // Slot 0 is the root CardView. Its tag is cleared once mapping has finished with it.
        this.cardRoot = (CardView) bindings[0];
        this.cardRoot.setTag(null);

        // Registers this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Marks the binding dirty and asks for the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces whatever flags were set with the single bit 0x1. hasPendingBindings then
        // reports true until executeBindings clears it.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Nonzero means a pass is still due. Right after construction the value is 0x1, so this
        // returns true.
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and answers true for any variable id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no field change requests a rebind.
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step. An invalidateAll that runs after this
        // clear sets 0x1 again and schedules another pass, so it is not lost. No view is written
        // during the pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
