/*
 * Holds direct references to the views of one brand's earnings layout. Views are grouped as a
 * header, a RecyclerView of earnings, and matching sell-in, sell-out and total sections, each with
 * a container, amount, icon and texts. A subclass finds the views, casts them and passes them to
 * the protected constructor in the exact parameter order. The constructor then stores each one in
 * a final field, so the references never change for the life of the binding.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.app.mydukan.customView.FontAwesomeTextView;

/**
 * Base binding for a brand's earnings row: sell-in, sell-out and totals.
 */
public abstract class BrandEarningsBinding extends ViewDataBinding {
    /**
     * Header texts for the brand; brandName and brandsEarnings are separate views.
     */
    public final TextView brandName;

    public final TextView brandsEarnings;

    /**
     * Containers for the earnings section; the name earingCalculationLayout is used as it stands.
     */
    public final LinearLayout earingCalculationLayout;

    public final LinearLayout earningsLayout;

    /**
     * List whose adapter and layout manager are set by callers, not by this class.
     */
    public final RecyclerView earningsRv;

    /**
     * Sell-in group: amount text, its container, a FontAwesomeTextView icon, and count and label
     * texts.
     */
    public final TextView sellInAmt;

    public final LinearLayout sellInAmtLayout;

    public final FontAwesomeTextView sellInImg;

    public final TextView sellInQtyCount;

    public final TextView sellInQtyText;

    public final TextView sellInText;

    /**
     * Sell-out group, laid out in the same way as the sell-in views above.
     */
    public final TextView sellOutAmt;

    public final LinearLayout sellOutAmtLayout;

    public final FontAwesomeTextView sellOutImg;

    public final TextView sellOutQtyCount;

    public final TextView sellOutQtyText;

    public final TextView sellOutText;

    /**
     * A single text view with no sibling group.
     */
    public final TextView shareWithDistributor;

    /**
     * totalAmount and totalAmt are two distinct views, so writing to one leaves the other
     * unchanged.
     */
    public final TextView totalAmount;

    public final TextView totalAmt;

    public final LinearLayout totalAmtLayout;

    /**
     * Total group icon, container and label, matching the sell-in and sell-out icons.
     */
    public final FontAwesomeTextView totalImg;

    public final LinearLayout totalLayout;

    public final TextView totalText;

    protected BrandEarningsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            TextView brandName,
            TextView brandsEarnings,
            LinearLayout earingCalculationLayout,
            LinearLayout earningsLayout,
            RecyclerView earningsRv,
            TextView sellInAmt,
            LinearLayout sellInAmtLayout,
            FontAwesomeTextView sellInImg,
            TextView sellInQtyCount,
            TextView sellInQtyText,
            TextView sellInText,
            TextView sellOutAmt,
            LinearLayout sellOutAmtLayout,
            FontAwesomeTextView sellOutImg,
            TextView sellOutQtyCount,
            TextView sellOutQtyText,
            TextView sellOutText,
            TextView shareWithDistributor,
            TextView totalAmount,
            TextView totalAmt,
            LinearLayout totalAmtLayout,
            FontAwesomeTextView totalImg,
            LinearLayout totalLayout,
            TextView totalText) {
        // _localFieldCount sets how many observable fields the binding can track; the views below
        // are plain references, not observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.brandName = brandName;
        this.brandsEarnings = brandsEarnings;
        this.earingCalculationLayout = earingCalculationLayout;
        this.earningsLayout = earningsLayout;
        this.earningsRv = earningsRv;
        this.sellInAmt = sellInAmt;
        this.sellInAmtLayout = sellInAmtLayout;
        this.sellInImg = sellInImg;
        this.sellInQtyCount = sellInQtyCount;
        this.sellInQtyText = sellInQtyText;
        this.sellInText = sellInText;
        this.sellOutAmt = sellOutAmt;
        this.sellOutAmtLayout = sellOutAmtLayout;
        this.sellOutImg = sellOutImg;
        this.sellOutQtyCount = sellOutQtyCount;
        this.sellOutQtyText = sellOutQtyText;
        this.sellOutText = sellOutText;
        this.shareWithDistributor = shareWithDistributor;
        this.totalAmount = totalAmount;
        this.totalAmt = totalAmt;
        this.totalAmtLayout = totalAmtLayout;
        this.totalImg = totalImg;
        this.totalLayout = totalLayout;
        this.totalText = totalText;
    }
}
