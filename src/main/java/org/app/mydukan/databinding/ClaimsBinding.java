/*
 * Binds the claims screen: a RelativeLayout root with one included toolbar layout and thirty-four
 * views found by id, which go to the HomeLayoutBinding superclass. The toolbar's binding is kept
 * privately here and linked as a contained binding. invalidateAll, hasPendingBindings and
 * executeBindings each handle this layout's single dirty bit first and then the toolbar. No local
 * fields are observed, so the only change source is invalidateAll.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import org.app.mydukan.R;

public class ClaimsBinding extends HomeLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private final AbstractToolbarBinding toolbarLayout;

    @NonNull
    private final RelativeLayout rootLayout;

    private long mDirtyFlags = -1L;

    static {
        // 36 slots: 0 is the root, 2 the toolbar include, and 1 and 3 to 35 the id-mapped views.
        // Slot 2 is missing from sViewsWithIds because the include supplies it.
        sIncludes = new IncludedLayouts(36);
        // The toolbar is included directly under slot 0, the root, and its binding fills slot 2.
        sIncludes.setIncludes(0,
                new String[]{"layout_new_toolbar"},
                new int[]{2},
                new int[]{R.layout.layout_new_toolbar});
        // Thirty-four ids, covering the empty-state view, search and filter, the IMEI result card,
        // the pending and settled summaries and the product list.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_no_stocks, 1);
        sViewsWithIds.put(R.id.claimsContainer, 3);
        sViewsWithIds.put(R.id.search_bar, 4);
        sViewsWithIds.put(R.id.applyFilter, 5);
        sViewsWithIds.put(R.id.rvMonth, 6);
        sViewsWithIds.put(R.id.searchResultsHolder, 7);
        sViewsWithIds.put(R.id.txt_brand_name, 8);
        sViewsWithIds.put(R.id.txt_imei_no, 9);
        sViewsWithIds.put(R.id.txtImeiStatus, 10);
        sViewsWithIds.put(R.id.imeiStatus, 11);
        sViewsWithIds.put(R.id.txtSellInDate, 12);
        sViewsWithIds.put(R.id.txtSellOutDate, 13);
        sViewsWithIds.put(R.id.txtActivationDate, 14);
        sViewsWithIds.put(R.id.txtInvoiceNo, 15);
        sViewsWithIds.put(R.id.txtMopPrice, 16);
        sViewsWithIds.put(R.id.txtDistributerName, 17);
        sViewsWithIds.put(R.id.claimsContentHolder, 18);
        sViewsWithIds.put(R.id.rlPending, 19);
        sViewsWithIds.put(R.id.iconPending, 20);
        sViewsWithIds.put(R.id.txtPendingTitle, 21);
        sViewsWithIds.put(R.id.txtPendingCount, 22);
        sViewsWithIds.put(R.id.txtPendingAmt, 23);
        sViewsWithIds.put(R.id.arrowSellIn, 24);
        sViewsWithIds.put(R.id.rlSettled, 25);
        sViewsWithIds.put(R.id.iconSettled, 26);
        sViewsWithIds.put(R.id.txtSettledTitle, 27);
        sViewsWithIds.put(R.id.txtSettledCount, 28);
        sViewsWithIds.put(R.id.txtSettledAmt, 29);
        sViewsWithIds.put(R.id.arrowSellOut, 30);
        sViewsWithIds.put(R.id.imeisHolder, 31);
        sViewsWithIds.put(R.id.rvTitle, 32);
        sViewsWithIds.put(R.id.productsHolder, 33);
        sViewsWithIds.put(R.id.rvProductList, 34);
        sViewsWithIds.put(R.id.txtNoProductsAvailable, 35);
    }

    public ClaimsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all 36 slots, which the private constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }

    private ClaimsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // All thirty-four id-mapped slots go to the superclass in its parameter order, not slot
        // order. For example, slot 5 (applyFilter) comes first and slot 27 (txtSettledTitle) last,
        // while slots 0 and 2 stay in this class.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[24],
                (AppCompatImageView) bindings[30], (LinearLayoutCompat) bindings[3],
                (NestedScrollView) bindings[18], (AppCompatImageView) bindings[20],
                (AppCompatImageView) bindings[26], (CircleImageView) bindings[11],
                (CardView) bindings[31], (View) bindings[1], (LinearLayout) bindings[33],
                (RelativeLayout) bindings[19], (RelativeLayout) bindings[25],
                (RecyclerView) bindings[6], (RecyclerView) bindings[34],
                (RecyclerView) bindings[32], (SearchView) bindings[4], (CardView) bindings[7],
                (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[15],
                (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[35],
                (AppCompatTextView) bindings[23], (AppCompatTextView) bindings[22],
                (LinearLayoutCompat) bindings[21], (AppCompatTextView) bindings[12],
                (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[29],
                (AppCompatTextView) bindings[28], (LinearLayoutCompat) bindings[27]);
        // Slot 2 holds the included toolbar's binding object, not a View, which is why it is cast
        // to AbstractToolbarBinding.
        this.toolbarLayout = (AbstractToolbarBinding) bindings[2];
        // Links the toolbar binding to this one as its container. invalidateAll, which runs at the
        // end of this constructor, already relies on this field being set.
        this.setContainedBinding(this.toolbarLayout);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier bits with 0x1, this layout's only bit, before the toolbar is
            // invalidated too.
            mDirtyFlags = 0x1L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This layout is checked first, and the toolbar is asked only when this layout's own flags
        // are clear.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy-and-clear under the lock, so a later invalidateAll sets a fresh bit for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The toolbar's pending bindings run here even when this layout's own bit was not set.
        executeBindingsOn(toolbarLayout);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty switch: with a local field count of 0 nothing is observed, so every call returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

}
