/*
 * Keeps the done button and icon image of the icon-done layout as public final fields, which a
 * subclass fills once.
 */
package org.app.mydukan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class IconDoneBindingBase extends ViewDataBinding {

    @NonNull
    public final AppCompatButton doneButton;
    @NonNull
    public final AppCompatImageView iconImage;

    /**
     * The button comes first and the image second; the subclass's super call must use the same
     * order.
     */
    protected IconDoneBindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , AppCompatButton doneButton
            , AppCompatImageView iconImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.doneButton = doneButton;
        this.iconImage = iconImage;
    }

}
