/*
 * Binds the sales screen layout by finding its views and tracking whether a rebind is pending. The
 * static tables let mapBindings fill a 48-slot array with the root, the included toolbar binding
 * and 46 named views. The private constructor casts the views into BaseSalesBinding's fields. The
 * toolbar binding is kept in a private field and registered as contained. invalidateAll,
 * hasPendingBindings and executeBindings each consult or forward to it after handling this
 * binding's single dirty bit. No variables or observables are tracked here, so executeBindings
 * sets no view values of its own.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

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

public class SalesBinding extends BaseSalesBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        // Sized 48 like the slot array; only the root (layout index 0) includes a layout, and its
        // toolbar binding lands in slot 2, which is why viewsWithIds skips 2.
        includes = new ViewDataBinding.IncludedLayouts(48);
        includes.setIncludes(0, new String[]{"layout_new_toolbar"}, new int[]{2}, new int[]{R.layout.layout_new_toolbar});
        // Slot numbers are read back by position in the constructor; adding a view means a new
        // slot, a larger size in both the IncludedLayouts and mapBindings calls, and a matching
        // cast.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.layout_no_stocks, 1);
        viewsWithIds.put(R.id.salesContainer, 3);
        viewsWithIds.put(R.id.search_bar, 4);
        viewsWithIds.put(R.id.applyFilter, 5);
        viewsWithIds.put(R.id.rvMonth, 6);
        viewsWithIds.put(R.id.searchResultsHolder, 7);
        viewsWithIds.put(R.id.txt_brand_name, 8);
        viewsWithIds.put(R.id.txt_imei_no, 9);
        viewsWithIds.put(R.id.txtImeiStatus, 10);
        viewsWithIds.put(R.id.imeiStatus, 11);
        viewsWithIds.put(R.id.txtSellInDate, 12);
        viewsWithIds.put(R.id.txtSellOutDate, 13);
        viewsWithIds.put(R.id.txtActivationDate, 14);
        viewsWithIds.put(R.id.txtInvoiceNo, 15);
        viewsWithIds.put(R.id.txtMopPrice, 16);
        viewsWithIds.put(R.id.txtDistributerName, 17);
        viewsWithIds.put(R.id.salesContentHolder, 18);
        viewsWithIds.put(R.id.rlPendingPurchase, 19);
        viewsWithIds.put(R.id.iconPendingPurchase, 20);
        viewsWithIds.put(R.id.txtPendingPurchaseTitle, 21);
        viewsWithIds.put(R.id.txtPendingPurchaseCount, 22);
        viewsWithIds.put(R.id.txtPendingPurchaseAmt, 23);
        // The view id here is arrowPendingPurchaseIn; slot 24 feeds the base field
        // arrowPendingPurchase.
        viewsWithIds.put(R.id.arrowPendingPurchaseIn, 24);
        viewsWithIds.put(R.id.rlSellIn, 25);
        viewsWithIds.put(R.id.iconSellIn, 26);
        viewsWithIds.put(R.id.txtSellInTitle, 27);
        viewsWithIds.put(R.id.txtSellInCount, 28);
        viewsWithIds.put(R.id.txtSellInAmt, 29);
        viewsWithIds.put(R.id.arrowSellIn, 30);
        viewsWithIds.put(R.id.rlSellOut, 31);
        viewsWithIds.put(R.id.iconSellOut, 32);
        viewsWithIds.put(R.id.txtSellOutTitle, 33);
        viewsWithIds.put(R.id.txtSellOutCount, 34);
        viewsWithIds.put(R.id.txtSellOutAmt, 35);
        viewsWithIds.put(R.id.arrowSellOut, 36);
        viewsWithIds.put(R.id.rlActivation, 37);
        viewsWithIds.put(R.id.iconActivation, 38);
        viewsWithIds.put(R.id.txtActivationTitle, 39);
        viewsWithIds.put(R.id.txtActivationCount, 40);
        viewsWithIds.put(R.id.txtActivationAmt, 41);
        viewsWithIds.put(R.id.arrowActivation, 42);
        viewsWithIds.put(R.id.imeisHolder, 43);
        viewsWithIds.put(R.id.rvTitle, 44);
        viewsWithIds.put(R.id.productsHolder, 45);
        viewsWithIds.put(R.id.rvProductList, 46);
        // Slot 47 feeds the base field noProductsAvailable.
        viewsWithIds.put(R.id.txtNoProductsAvailable, 47);
    }

    /**
     * Held here because BaseSalesBinding has no toolbar field; invalidateAll, hasPendingBindings
     * and executeBindings all dereference it.
     */
    private final AbstractToolbarBinding layoutNewToolbar;
    private final RelativeLayout rootLayout;
    /**
     * -1 sets every bit, but the constructor's invalidateAll overwrites it with 1 before any
     * binding pass.
     */
    private long mDirtyFlags = -1L;

    public SalesBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 48, includes, viewsWithIds));
    }

    private SalesBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Every cast follows the base constructor's parameter order, not slot order; for example
        // applyFilter is slot 5, arrowActivation 42, imeiStatus 11 and layoutNoStocks 1. A cast to
        // the wrong type throws ClassCastException when the layout is bound, while a swap between
        // same-typed views goes unnoticed.
        super(bindingComponent, view, 0, (AppCompatImageView) objects[5], (AppCompatImageView) objects[42], (AppCompatImageView) objects[24], (AppCompatImageView) objects[30], (AppCompatImageView) objects[36], (AppCompatImageView) objects[38], (AppCompatImageView) objects[20], (AppCompatImageView) objects[26], (AppCompatImageView) objects[32], (CircleImageView) objects[11], (CardView) objects[43], (View) objects[1], (LinearLayout) objects[45], (RelativeLayout) objects[37], (RelativeLayout) objects[19], (RelativeLayout) objects[25], (RelativeLayout) objects[31], (RecyclerView) objects[6], (RecyclerView) objects[46], (RecyclerView) objects[44], (LinearLayoutCompat) objects[3], (NestedScrollView) objects[18], (SearchView) objects[4], (CardView) objects[7], (AppCompatTextView) objects[41], (AppCompatTextView) objects[40], (AppCompatTextView) objects[14], (LinearLayoutCompat) objects[39], (AppCompatTextView) objects[8], (AppCompatTextView) objects[17], (AppCompatTextView) objects[9], (AppCompatTextView) objects[10], (AppCompatTextView) objects[15], (AppCompatTextView) objects[16], (AppCompatTextView) objects[47], (AppCompatTextView) objects[23], (AppCompatTextView) objects[22], (LinearLayoutCompat) objects[21], (AppCompatTextView) objects[29], (AppCompatTextView) objects[28], (AppCompatTextView) objects[12], (LinearLayoutCompat) objects[27], (AppCompatTextView) objects[35], (AppCompatTextView) objects[34], (AppCompatTextView) objects[13], (LinearLayoutCompat) objects[33]);
        AbstractToolbarBinding abstractToolbarBinding = (AbstractToolbarBinding) objects[2];
        this.layoutNewToolbar = abstractToolbarBinding;
        // Links the toolbar to this binding as its parent; this happens before the invalidateAll
        // call below, which already calls into the toolbar.
        setContainedBinding(abstractToolbarBinding);
        RelativeLayout relativeLayout = (RelativeLayout) objects[0];
        this.rootLayout = relativeLayout;
        // Clears the tag left on the root after mapping; setRootTag then stores this binding on
        // the view.
        relativeLayout.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Invalidating the toolbar as well makes both bindings rebind on the next pass.
        this.layoutNewToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {

                return true;
            }
        }
        // Reports pending if the toolbar still has work, even when this binding's own bit is
        // clear.
        if (this.layoutNewToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long j = this.mDirtyFlags;
            // Read and cleared under the lock; the toolbar runs afterwards, outside the lock.
            this.mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings in the same pass as this one.
        executeBindingsOn(this.layoutNewToolbar);
    }
}
