/*
 * Holds the views of a list row as final public fields: left and right icon containers with their
 * icons, title, subtitle and value texts, and an action icon with its label. The class is abstract
 * and stores only what a subclass passes to the protected constructor, after handing the
 * component, root and observed-field count to ViewDataBinding. The parameter order differs from
 * the field declaration order, so callers must follow the constructor.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView actionIcon;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final RelativeLayout leftLayout;
    @NonNull
    public final RelativeLayout rightLayout;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView valueText;

    protected ListItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout leftLayout, ImageView leftIcon, RelativeLayout rightLayout,
                              ImageView rightIcon,
                              TextView titleText, TextView subtitleText,TextView valueText, ImageView actionIcon, TextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftLayout = leftLayout;
        this.leftIcon = leftIcon;
        this.rightLayout = rightLayout;
        this.rightIcon = rightIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.actionIcon = actionIcon;
        this.actionText = actionText;
    }

}
