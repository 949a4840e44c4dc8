/*
 * Declares the mall product details layout's views as public final fields. They include the
 * product image, title, gst and location text, the price and discount views, the quantity label
 * and piece count, a RecyclerView of details, a proceed-to-buy area with its text, an out-of-stock
 * image, a progress view and the toolbar. A concrete binding supplies all 22 references through
 * the protected constructor. After that the references never change, because every field is final.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for a mall product's details.
 */
public abstract class ActivityMallProductDetailsBinding extends ViewDataBinding {
    public final ImageView backArrow;

    public final ConstraintLayout clProceedToBuy;

    public final ImageView imageView5;

    /**
     * clOutOfStock holds an ImageView, so code that shows or hides it works on that image and not
     * on a layout.
     */
    public final ImageView clOutOfStock;

    public final ImageView iv1;

    public final ImageView iv2;

    public final ImageView ivProductImage;

    public final TextView tvDiscountValue;

    public final TextView lblQty;

    public final LinearLayout lnPriceDetails;

    public final SingleConstraintBindingBase progressView;

    public final RecyclerView rvProductDetails;

    /**
     * llDiscount holds a RelativeLayout, while lnPriceDetails above is a LinearLayout; casting
     * either to another layout type would fail.
     */
    public final RelativeLayout llDiscount;

    public final TextView btnProceedToBuyTxt;

    public final RelativeLayout toolbar;

    public final TextView tvLocation;

    public final TextView tvSamePriceValue;

    public final TextView tvTitle;

    public final TextView tvGst;

    public final TextView tvPriceGetSamePrice;

    public final TextView tvNoOfPieces;

    public final TextView txtToolbarTitle;

    /**
     * The 22 parameters fill the fields of the same name in order. Because several share a type, a
     * subclass that swaps two ImageViews or two TextViews still compiles and binds the wrong view.
     */
    protected ActivityMallProductDetailsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            ImageView backArrow,
            ConstraintLayout clProceedToBuy,
            ImageView imageView5,
            ImageView clOutOfStock,
            ImageView iv1,
            ImageView iv2,
            ImageView ivProductImage,
            TextView tvDiscountValue,
            TextView lblQty,
            LinearLayout lnPriceDetails,
            SingleConstraintBindingBase progressView,
            RecyclerView rvProductDetails,
            RelativeLayout llDiscount,
            TextView btnProceedToBuyTxt,
            RelativeLayout toolbar,
            TextView tvLocation,
            TextView tvSamePriceValue,
            TextView tvTitle,
            TextView tvGst,
            TextView tvPriceGetSamePrice,
            TextView tvNoOfPieces,
            TextView txtToolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backArrow = backArrow;
        this.clProceedToBuy = clProceedToBuy;
        this.imageView5 = imageView5;
        this.clOutOfStock = clOutOfStock;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.ivProductImage = ivProductImage;
        this.tvDiscountValue = tvDiscountValue;
        this.lblQty = lblQty;
        this.lnPriceDetails = lnPriceDetails;
        this.progressView = progressView;
        this.rvProductDetails = rvProductDetails;
        this.llDiscount = llDiscount;
        this.btnProceedToBuyTxt = btnProceedToBuyTxt;
        this.toolbar = toolbar;
        this.tvLocation = tvLocation;
        this.tvSamePriceValue = tvSamePriceValue;
        this.tvTitle = tvTitle;
        this.tvGst = tvGst;
        this.tvPriceGetSamePrice = tvPriceGetSamePrice;
        this.tvNoOfPieces = tvNoOfPieces;
        this.txtToolbarTitle = txtToolbarTitle;
    }
}
