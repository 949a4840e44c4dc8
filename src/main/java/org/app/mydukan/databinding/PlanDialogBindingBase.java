/*
 * Keeps public references to the plan dialog's views, including its CardView root, assigned once
 * by the constructor after ViewDataBinding is set up with the given component, root and field
 * count.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.app.mydukan.customView.DiscreteScrollView;

public abstract class PlanDialogBindingBase extends ViewDataBinding {

    @NonNull
    public final TextView heading;

    /**
     * Filled from R.id.img_Cancel, slot 2 in PlanDialogBinding.
     */
    @NonNull
    public final ImageButton cancelButton;

    /**
     * Filled from R.id.item_picker, slot 6.
     */
    @NonNull
    public final DiscreteScrollView itemPicker;

    @NonNull
    public final LinearLayout descriptionLayout;

    /**
     * Filled from R.id.list_mPlans, slot 7.
     */
    @NonNull
    public final RecyclerView plansList;

    @NonNull
    public final TextView orText;

    @NonNull
    public final TextView payNow;

    @NonNull
    public final LinearLayout rateLayout;

    @NonNull
    public final TextView subHeading;

    
    /**
     * Slot 0, the root of the layout itself; PlanDialogBinding clears its tag through this field.
     */
    @NonNull
    public final CardView rootCard;

    @NonNull
    public final RelativeLayout topBar;

    /**
     * Parameter order differs from slot order, so a subclass must pass each view at exactly this
     * position. For example, slot 3 comes first and slot 1 last.
     */
    protected PlanDialogBindingBase(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, TextView heading, ImageButton cancelButton,
        DiscreteScrollView itemPicker, LinearLayout descriptionLayout, RecyclerView plansList,
        TextView orText, TextView payNow, LinearLayout rateLayout, TextView subHeading,
        CardView rootCard, RelativeLayout topBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.heading = heading;
        this.cancelButton = cancelButton;
        this.itemPicker = itemPicker;
        this.descriptionLayout = descriptionLayout;
        this.plansList = plansList;
        this.orText = orText;
        this.payNow = payNow;
        this.rateLayout = rateLayout;
        this.subHeading = subHeading;
        
        this.rootCard = rootCard;
        this.topBar = topBar;
    }

}
