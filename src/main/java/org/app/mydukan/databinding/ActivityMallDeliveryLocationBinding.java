/*
 * Declares the views of the mall delivery location layout as public final fields, so callers reach
 * them without lookups. The views are an editable form (name, contact, email, city and gst inputs
 * beside their labels), the ship address and city text, the model, piece and price totals, and the
 * toolbar. A concrete binding supplies every reference through the protected constructor, which
 * passes the observable-field count to ViewDataBinding. The class holds no state of its own beyond
 * these references.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the mall delivery location: the address form and the order totals.
 */
public abstract class ActivityMallDeliveryLocationBinding extends ViewDataBinding {
    public final ImageView backArrow;

    public final Button btnChangeAddress;

    public final TextView cityLabel;

    public final ConstraintLayout clPlaceOrder;

    public final TextView contactLabel;

    public final TextView emailLabel;

    /**
     * Editable inputs, each paired with one of the TextView labels declared around them; reading
     * one gives whatever text it currently holds.
     */
    public final EditText cityText;

    public final EditText contactText;

    public final EditText emailText;

    public final EditText gstText;

    public final EditText nameText;

    public final TextView gstLabel;

    public final ImageView imageView2;

    public final ImageView imageView3;

    public final TextView nameLabel;

    /**
     * Held as a SingleConstraintBindingBase rather than as a view, so the views it covers are not
     * fields of this class.
     */
    public final SingleConstraintBindingBase includedContent;

    public final TextView textView6;

    public final TextView textView7;

    public final TextView textView8;

    public final RelativeLayout toolbar;

    public final TextView tvNoOfModels;

    public final TextView tvNoOfPcs;

    public final TextView tvPriceValue;

    public final TextView tvShipAddress;

    public final TextView tvShipCity;

    public final TextView txtToolbarTitle;

    /**
     * Each argument is stored in the field of the same name. Parameters are matched by position,
     * so a subclass must pass the views in exactly this order, or a view of the same type lands in
     * the wrong field without any error.
     */
    protected ActivityMallDeliveryLocationBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            ImageView backArrow,
            Button btnChangeAddress,
            TextView cityLabel,
            ConstraintLayout clPlaceOrder,
            TextView contactLabel,
            TextView emailLabel,
            EditText cityText,
            EditText contactText,
            EditText emailText,
            EditText gstText,
            EditText nameText,
            TextView gstLabel,
            ImageView imageView2,
            ImageView imageView3,
            TextView nameLabel,
            SingleConstraintBindingBase includedContent,
            TextView textView6,
            TextView textView7,
            TextView textView8,
            RelativeLayout toolbar,
            TextView tvNoOfModels,
            TextView tvNoOfPcs,
            TextView tvPriceValue,
            TextView tvShipAddress,
            TextView tvShipCity,
            TextView txtToolbarTitle) {
        // _localFieldCount sizes the parent's table of observed fields; zero means no observable
        // is watched.
        super(_bindingComponent, _root, _localFieldCount);
        this.backArrow = backArrow;
        this.btnChangeAddress = btnChangeAddress;
        this.cityLabel = cityLabel;
        this.clPlaceOrder = clPlaceOrder;
        this.contactLabel = contactLabel;
        this.emailLabel = emailLabel;
        this.cityText = cityText;
        this.contactText = contactText;
        this.emailText = emailText;
        this.gstText = gstText;
        this.nameText = nameText;
        this.gstLabel = gstLabel;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.nameLabel = nameLabel;
        this.includedContent = includedContent;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.toolbar = toolbar;
        this.tvNoOfModels = tvNoOfModels;
        this.tvNoOfPcs = tvNoOfPcs;
        this.tvPriceValue = tvPriceValue;
        this.tvShipAddress = tvShipAddress;
        this.tvShipCity = tvShipCity;
        this.txtToolbarTitle = txtToolbarTitle;
    }
}
