/*
 * Abstract base that keeps nineteen views of a product row in public final fields. Its only code
 * is the constructor, which forwards the component, root and observable-field count to
 * ViewDataBinding and then stores each view argument in its field. Creating the views and choosing
 * the argument order are left to a subclass; this class binds no data and reacts to no changes.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a product row of the mall quantity picker.
 */
public abstract class ItemMallSelectQuantityBinding extends ViewDataBinding {
    public final ImageView increaseButton;

    /**
     * increaseButton and decreaseButton are plain ImageViews, whereas selectQuantityButton and
     * removeButton are AppCompatImageViews.
     */
    public final ImageView decreaseButton;

    public final AppCompatImageView selectQuantityButton;

    public final ImageView productImage;

    public final TextView discountText;

    public final TextView minQuantityLabel;

    public final LinearLayout lnPriceDetails;

    public final AppCompatImageView removeButton;

    public final RelativeLayout discountLayout;

    public final RelativeLayout detailsView;

    public final RelativeLayout rlProductDetailsHolder;

    public final RelativeLayout rlUpdateQty;

    public final TextView priceText;

    public final TextView titleText;

    public final TextView taxText;

    public final TextView primaryNameText;

    public final TextView txtOfferAmount;

    public final TextView minQuantityText;

    public final TextView quantityText;

    /**
     * Argument order is the contract with subclasses. Nine TextView parameters sit side by side,
     * so two swapped in a call still compile and fill each other's fields, for example priceText
     * and titleText.
     */
    protected ItemMallSelectQuantityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            ImageView increaseButton,
            ImageView decreaseButton,
            AppCompatImageView selectQuantityButton,
            ImageView productImage,
            TextView discountText,
            TextView minQuantityLabel,
            LinearLayout lnPriceDetails,
            AppCompatImageView removeButton,
            RelativeLayout discountLayout,
            RelativeLayout detailsView,
            RelativeLayout rlProductDetailsHolder,
            RelativeLayout rlUpdateQty,
            TextView priceText,
            TextView titleText,
            TextView taxText,
            TextView primaryNameText,
            TextView txtOfferAmount,
            TextView minQuantityText,
            TextView quantityText) {
        // The local field count sets how many observable fields the base can track; the view
        // arguments below play no part in it.
        super(_bindingComponent, _root, _localFieldCount);
        this.increaseButton = increaseButton;
        this.decreaseButton = decreaseButton;
        this.selectQuantityButton = selectQuantityButton;
        this.productImage = productImage;
        this.discountText = discountText;
        this.minQuantityLabel = minQuantityLabel;
        this.lnPriceDetails = lnPriceDetails;
        this.removeButton = removeButton;
        this.discountLayout = discountLayout;
        this.detailsView = detailsView;
        this.rlProductDetailsHolder = rlProductDetailsHolder;
        this.rlUpdateQty = rlUpdateQty;
        this.priceText = priceText;
        this.titleText = titleText;
        this.taxText = taxText;
        this.primaryNameText = primaryNameText;
        this.txtOfferAmount = txtOfferAmount;
        this.minQuantityText = minQuantityText;
        this.quantityText = quantityText;
    }
}
