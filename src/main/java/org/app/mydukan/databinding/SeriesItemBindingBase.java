/*
 * Holds the series row's views as public final fields, including its root RelativeLayout, so
 * callers can reach the root as rootLayout. The constructor hands the binding component, root view
 * and observed-field count to ViewDataBinding and then assigns the image view, plain View, root
 * and two text views exactly as passed.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SeriesItemBindingBase extends ViewDataBinding {

    // views
    public final AppCompatImageView arrowIcon;
    public final View lowerView;
    public final RelativeLayout rootLayout;
    public final AppCompatTextView brandNameText;
    public final AppCompatTextView totalCountText;

    protected SeriesItemBindingBase(DataBindingComponent bindingComponent, View root_, int localFieldCount
            , AppCompatImageView arrowIcon
            , View lowerView
            , RelativeLayout rootLayout
            , AppCompatTextView brandNameText
            , AppCompatTextView totalCountText
    ) 
    {
        super(bindingComponent, root_, localFieldCount);
        this.arrowIcon = arrowIcon;
        this.lowerView = lowerView;
        this.rootLayout = rootLayout;
        this.brandNameText = brandNameText;
        this.totalCountText = totalCountText;
    }

}
