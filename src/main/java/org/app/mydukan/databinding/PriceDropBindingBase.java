/*
 * Holds the eighteen widgets of the price drop card as public final fields, assigned once in the
 * constructor from views the subclass has already cast. Parameters and fields are both in
 * alphabetical order of name, so the subclass must supply views in that order rather than by slot.
 * Only the component, root and local field count reach ViewDataBinding.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PriceDropBindingBase extends ViewDataBinding {


    /**
     * Nine AppCompatTextView and five LinearLayout parameters sit among neighbours of the same
     * type, so the compiler cannot catch two views passed in swapped positions.
     */
    protected PriceDropBindingBase(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , AppCompatTextView blackMoreModels
        , AppCompatTextView btnShareImei
        , AppCompatTextView dropDate
        , RecyclerView imeiPurchaseRecycle
        , LinearLayoutCompat lnPendingClaimsLabel
        , LinearLayoutCompat lnPendingClaimsValue
        , LinearLayout lnUpdateStock
        , AppCompatTextView modelName
        , LinearLayout noModelInstockRemove
        , LinearLayout noModelInstockRemove2
        , LinearLayout priceDropLy
        , AppCompatTextView redAddedMydrop
        , LinearLayout showMoreHolder
        , AppCompatImageView showMoreIcon
        , AppCompatTextView showMoreImeis
        , AppCompatTextView txtPendingClaims
        , AppCompatTextView txtPriceDropAmt
        , AppCompatTextView txtSettledClaims
    ) {
        super(bindingComponent, root, localFieldCount);
        this.blackMoreModels = blackMoreModels;
        this.btnShareImei = btnShareImei;
        this.dropDate = dropDate;
        this.imeiPurchaseRecycle = imeiPurchaseRecycle;
        this.lnPendingClaimsLabel = lnPendingClaimsLabel;
        this.lnPendingClaimsValue = lnPendingClaimsValue;
        this.lnUpdateStock = lnUpdateStock;
        this.modelName = modelName;
        this.noModelInstockRemove = noModelInstockRemove;
        this.noModelInstockRemove2 = noModelInstockRemove2;
        this.priceDropLy = priceDropLy;
        this.redAddedMydrop = redAddedMydrop;
        this.showMoreHolder = showMoreHolder;
        this.showMoreIcon = showMoreIcon;
        this.showMoreImeis = showMoreImeis;
        this.txtPendingClaims = txtPendingClaims;
        this.txtPriceDropAmt = txtPriceDropAmt;
        this.txtSettledClaims = txtSettledClaims;
    }

    public final AppCompatTextView blackMoreModels;
    public final AppCompatTextView btnShareImei;
    public final AppCompatTextView dropDate;
    /**
     * The only list widget here; the subclass fills it from imei_purchase_recycle (slot 10).
     */
    public final RecyclerView imeiPurchaseRecycle;
    /**
     * Label and value rows for pending claims are separate LinearLayoutCompat containers, slots 5
     * and 6 in the subclass.
     */
    public final LinearLayoutCompat lnPendingClaimsLabel;
    public final LinearLayoutCompat lnPendingClaimsValue;
    public final LinearLayout lnUpdateStock;
    public final AppCompatTextView modelName;
    public final LinearLayout noModelInstockRemove;
    public final LinearLayout noModelInstockRemove2;
    public final LinearLayout priceDropLy;
    public final AppCompatTextView redAddedMydrop;
    /**
     * showMoreHolder, showMoreIcon and showMoreImeis map to slots 12, 14 and 13.
     */
    public final LinearLayout showMoreHolder;
    public final AppCompatImageView showMoreIcon;
    public final AppCompatTextView showMoreImeis;
    /**
     * txtPendingClaims, txtPriceDropAmt and txtSettledClaims come from slots 7, 4 and 8
     * respectively.
     */
    public final AppCompatTextView txtPendingClaims;
    public final AppCompatTextView txtPriceDropAmt;
    public final AppCompatTextView txtSettledClaims;
}
