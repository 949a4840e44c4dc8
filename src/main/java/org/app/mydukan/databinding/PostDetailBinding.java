/*
 * Holds final references to the views of a post detail layout so callers use them without lookups.
 * The views are grouped under header, body, content and footer containers, with several text views
 * and one RecyclerView. A subclass finds the views and passes them to the constructor.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Declares views only; how they are found, invalidated and bound is left to a subclass.
 */
public abstract class PostDetailBinding extends ViewDataBinding {

    public final TextView titleTv;
    public final TextView descriptionTv;
    public final TextView countTv;
    public final TextView nameTv;
    public final RecyclerView listRv;
    public final TextView actionTv;
    public final LinearLayout footerLayout;
    public final RelativeLayout headerLayout;
    public final LinearLayout bodyLayout;
    public final LinearLayout contentLayout;
    public final TextView timeTv;
    public final TextView amountTv;
    public final TextView statusTv;

    protected PostDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
                , TextView titleTv, TextView descriptionTv, TextView countTv, TextView nameTv
                , RecyclerView listRv, TextView actionTv, LinearLayout footerLayout, RelativeLayout headerLayout
                , LinearLayout bodyLayout, LinearLayout contentLayout, TextView timeTv
                , TextView amountTv, TextView statusTv) {
        // Each view is stored as passed, with no check; localFieldCount goes to ViewDataBinding to
        // size its table of observed fields.
        super(bindingComponent, root, localFieldCount);
        this.titleTv = titleTv;
        this.descriptionTv = descriptionTv;
        this.countTv = countTv;
        this.nameTv = nameTv;
        this.listRv = listRv;
        this.actionTv = actionTv;
        this.footerLayout = footerLayout;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.contentLayout = contentLayout;
        this.timeTv = timeTv;
        this.amountTv = amountTv;
        this.statusTv = statusTv;
    }

}
