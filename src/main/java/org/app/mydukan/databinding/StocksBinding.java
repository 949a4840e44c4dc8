/*
 * Binds a stocks dashboard layout with twenty-seven slots. These cover the root at 0, an included
 * toolbar at 2, and ids for a no-stocks view, a scrolling main area, an MPAndroidChart pie chart
 * with total texts, four indicator rows each with a quantity and a name text, sell-in, sell-out
 * and activation texts, a stocks list and a progress bar. The constructor hands twenty-five views
 * to StocksBaseBinding and keeps the root and the toolbar binding itself. The toolbar is contained
 * but not observed, so the dirty mask only holds bit 0x1 from invalidateAll. executeBindings
 * clears that bit and rebinds the toolbar.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;

import org.app.mydukan.R;

public class StocksBinding extends StocksBaseBinding {

    /**
     * Sized to 27: the root slot, the toolbar include and 25 ids. mapBindings is given the same
     * count.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(27);
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        // The toolbar include lives in the root at slot 0, and its binding object, not a view, is
        // stored at slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"layout_new_toolbar"},
            new int[] {2},
            new int[] {R.layout.layout_new_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_no_stocks, 1);
        sViewsWithIds.put(R.id.lnMainContent, 3);
        sViewsWithIds.put(R.id.cardViewMyStocks, 4);
        sViewsWithIds.put(R.id.pi_chart_stocks, 5);
        sViewsWithIds.put(R.id.txtTotalStocksQty, 6);
        sViewsWithIds.put(R.id.txtTotalStocksAmt, 7);
        sViewsWithIds.put(R.id.lnChartIndicator1, 8);
        sViewsWithIds.put(R.id.txtBrandQty1, 9);
        sViewsWithIds.put(R.id.txtBrandName1, 10);
        sViewsWithIds.put(R.id.lnChartIndicator2, 11);
        sViewsWithIds.put(R.id.txtBrandQty2, 12);
        sViewsWithIds.put(R.id.txtBrandName2, 13);
        sViewsWithIds.put(R.id.lnChartIndicator3, 14);
        sViewsWithIds.put(R.id.txtBrandQty3, 15);
        sViewsWithIds.put(R.id.txtBrandName3, 16);
        sViewsWithIds.put(R.id.lnChartIndicator4, 17);
        sViewsWithIds.put(R.id.txtBrandQty4, 18);
        sViewsWithIds.put(R.id.txtBrandName4, 19);
        sViewsWithIds.put(R.id.txtStocksMoreThanMonth, 20);
        sViewsWithIds.put(R.id.lnViewStocks, 21);
        sViewsWithIds.put(R.id.txtSellIn, 22);
        sViewsWithIds.put(R.id.txtSellOut, 23);
        sViewsWithIds.put(R.id.txtActivation, 24);
        sViewsWithIds.put(R.id.rv_stocks_list, 25);
        sViewsWithIds.put(R.id.page_progress, 26);
    }
    // views
    private final RelativeLayout mboundView0;
    private final AbstractToolbarBinding mboundView2;

    public StocksBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private StocksBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pick by slot, not by table order. Slot 4, the card, is the first view passed,
        // and the name texts at slots 10, 13, 16 and 19 are passed before the quantity texts at 9,
        // 12, 15 and 18.
        super(bindingComponent, root, 0
            , (CardView) bindings[4]
            , (View) bindings[1]
            , (LinearLayoutCompat) bindings[8]
            , (LinearLayoutCompat) bindings[11]
            , (LinearLayoutCompat) bindings[14]
            , (LinearLayoutCompat) bindings[17]
            , (NestedScrollView) bindings[3]
            , (LinearLayoutCompat) bindings[21]
            , (ProgressBar) bindings[26]
            , (PieChart) bindings[5]
            , (RecyclerView) bindings[25]
            , (TextView) bindings[24]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[19]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[15]
            , (AppCompatTextView) bindings[18]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (AppCompatTextView) bindings[20]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[6]
            );
        this.mboundView2 = (AbstractToolbarBinding) bindings[2];
        // As a contained binding, the toolbar forwards its own rebind requests here. With a field
        // count of 0 its field changes are not observed, and onFieldChange returns false.
        setContainedBinding(this.mboundView2);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        this.mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar makes the whole screen count as pending.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Rebinds the toolbar after the mask is cleared. Nothing else in this layout is bound
        // here.
        executeBindingsOn(mboundView2);
    }



    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
