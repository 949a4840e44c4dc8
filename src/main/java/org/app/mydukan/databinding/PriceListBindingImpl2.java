/*
 * Builds a PriceListBinding2 from an inflated tree without includes. mapBindings fills 8 slots:
 * slot 0 is the root LinearLayout and slots 1 to 7 are the views listed in VIEW_ID_MAP. The
 * private constructor casts those slots into the superclass. invalidateAll sets the one dirty bit
 * 0x1, and executeBindings only clears it, because no view values are bound here.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.app.mydukan.R;

public class PriceListBindingImpl2 extends PriceListBinding2 {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_ID_MAP;
    static {
        // No includes, so only VIEW_ID_MAP drives slot lookup.
        INCLUDES= null;
        VIEW_ID_MAP = new SparseIntArray();
        // Slot 0 is the root, so ids start at 1; R.id.pricelist_tabLayout, for instance, goes to
        // slot 6, the TabLayout argument.
        VIEW_ID_MAP.put(R.id.topBar, 1);
        VIEW_ID_MAP.put(R.id.back, 2);
        VIEW_ID_MAP.put(R.id.pricelist_title, 3);
        VIEW_ID_MAP.put(R.id.brandwise_pricelist_listview, 4);
        VIEW_ID_MAP.put(R.id.yearSpinner_pricelist, 5);
        VIEW_ID_MAP.put(R.id.pricelist_tabLayout, 6);
        VIEW_ID_MAP.put(R.id.pricelist_brandViewPager, 7);
    }

    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    public PriceListBindingImpl2(DataBindingComponent bindingComponent, View root) {
        // 8 slots: the root plus seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_ID_MAP));
    }

    private PriceListBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0: nothing is observed, so onFieldChange has nothing to route.
        super(bindingComponent, root, 0,
                (ImageView) bindings[2],
                (RecyclerView) bindings[4],
                (ViewPager) bindings[7],
                (TabLayout) bindings[6],
                (TextView) bindings[3],
                (LinearLayout) bindings[1],
                (Spinner) bindings[5]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag after mapping, then setRootTag stores this binding on the root
        // view before the first invalidation.
        this.rootLayout.setTag( null );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 means everything is stale.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's flags decide; there is no child binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and reports every variable id as handled.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false with no observed fields.
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset share one lock so a concurrent invalidateAll is not half-applied.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
