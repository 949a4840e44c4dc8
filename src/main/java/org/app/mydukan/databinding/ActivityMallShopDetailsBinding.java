/*
 * Declares the mall shop details layout's views as public final fields. These are the shop and
 * business names, a business image, the description, address, phone and email, the gst number, and
 * the since, expected-sales, total-customers, orders-shipped and total-sales values. They also
 * include the LinearLayout rows around some of these views and the toolbar. A concrete binding
 * hands all 28 references to the protected constructor; the class only keeps these references and
 * adds no behaviour.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a mall shop's details.
 */
public abstract class ActivityMallShopDetailsBinding extends ViewDataBinding {
    public final ImageView backArrow;

    public final TextView tvPhoneNumberValue;

    public final TextView tvEmail;

    public final ImageView imageView2;

    public final ImageView imageView3;

    public final ImageView ivBuisness;

    /**
     * Four LinearLayout rows; setting a row's visibility affects whatever views it contains as a
     * group.
     */
    public final LinearLayout lnBusinessConnection;

    public final LinearLayout lnGstn;

    public final LinearLayout lnOrderShipped;

    public final LinearLayout lnOwner;

    /**
     * Six plain TextViews known only by number; the text each one shows is set by the layout or by
     * callers, not by this class.
     */
    public final TextView textView3;

    public final TextView textView4;

    public final TextView textView5;

    public final TextView textView6;

    public final TextView textView7;

    public final TextView textView8;

    public final RelativeLayout toolbar;

    public final TextView tvDescription;

    public final TextView tvSinceValue;

    public final TextView tvExpectedSalesValue;

    public final TextView tvGSTnum;

    public final TextView tvAddressValue;

    public final TextView tvBusinessName;

    public final TextView tvTotalCustomersValue;

    public final TextView tvOrdersShippedValue;

    public final TextView tvTotalSalesValue;

    public final TextView tvShopName;

    public final TextView txtToolbarTitle;

    /**
     * Twenty-eight parameters are matched to fields by position. Nineteen of them are TextViews,
     * so a swap in the subclass call would compile and silently misplace a view.
     */
    protected ActivityMallShopDetailsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            ImageView backArrow,
            TextView tvPhoneNumberValue,
            TextView tvEmail,
            ImageView imageView2,
            ImageView imageView3,
            ImageView ivBuisness,
            LinearLayout lnBusinessConnection,
            LinearLayout lnGstn,
            LinearLayout lnOrderShipped,
            LinearLayout lnOwner,
            TextView textView3,
            TextView textView4,
            TextView textView5,
            TextView textView6,
            TextView textView7,
            TextView textView8,
            RelativeLayout toolbar,
            TextView tvDescription,
            TextView tvSinceValue,
            TextView tvExpectedSalesValue,
            TextView tvGSTnum,
            TextView tvAddressValue,
            TextView tvBusinessName,
            TextView tvTotalCustomersValue,
            TextView tvOrdersShippedValue,
            TextView tvTotalSalesValue,
            TextView tvShopName,
            TextView txtToolbarTitle) {
        // Passes the observable-field count up first; the field stores follow and, being final,
        // cannot change after this constructor.
        super(_bindingComponent, _root, _localFieldCount);
        this.backArrow = backArrow;
        this.tvPhoneNumberValue = tvPhoneNumberValue;
        this.tvEmail = tvEmail;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.ivBuisness = ivBuisness;
        this.lnBusinessConnection = lnBusinessConnection;
        this.lnGstn = lnGstn;
        this.lnOrderShipped = lnOrderShipped;
        this.lnOwner = lnOwner;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.toolbar = toolbar;
        this.tvDescription = tvDescription;
        this.tvSinceValue = tvSinceValue;
        this.tvExpectedSalesValue = tvExpectedSalesValue;
        this.tvGSTnum = tvGSTnum;
        this.tvAddressValue = tvAddressValue;
        this.tvBusinessName = tvBusinessName;
        this.tvTotalCustomersValue = tvTotalCustomersValue;
        this.tvOrdersShippedValue = tvOrdersShippedValue;
        this.tvTotalSalesValue = tvTotalSalesValue;
        this.tvShopName = tvShopName;
        this.txtToolbarTitle = txtToolbarTitle;
    }
}
