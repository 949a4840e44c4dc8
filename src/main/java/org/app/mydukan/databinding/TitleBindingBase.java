/*
 * Holds the title header's bar, root layout and title text as public final fields, assigned once
 * after ViewDataBinding is set up.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBindingBase extends ViewDataBinding {

    public final View barView;
    public final LinearLayout rootLayout;
    public final AppCompatTextView titleText;


    /**
     * rootLayout is expected to be the layout's root view; the subclass clears its tag right after
     * this constructor returns.
     */
    protected TitleBindingBase(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , View barView
            , LinearLayout rootLayout
            , AppCompatTextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.barView = barView;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }

}
