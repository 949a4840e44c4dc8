/*
 * Gives direct access to thirteen views of a sold-IMEI row: labels and values for date and price,
 * two IMEI texts, a product name, an activated badge, invoice texts, a sell-out text, an action
 * text and a delete image. All are public final, assigned once in the constructor and never
 * reassigned.
 */
package org.app.mydukan.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a sold IMEI row.
 */
public abstract class SelloutItemBaseBinding extends ViewDataBinding {
    public final AppCompatTextView activatedBadge;

    /**
     * The only AppCompatImageView among the fields; every other field is an AppCompatTextView.
     */
    public final AppCompatImageView deleteButton;

    /**
     * imeiText and imeitextTextview are separate fields that hold different views.
     */
    public final AppCompatTextView imeiText;

    public final AppCompatTextView imeitextTextview;

    public final AppCompatTextView invoiceButton;

    public final AppCompatTextView invoiceLabel;

    public final AppCompatTextView productName;

    public final AppCompatTextView sellOutButton;

    public final AppCompatTextView actionButton;

    public final AppCompatTextView dateValue;

    public final AppCompatTextView dateLabel;

    public final AppCompatTextView priceValue;

    public final AppCompatTextView priceLabel;

    /**
     * Twelve of the thirteen parameters share the AppCompatTextView type, so the compiler cannot
     * catch two swapped arguments. Callers must pass them in exactly this order, for example
     * imeiText before imeitextTextview.
     */
    protected SelloutItemBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView activatedBadge,
            AppCompatImageView deleteButton,
            AppCompatTextView imeiText,
            AppCompatTextView imeitextTextview,
            AppCompatTextView invoiceButton,
            AppCompatTextView invoiceLabel,
            AppCompatTextView productName,
            AppCompatTextView sellOutButton,
            AppCompatTextView actionButton,
            AppCompatTextView dateValue,
            AppCompatTextView dateLabel,
            AppCompatTextView priceValue,
            AppCompatTextView priceLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activatedBadge = activatedBadge;
        this.deleteButton = deleteButton;
        this.imeiText = imeiText;
        this.imeitextTextview = imeitextTextview;
        this.invoiceButton = invoiceButton;
        this.invoiceLabel = invoiceLabel;
        this.productName = productName;
        this.sellOutButton = sellOutButton;
        this.actionButton = actionButton;
        this.dateValue = dateValue;
        this.dateLabel = dateLabel;
        this.priceValue = priceValue;
        this.priceLabel = priceLabel;
    }
}
