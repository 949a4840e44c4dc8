/*
 * Exposes the service center layout's views as public final fields: two LinearLayout containers,
 * four text views and two image views. The constructor forwards the binding component, root and
 * observed-field count to ViewDataBinding and then stores each view as passed. Several parameters
 * share a type, so ServiceCenterBinding must supply them in this exact order or views would be
 * wired to the wrong fields.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ServiceCenterBindingBase extends ViewDataBinding {

    // views
    public final LinearLayout addressLayout;
    public final LinearLayout mobileLayout;
    public final TextView mailText;
    public final TextView addressText;
    public final TextView nameText;
    public final ImageView mailIcon;
    public final ImageView phoneIcon;
    public final TextView phoneText;

    protected ServiceCenterBindingBase(DataBindingComponent bindingComponent, View root_, int localFieldCount
            , LinearLayout addressLayout
            , LinearLayout mobileLayout
            , TextView mailText
            , TextView addressText
            , TextView nameText
            , ImageView mailIcon
            , ImageView phoneIcon
            , TextView phoneText
    ) 
    {
        super(bindingComponent, root_, localFieldCount);
        this.addressLayout = addressLayout;
        this.mobileLayout = mobileLayout;
        this.mailText = mailText;
        this.addressText = addressText;
        this.nameText = nameText;
        this.mailIcon = mailIcon;
        this.phoneIcon = phoneIcon;
        this.phoneText = phoneText;
    }

}
