/*
 * Keeps the selectable row's views as public final fields, assigned once after ViewDataBinding is
 * built with the given root and observed-field count.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SelectableItemBindingBase extends ViewDataBinding {

    public final RelativeLayout checkboxLayout;
    public final TextView nameText;
    public final TextView positionText;
    public final RelativeLayout selectLayout;
    public final ImageView unselectIcon;


    /**
     * Arguments are stored by position with no checks, so a null passed here stays null in the
     * field.
     */
    protected SelectableItemBindingBase(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , RelativeLayout checkboxLayout
            , TextView nameText
            , TextView positionText
            , RelativeLayout selectLayout
            , ImageView unselectIcon
    ) {
        super(bindingComponent, root, localFieldCount);
        this.checkboxLayout = checkboxLayout;
        this.nameText = nameText;
        this.positionText = positionText;
        this.selectLayout = selectLayout;
        this.unselectIcon = unselectIcon;
    }

}
