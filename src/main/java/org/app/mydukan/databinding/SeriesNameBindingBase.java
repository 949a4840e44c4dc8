/*
 * Keeps the series row's root RelativeLayout and its text view as public final fields; the
 * constructor passes the framework arguments to ViewDataBinding before storing both views
 * unchanged.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SeriesNameBindingBase extends ViewDataBinding {

    // views
    public final RelativeLayout rootLayout;
    public final TextView seriesNameText;

    protected SeriesNameBindingBase(DataBindingComponent bindingComponent, View root_, int localFieldCount
            , RelativeLayout rootLayout
            , TextView seriesNameText
    ) 
    {
        super(bindingComponent, root_, localFieldCount);
        this.rootLayout = rootLayout;
        this.seriesNameText = seriesNameText;
    }

}
