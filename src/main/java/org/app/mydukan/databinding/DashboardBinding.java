/*
 * Wires the inflated dashboard view tree to the typed view fields of DashboardBindingBase and
 * tracks whether a rebind is pending. The constructor asks mapBindings to walk the root and fill a
 * 47-slot array using the id-to-slot table built in the static block. It then casts each slot to
 * its widget type and passes it to the base constructor. invalidateAll, hasPendingBindings and
 * executeBindings share dirtyFlags under a lock on this: the first sets it and schedules a pass,
 * the second tests it, the third clears it.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.app.mydukan.R;

public class DashboardBinding extends DashboardBindingBase {

    /**
     * There are no included layouts, so mapBindings gets null and only the id table decides which
     * views are captured.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each R.id to its index in the array mapBindings returns; index 0 is left for the root
     * view.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots run from 1 to 46 without gaps, and the size passed to mapBindings must stay one
        // above the highest slot, so adding an id here means raising 47 as well.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.user_profile_home, 2);
        sViewsWithIds.put(R.id.lnNeedHelp, 3);
        sViewsWithIds.put(R.id.layout_stoks, 4);
        sViewsWithIds.put(R.id.ladypicture, 5);
        sViewsWithIds.put(R.id.mobile_accessories_countly, 6);
        sViewsWithIds.put(R.id.mobile_accessories_count0, 7);
        sViewsWithIds.put(R.id.mobile_count, 8);
        sViewsWithIds.put(R.id.mobile_accessories_count1, 9);
        sViewsWithIds.put(R.id.mobile_accessories_count01, 10);
        sViewsWithIds.put(R.id.lnAcceossoriesCount, 11);
        sViewsWithIds.put(R.id.accessories_count, 12);
        sViewsWithIds.put(R.id.mobile_accessories_count11, 13);
        sViewsWithIds.put(R.id.lnStocks, 14);
        sViewsWithIds.put(R.id.updateStockText, 15);
        sViewsWithIds.put(R.id.allStock, 16);
        sViewsWithIds.put(R.id.purchaseStock, 17);
        sViewsWithIds.put(R.id.selloutStock, 18);
        sViewsWithIds.put(R.id.activation_icon, 19);
        sViewsWithIds.put(R.id.cardSales, 20);
        sViewsWithIds.put(R.id.grow_biz_sales_chart, 21);
        sViewsWithIds.put(R.id.growbiz_sellincount, 22);
        sViewsWithIds.put(R.id.growbiz_selloutcount, 23);
        sViewsWithIds.put(R.id.growbiz_activecount, 24);
        sViewsWithIds.put(R.id.card_price_drops, 25);
        sViewsWithIds.put(R.id.grow_biz_pricedrop_chart, 26);
        sViewsWithIds.put(R.id.growbiz_totalpricedrop, 27);
        sViewsWithIds.put(R.id.growbiz_mypricedrop, 28);
        sViewsWithIds.put(R.id.card_price_drop_claim, 29);
        sViewsWithIds.put(R.id.vertical_progressbar, 30);
        sViewsWithIds.put(R.id.claims_percentage, 31);
        sViewsWithIds.put(R.id.claims_text, 32);
        sViewsWithIds.put(R.id.growbiz_settledclaims, 33);
        sViewsWithIds.put(R.id.growbiz_pendingclaims, 34);
        sViewsWithIds.put(R.id.cardSchemes, 35);
        sViewsWithIds.put(R.id.schemeCalculator, 36);
        sViewsWithIds.put(R.id.grow_biz_schemes_chart, 37);
        sViewsWithIds.put(R.id.grow_biz_schemes_bar_chart, 38);
        sViewsWithIds.put(R.id.totalSchemesTV, 39);
        sViewsWithIds.put(R.id.totalEarningsTv, 40);
        sViewsWithIds.put(R.id.totalschemesEaringTv, 41);
        sViewsWithIds.put(R.id.totalSchemEarningValue, 42);
        sViewsWithIds.put(R.id.growbiz_schemecount, 43);
        sViewsWithIds.put(R.id.growbiz_scheme_earning, 44);
        sViewsWithIds.put(R.id.addStock, 45);
        sViewsWithIds.put(R.id.imei_fab, 46);
    }

    /**
     * The root view, taken from slot 0 rather than from the id table.
     */
    private final RelativeLayout rootLayout;

    /**
     * Any nonzero value means a rebind is pending; it starts with every bit set, and the
     * constructor's invalidateAll narrows it to 0x1.
     */
    private long dirtyFlags = -1L;


    public DashboardBinding(DataBindingComponent bindingComponent, View root) {
        // 47 covers slot 0 for the root plus slots 1 to 46 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }

    private DashboardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: the first is
        // slot 12, filled from R.id.accessories_count, and the last is slot 30, from
        // R.id.vertical_progressbar. Each cast must match the widget type in the layout or
        // construction throws ClassCastException. The 0 means no observed local fields.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[12]
                , (AppCompatTextView) bindings[19]
                , (AppCompatTextView) bindings[45]
                , (AppCompatTextView) bindings[16]
                , (CardView) bindings[29]
                , (CardView) bindings[25]
                , (CardView) bindings[20]
                , (CardView) bindings[35]
                , (AppCompatTextView) bindings[31]
                , (AppCompatTextView) bindings[32]
                , (BarChart) bindings[26]
                , (PieChart) bindings[21]
                , (BarChart) bindings[38]
                , (LineChart) bindings[37]
                , (AppCompatTextView) bindings[24]
                , (AppCompatTextView) bindings[28]
                , (AppCompatTextView) bindings[34]
                , (AppCompatTextView) bindings[44]
                , (AppCompatTextView) bindings[43]
                , (AppCompatTextView) bindings[22]
                , (AppCompatTextView) bindings[23]
                , (AppCompatTextView) bindings[33]
                , (AppCompatTextView) bindings[27]
                , (FloatingActionButton) bindings[46]
                , (AppCompatImageView) bindings[5]
                , (RelativeLayout) bindings[4]
                , (LinearLayout) bindings[11]
                , (LinearLayoutCompat) bindings[3]
                , (LinearLayout) bindings[14]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[13]
                , (LinearLayout) bindings[6]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[17]
                , (LinearLayout) bindings[36]
                , (AppCompatTextView) bindings[18]
                , (RelativeLayout) bindings[1]
                , (AppCompatTextView) bindings[40]
                , (AppCompatTextView) bindings[42]
                , (AppCompatTextView) bindings[39]
                , (AppCompatTextView) bindings[41]
                , (LinearLayout) bindings[15]
                , (ImageView) bindings[2]
                , (ProgressBar) bindings[30]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Resets the root view's tag now that the views are mapped; setRootTag then attaches this
        // binding to root so it can be looked up from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, so hasPendingBindings reports true
        // right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so whatever bits were set are replaced by the single 0x1 bit.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Schedules a pass that later reaches executeBindings, where the flag is cleared.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts; the answer turns false only after executeBindings has reset the
            // field.
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as accepted without storing anything; this binding keeps no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The read and the reset share one lock, so an invalidateAll from another thread lands
        // either before and is consumed, or after and stays pending.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

    }
}
