/*
 * Abstract base that holds seven views in public final fields: a RecyclerView, a floating action
 * button, a submit button, a back image, a title text and two toolbar parts. Its constructor
 * forwards the component, root and observable-field count to ViewDataBinding and then stores the
 * views in parameter order. It has no variables or binding logic, so a subclass must find the
 * views and pass them in.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Base binding for the scheme calculator's selected products.
 */
public abstract class FragmentSchemeCalculatorAddProductLayoutBinding extends ViewDataBinding {
    public final FloatingActionButton addMoreButton;

    /**
     * Declared as a RelativeLayout here, whereas FormFieldsBinding declares a field of the same
     * name as plain View.
     */
    public final RelativeLayout layoutNewToolBarAppBar;

    public final RecyclerView productRecyclerView;

    public final AppCompatButton submitButton;

    public final AppCompatTextView titleText;

    public final AppCompatImageView backButton;

    public final AppCompatTextView toolbarTitle;

    protected FragmentSchemeCalculatorAddProductLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            FloatingActionButton addMoreButton,
            RelativeLayout layoutNewToolBarAppBar,
            RecyclerView productRecyclerView,
            AppCompatButton submitButton,
            AppCompatTextView titleText,
            AppCompatImageView backButton,
            AppCompatTextView toolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addMoreButton = addMoreButton;
        this.layoutNewToolBarAppBar = layoutNewToolBarAppBar;
        this.productRecyclerView = productRecyclerView;
        this.submitButton = submitButton;
        this.titleText = titleText;
        this.backButton = backButton;
        this.toolbarTitle = toolbarTitle;
    }
}
