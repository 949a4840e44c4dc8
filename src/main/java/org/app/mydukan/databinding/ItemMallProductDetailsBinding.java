/*
 * Abstract holder for seventeen views of a product card, each exposed as a public final field. A
 * subclass supplies the views in constructor-parameter order. This class only stores them and
 * hands the component, root and observable-field count to ViewDataBinding. It declares no
 * variables and no binding logic.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a mall product card.
 */
public abstract class ItemMallProductDetailsBinding extends ViewDataBinding {
    /**
     * Fields are assigned once in the constructor and never changed, so each keeps the view first
     * passed in, even if that was null.
     */
    public final Button selectButton;

    public final ImageView productImage;

    public final LinearLayout itemLayout;

    public final TextView discountText;

    public final TextView minQuantityLabel;

    public final LinearLayout lnPriceDetails;

    public final RelativeLayout soldOutLayout;

    public final RelativeLayout discountLayout;

    public final RelativeLayout rlProductDetails;

    public final RelativeLayout rlProductDetailsHolder;

    /**
     * Typed as AppCompatImageView, unlike productImage, which is a plain ImageView.
     */
    public final AppCompatImageView moreButton;

    public final TextView priceText;

    public final TextView minQuantityText;

    public final TextView brandNameText;

    public final TextView taxText;

    public final TextView primaryNameText;

    public final TextView txtOfferAmount;

    /**
     * Stores each argument as given, with no null or type checks. Several parameters share the
     * TextView or RelativeLayout type, so a subclass that swaps two of them still compiles but
     * fills the wrong fields.
     */
    protected ItemMallProductDetailsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            Button selectButton,
            ImageView productImage,
            LinearLayout itemLayout,
            TextView discountText,
            TextView minQuantityLabel,
            LinearLayout lnPriceDetails,
            RelativeLayout soldOutLayout,
            RelativeLayout discountLayout,
            RelativeLayout rlProductDetails,
            RelativeLayout rlProductDetailsHolder,
            AppCompatImageView moreButton,
            TextView priceText,
            TextView minQuantityText,
            TextView brandNameText,
            TextView taxText,
            TextView primaryNameText,
            TextView txtOfferAmount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectButton = selectButton;
        this.productImage = productImage;
        this.itemLayout = itemLayout;
        this.discountText = discountText;
        this.minQuantityLabel = minQuantityLabel;
        this.lnPriceDetails = lnPriceDetails;
        this.soldOutLayout = soldOutLayout;
        this.discountLayout = discountLayout;
        this.rlProductDetails = rlProductDetails;
        this.rlProductDetailsHolder = rlProductDetailsHolder;
        this.moreButton = moreButton;
        this.priceText = priceText;
        this.minQuantityText = minQuantityText;
        this.brandNameText = brandNameText;
        this.taxText = taxText;
        this.primaryNameText = primaryNameText;
        this.txtOfferAmount = txtOfferAmount;
    }
}
