/*
 * Holds the views of a settlement layout as public final fields, together with the binding of an
 * included layout typed as PostFeedBindingBase. The views include a check box, many text views, a
 * ScrollView, a TableLayout, two LinearLayouts and two image views. The constructor forwards the
 * framework arguments to ViewDataBinding, stores each argument in its field and links the included
 * binding to this one as its container.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SettlementBindingBase extends ViewDataBinding {

    // views
    public final CheckBox checkBox;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;
    public final TextView amountText;
    public final TextView countText;
    public final ScrollView scrollView;
    public final TextView footerText;
    public final LinearLayout contentLayout;
    public final TextView labelText;
    public final TextView detailText;
    public final TextView noteText;
    public final TableLayout tableLayout;
    public final LinearLayout footerLayout;
    public final ImageView firstImage;
    public final ImageView secondImage;
    /**
     * A binding object for the included layout rather than a view; the constructor links it to
     * this binding.
     */
    public final PostFeedBindingBase includedBinding;

    /**
     * Parameter order differs from field order: the two images and the included binding come
     * first, so callers must follow this sequence, not the declarations above.
     */
    protected SettlementBindingBase(DataBindingComponent bindingComponent, View root_, int localFieldCount
            , ImageView firstImage
            , ImageView secondImage
            , PostFeedBindingBase includedBinding
            , CheckBox checkBox
            , TextView titleText
            , TextView subtitleText
            , TextView valueText
            , TextView amountText
            , TextView countText
            , ScrollView scrollView
            , TextView footerText
            , LinearLayout contentLayout
            , TextView labelText
            , TextView detailText
            , TextView noteText
            , TableLayout tableLayout
            , LinearLayout footerLayout
    ) 
    {
        super(bindingComponent, root_, localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.includedBinding = includedBinding;
        // Registers includedBinding with ViewDataBinding as contained in this binding, so its
        // rebind requests are routed through this binding rather than scheduled on their own.
        setContainedBinding(this.includedBinding);
        this.checkBox = checkBox;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.amountText = amountText;
        this.countText = countText;
        this.scrollView = scrollView;
        this.footerText = footerText;
        this.contentLayout = contentLayout;
        this.labelText = labelText;
        this.detailText = detailText;
        this.noteText = noteText;
        this.tableLayout = tableLayout;
        this.footerLayout = footerLayout;
    }

}
