/*
 * Base binding for a retailer search screen. It has a close image, a title, a toolbar title, a bar
 * line view, a search edit field, a result text and a RecyclerView. It also exposes the
 * ConstraintLayout root. All eight views are final and set by the constructor.
 */
package org.app.mydukan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchRetailerBinding extends ViewDataBinding {

    /**
     * barViewLine is typed as a plain View, so no widget-specific methods are available on it.
     */
    @NonNull
    public final View barViewLine;
    @NonNull
    public final AppCompatImageView closeButton;
    @NonNull
    public final AppCompatTextView resultText;
    @NonNull
    public final RecyclerView retailerTypeList;
    @NonNull
    public final AppCompatEditText searchRetailerEdit;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView toolbarTitle;

    /**
     * The root is passed in as rootLayout alongside the child views, unlike bindings that keep
     * their root privately.
     */
    protected SearchRetailerBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , View barViewLine
        , AppCompatImageView closeButton
        , AppCompatTextView resultText
        , RecyclerView retailerTypeList
        , AppCompatEditText searchRetailerEdit
        , AppCompatTextView titleText
        , ConstraintLayout rootLayout
        , AppCompatTextView toolbarTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barViewLine = barViewLine;
        this.closeButton = closeButton;
        this.resultText = resultText;
        this.retailerTypeList = retailerTypeList;
        this.searchRetailerEdit = searchRetailerEdit;
        this.titleText = titleText;
        this.rootLayout = rootLayout;
        this.toolbarTitle = toolbarTitle;
    }

}
