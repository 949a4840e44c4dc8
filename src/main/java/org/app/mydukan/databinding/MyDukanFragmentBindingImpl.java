/*
 * Binds the My Dukan screen: it maps 45 views from the inflated layout into the base class fields
 * and ties the visibility and clickability of three floating buttons and three labels to one
 * ObservableBoolean. A new flag arrives through setVariable or setFabMenuOpen, which registers it
 * at local field 0; later set calls on the flag reach onFieldChange, which marks bit 0x1.
 * executeBindings takes a snapshot of the bits and, when 0x1 or the invalidate-all bit 0x2 is set,
 * reads the flag once and applies the result to all six views.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.app.mydukan.R;

public class MyDukanFragmentBindingImpl extends MyDukanFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    private final RelativeLayout mainContainer;
    private final LinearLayout cardsContainer;
    // status
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slots 10 to 44 are found by id; slots 0 to 9 are the views that carry binding tags,
        // namely the root, two containers, myDukanLayout and the six views bound to the flag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_suggetions, 10);
        sViewsWithIds.put(R.id.card_priceList, 11);
        sViewsWithIds.put(R.id.card_priceProp, 12);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 13);
        sViewsWithIds.put(R.id.nested_scroll, 14);
        sViewsWithIds.put(R.id.websitePromo, 15);
        sViewsWithIds.put(R.id.my_dukan_features_list_rv, 16);
        sViewsWithIds.put(R.id.cardMyDukanPriceList, 17);
        sViewsWithIds.put(R.id.my_dukan_icon, 18);
        sViewsWithIds.put(R.id.txtMyDukanPriceList, 19);
        sViewsWithIds.put(R.id.cardMyStocks, 20);
        sViewsWithIds.put(R.id.my_stock_icon, 21);
        sViewsWithIds.put(R.id.txtViewMyStocks, 22);
        sViewsWithIds.put(R.id.cardMySchems, 23);
        sViewsWithIds.put(R.id.scheme_icon, 24);
        sViewsWithIds.put(R.id.txtScheme, 25);
        sViewsWithIds.put(R.id.cardPriceDrops, 26);
        sViewsWithIds.put(R.id.my_drop_icon, 27);
        sViewsWithIds.put(R.id.txtMyPriceDrops, 28);
        sViewsWithIds.put(R.id.order_layout_card, 29);
        sViewsWithIds.put(R.id.order_icon_layout, 30);
        sViewsWithIds.put(R.id.my_order_l, 31);
        sViewsWithIds.put(R.id.cardStockSales, 32);
        sViewsWithIds.put(R.id.bids_layout_card, 33);
        sViewsWithIds.put(R.id.my_bids_icon_layout, 34);
        sViewsWithIds.put(R.id.my_bid_l, 35);
        sViewsWithIds.put(R.id.cardMyBids, 36);
        sViewsWithIds.put(R.id.view_nodata, 37);
        sViewsWithIds.put(R.id.card_feed, 38);
        sViewsWithIds.put(R.id.card_promotion, 39);
        sViewsWithIds.put(R.id.rv_Banners, 40);
        sViewsWithIds.put(R.id.frameContainer, 41);
        sViewsWithIds.put(R.id.phoneFinder, 42);
        sViewsWithIds.put(R.id.imei_fab, 43);
        sViewsWithIds.put(R.id.main_fab, 44);
    }

    public MyDukanFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }

    private MyDukanFragmentBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the observer slot for displayFlag. Each argument's slot
        // comes from the id table or the tag order; for example, priceListCard receives slot 33,
        // the view with id bids_layout_card.
        super(bindingComponent, root, 1, (FloatingActionButton) bindings[9], (TextView) bindings[8],
                (CardView) bindings[33], (RecyclerView) bindings[38], (Button) bindings[36], (CardView) bindings[17],
                (CardView) bindings[23], (CardView) bindings[20], (CardView) bindings[26], (View) bindings[11],
                (View) bindings[12], (LinearLayout) bindings[39], (LinearLayout) bindings[3], (Button) bindings[32],
                (View) bindings[10], (FloatingActionButton) bindings[5], (TextView) bindings[4],
                (FloatingActionButton) bindings[7], (TextView) bindings[6], (FrameLayout) bindings[41],
                (FloatingActionButton) bindings[43], (RelativeLayout) bindings[0], (FloatingActionButton) bindings[44],
                (LinearLayout) bindings[35], (RelativeLayout) bindings[34], (ImageView) bindings[27],
                (RecyclerView) bindings[16], (ImageView) bindings[18], (LinearLayout) bindings[31],
                (ImageView) bindings[21], (NestedScrollView) bindings[14], (RelativeLayout) bindings[30],
                (CardView) bindings[29], (RelativeLayout) bindings[42], (RecyclerView) bindings[40],
                (ImageView) bindings[24], (SwipeRefreshLayout) bindings[13], (TextView) bindings[19],
                (TextView) bindings[28], (TextView) bindings[25], (TextView) bindings[22],
                (ImageView) bindings[37], (TextView) bindings[15]
        );
        // The tagged views have their binding tags cleared once mapBindings has located them.
        this.createPostFab.setTag(null);
        this.suggestionsLabel.setTag(null);
        this.myDukanLayout.setTag(null);
        this.sellInFab.setTag(null);
        this.priceListLabel.setTag(null);
        this.invoiceFab.setTag(null);
        this.priceDropsLabel.setTag(null);
        this.rootLayout.setTag(null);
        // Slots 1 and 2 have no base field; they are held here, and their tags are cleared.
        this.cardsContainer = (LinearLayout) bindings[1];
        this.cardsContainer.setTag(null);
        this.mainContainer = (RelativeLayout) bindings[2];
        this.mainContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means rebind everything and replaces any pending bits; bit 0x1 marks a
            // change of displayFlag.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        // Only the fabMenuOpen variable id is handled and any other id returns false; a value that
        // is not an ObservableBoolean throws ClassCastException.
        if (org.app.mydukan.BR.fabMenuOpen == variableId) {
            setFabMenuOpen((ObservableBoolean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setFabMenuOpen(ObservableBoolean displayFlag) {
        // Registration comes first, so the listener moves from the previous observable to the new
        // one before the new one is stored; passing null only removes the old listener.
        updateRegistration(0, displayFlag);
        this.displayFlag = displayFlag;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int fieldId) {
        switch (index) {
            case 0: {
                return onChangeDisplayFlag((ObservableBoolean) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeDisplayFlag(ObservableBoolean DisplayFlag, int fieldId) {
        // fieldId 0 stands for any change to the flag's value; other ids are ignored and return
        // false, so no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and zeroed under the lock; a flag change that lands during the pass
        // sets a new bit for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int displayFlagGetValue = 0;
        boolean displayFlagGetValue1 = false;
        ObservableBoolean displayFlag = this.displayFlag;

        // 0x3 matches either a flag change (0x1) or a full invalidation (0x2); with neither, the
        // views are left as they are.
        if ((dirtyFlags & 0x3L) != 0) {


            // A null flag leaves the value false, so the views bind as hidden.
            if (displayFlag != null) {
                // read displayFlag.get()
                displayFlagGetValue1 = displayFlag.get();
            }
            // The 0x8 and 0x4 bits record which branch was taken, but only in the local copy, so
            // they never reach mDirtyFlags.
            if ((dirtyFlags & 0x3L) != 0) {
                if (displayFlagGetValue1) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // read displayFlag.get() ? View.VISIBLE : View.INVISIBLE
            displayFlagGetValue = ((displayFlagGetValue1) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // Example: with the flag true, the three buttons become VISIBLE and clickable and the
        // three labels VISIBLE; with it false or null, all six become INVISIBLE, which keeps their
        // layout space, and the buttons stop taking clicks.
        if ((dirtyFlags & 0x3L) != 0) {

            this.createPostFab.setClickable(displayFlagGetValue1);
            this.createPostFab.setVisibility(displayFlagGetValue);
            this.suggestionsLabel.setVisibility(displayFlagGetValue);
            this.sellInFab.setClickable(displayFlagGetValue1);
            this.sellInFab.setVisibility(displayFlagGetValue);
            this.priceListLabel.setVisibility(displayFlagGetValue);
            this.invoiceFab.setClickable(displayFlagGetValue1);
            this.invoiceFab.setVisibility(displayFlagGetValue);
            this.priceDropsLabel.setVisibility(displayFlagGetValue);
        }
    }
}
