/*
 * Stores references to the views of an order popup: an ImageView close button, a TextView used as
 * the confirm button and a TableLayout for order rows. OrderPopupBinding finds them by index in
 * the inflated layout and hands them to the constructor, which keeps them as public final fields.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractOrderPopupBinding extends ViewDataBinding {

    public final ImageView closeButton;
    public final TextView confirmButton;
    public final TableLayout orderTable;
    protected AbstractOrderPopupBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.ImageView closeButton, android.widget.TextView confirmButton, android.widget.TableLayout orderTable) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.confirmButton = confirmButton;
        this.orderTable = orderTable;
    }

}
