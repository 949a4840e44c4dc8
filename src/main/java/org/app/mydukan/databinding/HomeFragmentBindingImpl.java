/*
 * Wires a home screen layout, built from seven included sub-layouts and several directly
 * referenced views, into the VideoListBindingBase fields, and forwards the rebind cycle to the
 * included bindings. mapBindings fills a 16-slot array: slots 0 and 1 are the two
 * ConstraintLayouts that host the includes, slots 2 to 8 the included bindings, and slots 9 to 15
 * views found by id. Each included binding has one local field index from 0 to 6 with its own
 * dirty bit, and bit 0x80 marks a full invalidation. invalidateAll, hasPendingBindings and
 * executeBindings each visit the same seven included bindings, so a change in any include is
 * reported and rebound along with the parent.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;

import im.ene.toro.widget.Container;

import org.app.mydukan.R;

public class HomeFragmentBindingImpl extends VideoListBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    private final ConstraintLayout rootLayout;
    private final ConstraintLayout contentLayout;
    // status
    private long mDirtyFlags = -1L;

    static {
        // Sixteen slots in total. Layout slot 0 hosts three fragment_home_cards includes in slots
        // 2, 3 and 4; layout slot 1 hosts the sales, stocks, recent price drops and reports cards
        // in slots 5 to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(
                0,
                new String[]{"fragment_home_cards", "fragment_home_cards", "fragment_home_cards"},
                new int[]{2, 3, 4},
                new int[]{R.layout.fragment_home_cards, R.layout.fragment_home_cards, R.layout.fragment_home_cards}
        );
        sIncludes.setIncludes(
                1,
                new String[]{"fragment_home_sales_card", "fragment_home_stocks_card",
                        "fragment_home_recent_price_drops_card", "fragment_home_reports_card"},
                new int[]{5, 6, 7, 8},
                new int[]{R.layout.fragment_home_sales_card, R.layout.fragment_home_stocks_card,
                        R.layout.fragment_home_recent_price_drops_card, R.layout.fragment_home_reports_card}
        );
        // Views without binding tags are found by id and placed in slots 9 to 15; every slot
        // number here must match the casts in the private constructor, or a cast fails or a field
        // gets the wrong view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchCv, 9);
        sViewsWithIds.put(R.id.searchTv, 10);
        sViewsWithIds.put(R.id.swipeRefreshHome, 11);
        sViewsWithIds.put(R.id.homeNsv, 12);
        sViewsWithIds.put(R.id.reportsGroupView, 13);
        sViewsWithIds.put(R.id.postFeedsRv, 14);
        sViewsWithIds.put(R.id.feedsProgressAv, 15);
    }

    public HomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private HomeFragmentBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 7 reserves one observer slot per included binding, matching the seven
        // cases in onFieldChange. The slot for each argument follows the include and id tables
        // above, not the argument order.
        super(bindingComponent, root, 7, (CardItemBinding2) bindings[2], (LottieAnimationView) bindings[15],
                (NestedScrollView) bindings[12], (Container) bindings[14], (CardItemBinding2) bindings[4], (PriceDropsCardBinding) bindings[7],
                (ReportsBindingBase) bindings[8], (Group) bindings[13], (SalesSummaryBindingBase) bindings[5], (CardItemBinding2) bindings[3],
                (CardView) bindings[9], (AppCompatTextView) bindings[10], (StocksBindingBase) bindings[6], (SwipeRefreshLayout) bindings[11]
        );
        // Slots 0 and 1 are the tagged containers of the includes; their binding tags are cleared
        // once mapping is done.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x80 replaces any pending per-include bits with the single invalidate-all
            // bit; each include is then invalidated itself before one rebind is requested for the
            // parent.
            mDirtyFlags = 0x80L;
        }
        this.createPostLayout.invalidateAll();
        this.schemesLayout.invalidateAll();
        this.priceDropsLayout.invalidateAll();
        this.salesLayout.invalidateAll();
        this.stocksLayout.invalidateAll();
        this.priceDropsListLayout.invalidateAll();
        this.reportsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own bits are clear here, so the answer depends on the includes, which are
        // checked in a fixed order; the method returns true at the first one with pending
        // bindings.
        if (this.createPostLayout.hasPendingBindings()) {
            return true;
        }
        if (this.schemesLayout.hasPendingBindings()) {
            return true;
        }
        if (this.priceDropsLayout.hasPendingBindings()) {
            return true;
        }
        if (this.salesLayout.hasPendingBindings()) {
            return true;
        }
        if (this.stocksLayout.hasPendingBindings()) {
            return true;
        }
        if (this.priceDropsListLayout.hasPendingBindings()) {
            return true;
        }
        if (this.reportsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int fieldId) {
        // index is the local field slot of the changed observable and fieldId the changed
        // property, where 0 (BR._all) means every property. Each case casts object to the type
        // registered at that slot, so a different type throws ClassCastException. Example: index 4
        // with fieldId 0 casts to StocksBindingBase and sets bit 0x10.
        switch (index) {
            case 0: {
                return onChangeCardsOne((CardItemBinding2) object, fieldId);
            }
            case 1: {
                return onChangeStocksCard((SalesSummaryBindingBase) object, fieldId);
            }
            case 2: {
                return onChangeReportsCard((ReportsBindingBase) object, fieldId);
            }
            case 3: {
                return onChangeSearchCard((CardItemBinding2) object, fieldId);
            }
            case 4: {
                return onChangeSalesCard((StocksBindingBase) object, fieldId);
            }
            case 5: {
                return onChangeCardsTwo((CardItemBinding2) object, fieldId);
            }
            case 6: {
                return onChangePriceDropsCard((PriceDropsCardBinding) object, fieldId);
            }
        }
        // An index outside 0 to 6 is ignored and reports no change.
        return false;
    }

    private boolean onChangeCardsOne(CardItemBinding2 CardsOne, int fieldId) {
        // Only a whole-object change (fieldId 0) marks this include dirty with bit 0x1; any other
        // fieldId returns false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStocksCard(SalesSummaryBindingBase StocksCard, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeReportsCard(ReportsBindingBase ReportsCard, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSearchCard(CardItemBinding2 SearchCard, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSalesCard(StocksBindingBase SalesCard, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCardsTwo(CardItemBinding2 CardsTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePriceDropsCard(PriceDropsCardBinding PriceDropsCard, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and zeroed under the lock, so a change that arrives during this pass
        // sets fresh bits and is kept for the next pass rather than lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.createPostLayout);
        executeBindingsOn(this.schemesLayout);
        executeBindingsOn(this.priceDropsLayout);
        executeBindingsOn(this.salesLayout);
        executeBindingsOn(this.stocksLayout);
        executeBindingsOn(this.priceDropsListLayout);
        executeBindingsOn(this.reportsLayout);
    }
}
