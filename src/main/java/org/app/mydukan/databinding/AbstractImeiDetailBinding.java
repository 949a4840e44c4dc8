/*
 * Keeps one final reference per view of an IMEI row, handed in by a concrete subclass and stored
 * once in the constructor, so callers read the views directly instead of looking them up; the
 * views stay changeable but the references are never replaced.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Base binding for a stock IMEI row: its status circles, dates and prices.
 */
public abstract class AbstractImeiDetailBinding extends ViewDataBinding {
    public final CircleImageView activationCircle;

    public final RelativeLayout imeiColorHolder;

    public final CircleImageView imeiStatus;

    public final AppCompatImageView ivImeiColor;

    public final CircleImageView sellInCircle;

    public final AppCompatTextView txtActivationDate;

    public final AppCompatTextView txtBrandName;

    public final AppCompatTextView txtDistributerName;

    public final AppCompatTextView txtImeiNo;

    public final AppCompatTextView txtImeiStatus;

    public final AppCompatTextView txtInvoiceNo;

    public final AppCompatTextView txtMopPrice;

    public final AppCompatTextView txtSellInDate;

    public final AppCompatTextView txtSellOutDate;

    /**
     * Arguments are assigned by position, and nine share the type AppCompatTextView and three
     * CircleImageView, so a subclass that swaps two of one type still compiles but binds the wrong
     * view to the field.
     */
    protected AbstractImeiDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            CircleImageView activationCircle,
            RelativeLayout imeiColorHolder,
            CircleImageView imeiStatus,
            AppCompatImageView ivImeiColor,
            CircleImageView sellInCircle,
            AppCompatTextView txtActivationDate,
            AppCompatTextView txtBrandName,
            AppCompatTextView txtDistributerName,
            AppCompatTextView txtImeiNo,
            AppCompatTextView txtImeiStatus,
            AppCompatTextView txtInvoiceNo,
            AppCompatTextView txtMopPrice,
            AppCompatTextView txtSellInDate,
            AppCompatTextView txtSellOutDate) {
        // Must come first; the binding component, root and local field count go to ViewDataBinding
        // unchanged, the count being how many observable fields it tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.activationCircle = activationCircle;
        this.imeiColorHolder = imeiColorHolder;
        this.imeiStatus = imeiStatus;
        this.ivImeiColor = ivImeiColor;
        this.sellInCircle = sellInCircle;
        this.txtActivationDate = txtActivationDate;
        this.txtBrandName = txtBrandName;
        this.txtDistributerName = txtDistributerName;
        this.txtImeiNo = txtImeiNo;
        this.txtImeiStatus = txtImeiStatus;
        this.txtInvoiceNo = txtInvoiceNo;
        this.txtMopPrice = txtMopPrice;
        this.txtSellInDate = txtSellInDate;
        this.txtSellOutDate = txtSellOutDate;
    }
}
