/*
 * Holds final references to the views of a service centre listing. These are a top bar with back,
 * favourite and search buttons, a brand list, state and city pickers in a search layout, a divider
 * line, the centre list, a no-data text, and an ad layout holding a Google Mobile Ads AdView. A
 * subclass resolves each view and passes it in once through the constructor.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

public abstract class ServiceBaseBinding extends ViewDataBinding {
    @NonNull
    public final AdView adView;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TextView cityText;
    @NonNull
    public final ImageView favouriteButton;
    @NonNull
    public final View greyLine;
    @NonNull
    public final LinearLayout admobLayout;
    @NonNull
    public final ImageView searchButton;
    @NonNull
    public final RecyclerView serviceBrandList;
    @NonNull
    public final RecyclerView serviceCenterList;
    @NonNull
    public final LinearLayout serviceSearchLayout;
    @NonNull
    public final TextView stateText;
    @NonNull
    public final LinearLayout stateLayout;
    @NonNull
    public final LinearLayout topBarLayout;
    @NonNull
    public final TextView noDataText;

    protected ServiceBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , AdView adView
        , ImageView backButton
        , TextView cityText
        , ImageView favouriteButton
        , View greyLine
        , LinearLayout admobLayout
        , ImageView searchButton
        , RecyclerView serviceBrandList
        , RecyclerView serviceCenterList
        , LinearLayout serviceSearchLayout
        , TextView stateText
        , LinearLayout stateLayout
        , LinearLayout topBarLayout
        , TextView noDataText
    ) {
        // The base class needs the root and the field count first. Each view is then stored once
        // and cannot be replaced.
        super(bindingComponent, root, localFieldCount);
        this.adView = adView;
        this.backButton = backButton;
        this.cityText = cityText;
        this.favouriteButton = favouriteButton;
        this.greyLine = greyLine;
        this.admobLayout = admobLayout;
        this.searchButton = searchButton;
        this.serviceBrandList = serviceBrandList;
        this.serviceCenterList = serviceCenterList;
        this.serviceSearchLayout = serviceSearchLayout;
        this.stateText = stateText;
        this.stateLayout = stateLayout;
        this.topBarLayout = topBarLayout;
        this.noDataText = noDataText;
    }

}
