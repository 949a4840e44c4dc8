/*
 * Holds public references to the user location screen's views, assigned once in the constructor
 * after ViewDataBinding is set up with the component, root and local field count.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class UserLocationBindingBase extends ViewDataBinding {

    @NonNull
    public final ImageView backArrow;

    /**
     * Filled from R.id.btn_continue, slot 11 in UserLocationBinding, and held as a TextView rather
     * than a Button.
     */
    @NonNull
    public final TextView continueText;

    /**
     * Filled from R.id.btn_editLocation, slot 12.
     */
    @NonNull
    public final Button editLocationButton;

    /**
     * Filled from R.id.layouEditloaction, slot 8.
     */
    @NonNull
    public final LinearLayout layoutEditLocation;

    @NonNull
    public final RelativeLayout personalisingLayout;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Filled from R.id.status_profile, slot 7.
     */
    @NonNull
    public final RelativeLayout statusProfileLayout;

    @NonNull
    public final TextView emptyAddressText;

    @NonNull
    public final TextView subTitleText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView userAddressText;

    
    @NonNull
    public final RelativeLayout userLocationLayout;

    /**
     * Parameter order differs from slot order, so a subclass must pass each view at exactly its
     * position. Swapping two views of the same type would still compile but would point the fields
     * at the wrong views.
     */
    protected UserLocationBindingBase(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, ImageView backArrow, TextView continueText, Button editLocationButton,
        LinearLayout layoutEditLocation, RelativeLayout personalisingLayout,
        ProgressBar progressBar, RelativeLayout statusProfileLayout, TextView emptyAddressText,
        TextView subTitleText, TextView titleText, TextView userAddressText,
        RelativeLayout userLocationLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backArrow = backArrow;
        this.continueText = continueText;
        this.editLocationButton = editLocationButton;
        this.layoutEditLocation = layoutEditLocation;
        this.personalisingLayout = personalisingLayout;
        this.progressBar = progressBar;
        this.statusProfileLayout = statusProfileLayout;
        this.emptyAddressText = emptyAddressText;
        this.subTitleText = subTitleText;
        this.titleText = titleText;
        this.userAddressText = userAddressText;
        
        this.userLocationLayout = userLocationLayout;
    }

}
