/*
 * Exposes the views of a service's plan screen: the service's image, name and description, a
 * RecyclerView for its points, a plans LinearLayout, a plans RecyclerView and an empty-plans
 * LinearLayout. Each is public final and set once by the constructor.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for a marketplace service's plans: the service, its points and its plans.
 */
public abstract class ServicePlansBinding extends ViewDataBinding {
    public final ImageView serviceImage;

    public final TextView serviceName;

    public final TextView serviceDescription;

    public final RecyclerView servicePointsRecyclerView;

    public final LinearLayout plansLayout;

    public final RecyclerView plansRecyclerView;

    public final LinearLayout emptyPlansLayout;

    /**
     * Two RecyclerView parameters and two LinearLayout parameters share types. Swapping
     * servicePointsRecyclerView with plansRecyclerView, or plansLayout with emptyPlansLayout,
     * therefore compiles unnoticed; ServicePlansBindingImpl passes slots 1 to 7 in this order.
     */
    protected ServicePlansBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            ImageView serviceImage,
            TextView serviceName,
            TextView serviceDescription,
            RecyclerView servicePointsRecyclerView,
            LinearLayout plansLayout,
            RecyclerView plansRecyclerView,
            LinearLayout emptyPlansLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.serviceImage = serviceImage;
        this.serviceName = serviceName;
        this.serviceDescription = serviceDescription;
        this.servicePointsRecyclerView = servicePointsRecyclerView;
        this.plansLayout = plansLayout;
        this.plansRecyclerView = plansRecyclerView;
        this.emptyPlansLayout = emptyPlansLayout;
    }
}
