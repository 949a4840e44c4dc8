/*
 * Holds final references to the access-code card's views so callers reach them as fields instead
 * of looking them up by id. The subclass supplies every view through the one constructor, which
 * forwards the binding component, root and local field count to ViewDataBinding before assigning
 * the fields.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class AccessCodeCardBindingBase extends ViewDataBinding {

    /**
     * Each field is set once in the constructor and never reassigned; it holds whatever view the
     * subclass passes, with no null check here.
     */
    public final CardView accessCodeCard;
    public final ImageView activationImage;
    public final TextView activationTitle;
    public final TextView activationValue;
    public final TextView activationValueLabel;
    public final ImageView calendarImage;
    public final Button closeButton;
    public final View divider1;
    public final View divider2;
    public final ImageView sellInImage;
    public final TextView sellInTitle;
    public final TextView sellInValue;
    public final TextView sellInValueLabel;
    public final ImageView sellOutImage;
    public final TextView sellOutTitle;
    public final TextView sellOutValue;
    public final TextView sellOutValueLabel;
    public final TextView summary;
    public final TextView activationLabel;
    public final TextView sellInLabel;
    public final TextView sellOutLabel;


    /**
     * Parameter order differs from field order: activationLabel, sellInLabel and sellOutLabel come
     * right after their image and before the title. A caller passing views by position must follow
     * this list, not the field list.
     */
    protected AccessCodeCardBindingBase(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , CardView accessCodeCard
            , ImageView activationImage
            , TextView activationLabel
            , TextView activationTitle
            , TextView activationValue
            , TextView activationValueLabel
            , ImageView calendarImage
            , Button closeButton
            , View divider1
            , View divider2
            , ImageView sellInImage
            , TextView sellInLabel
            , TextView sellInTitle
            , TextView sellInValue
            , TextView sellInValueLabel
            , ImageView sellOutImage
            , TextView sellOutLabel
            , TextView sellOutTitle
            , TextView sellOutValue
            , TextView sellOutValueLabel
            , TextView summary
    ) {
        // ViewDataBinding must be constructed before the fields are assigned; localFieldCount
        // sizes its table of observed objects, which is 0 for this card.
        super(bindingComponent, root, localFieldCount);
        this.accessCodeCard = accessCodeCard;
        this.activationImage = activationImage;
        this.activationTitle = activationTitle;
        this.activationLabel = activationLabel;
        this.activationValue = activationValue;
        this.activationValueLabel = activationValueLabel;
        this.calendarImage = calendarImage;
        this.closeButton = closeButton;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.sellInImage = sellInImage;
        this.sellInTitle = sellInTitle;
        this.sellInLabel = sellInLabel;
        this.sellInValue = sellInValue;
        this.sellInValueLabel = sellInValueLabel;
        this.sellOutImage = sellOutImage;
        this.sellOutLabel = sellOutLabel;
        this.sellOutTitle = sellOutTitle;
        this.sellOutValue = sellOutValue;
        this.sellOutValueLabel = sellOutValueLabel;
        this.summary = summary;
    }

}
