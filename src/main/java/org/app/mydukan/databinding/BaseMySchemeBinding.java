/*
 * Keeps the scheme list screen's back button, list, top bar and no-data image as public final
 * fields, assigned once by a subclass through the constructor; back and viewNodata are both
 * ImageView, so their arguments can be swapped without a compile error.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseMySchemeBinding extends ViewDataBinding {
    public final ImageView back;
    public final RecyclerView mySchemeList;
    public final LinearLayout topBar;
    public final ImageView viewNodata;

    protected BaseMySchemeBinding(DataBindingComponent bindingComponent, View view, int localFieldCount, ImageView back2, RecyclerView mySchemeList2, LinearLayout topBar2, ImageView viewNodata2) {
        super(bindingComponent, view, localFieldCount);
        this.back = back2;
        this.mySchemeList = mySchemeList2;
        this.topBar = topBar2;
        this.viewNodata = viewNodata2;
    }
}
