/*
 * Stores final references to the twelve views of an activation model row, passed in by a subclass,
 * so callers use them without searching the view tree.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for an activation model row.
 */
public abstract class ActivationModelItemBinding extends ViewDataBinding {
    public final View viewImeiColor;

    public final TextView txtModelName;

    public final TextView txtImeiNo;

    public final TextView txtSellInDate;

    public final TextView txtSellOutDate;

    public final TextView txtStockDays;

    public final TextView txtSoldOutDays;

    public final LinearLayout layoutActivationDate;

    public final TextView txtActivationDate;

    public final LinearLayout layoutSelectDate;

    public final Button btnSave;

    public final Button btnUpdate;

    /**
     * Assignment is positional: the seven TextView arguments, and btnSave with btnUpdate, share
     * types, so swapping two of them still compiles and wires the wrong view.
     */
    protected ActivationModelItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            View viewImeiColor,
            TextView txtModelName,
            TextView txtImeiNo,
            TextView txtSellInDate,
            TextView txtSellOutDate,
            TextView txtStockDays,
            TextView txtSoldOutDays,
            LinearLayout layoutActivationDate,
            TextView txtActivationDate,
            LinearLayout layoutSelectDate,
            Button btnSave,
            Button btnUpdate) {
        // ViewDataBinding is built first from the component, root and observable field count
        // before any field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.viewImeiColor = viewImeiColor;
        this.txtModelName = txtModelName;
        this.txtImeiNo = txtImeiNo;
        this.txtSellInDate = txtSellInDate;
        this.txtSellOutDate = txtSellOutDate;
        this.txtStockDays = txtStockDays;
        this.txtSoldOutDays = txtSoldOutDays;
        this.layoutActivationDate = layoutActivationDate;
        this.txtActivationDate = txtActivationDate;
        this.layoutSelectDate = layoutSelectDate;
        this.btnSave = btnSave;
        this.btnUpdate = btnUpdate;
    }
}
