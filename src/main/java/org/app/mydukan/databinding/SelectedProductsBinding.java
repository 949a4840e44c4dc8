/*
 * Exposes the views of a selected-products screen as @NonNull public final fields, set once by a
 * subclass's constructor call. The views are a toolbar with back icon and title, a title text, a
 * RecyclerView of selected products, a floating add-more button and a submit button.
 */
package org.app.mydukan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SelectedProductsBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton addMoreButton;
    /**
     * A RelativeLayout here, unlike the plain View used for appBarLayout in EarningsBinding, so
     * its layout methods need no cast.
     */
    @NonNull
    public final android.widget.RelativeLayout appBarLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView selectedProductsRecyclerView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton submitButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView toolbarBack;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView toolbarTitle;

    /**
     * The seven views arrive in declaration order; titleText and toolbarTitle share a type, so a
     * swap between them still compiles.
     */
    protected SelectedProductsBinding(@NonNull androidx.databinding.DataBindingComponent _bindingComponent, @NonNull View _root, int _localFieldCount
            , @NonNull com.google.android.material.floatingactionbutton.FloatingActionButton addMoreButton
            , @NonNull android.widget.RelativeLayout appBarLayout
            , @NonNull androidx.recyclerview.widget.RecyclerView selectedProductsRecyclerView
            , @NonNull androidx.appcompat.widget.AppCompatButton submitButton
            , @NonNull androidx.appcompat.widget.AppCompatTextView titleText
            , @NonNull androidx.appcompat.widget.AppCompatImageView toolbarBack
            , @NonNull androidx.appcompat.widget.AppCompatTextView toolbarTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addMoreButton = addMoreButton;
        this.appBarLayout = appBarLayout;
        this.selectedProductsRecyclerView = selectedProductsRecyclerView;
        this.submitButton = submitButton;
        this.titleText = titleText;
        this.toolbarBack = toolbarBack;
        this.toolbarTitle = toolbarTitle;
    }
}
