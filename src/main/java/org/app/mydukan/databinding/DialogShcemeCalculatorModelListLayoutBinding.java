/*
 * Holds final references to a model search dialog's views: a close image, a model list, a search
 * field and a title. The subclass passes them in constructor order and stores each one once.
 */
package org.app.mydukan.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for the scheme calculator's model search dialog.
 */
public abstract class DialogShcemeCalculatorModelListLayoutBinding extends ViewDataBinding {
    /**
     * AppCompatImageView used as the close control; no listener is set here.
     */
    public final AppCompatImageView closeButton;

    /**
     * Model list whose adapter is set by callers.
     */
    public final RecyclerView modelRecyclerView;

    /**
     * Search input; this class does not filter the list from it.
     */
    public final AppCompatEditText searchEdit;

    public final AppCompatTextView titleText;

    protected DialogShcemeCalculatorModelListLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView closeButton,
            RecyclerView modelRecyclerView,
            AppCompatEditText searchEdit,
            AppCompatTextView titleText) {
        // _localFieldCount sets how many observable fields the base tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.modelRecyclerView = modelRecyclerView;
        this.searchEdit = searchEdit;
        this.titleText = titleText;
    }
}
