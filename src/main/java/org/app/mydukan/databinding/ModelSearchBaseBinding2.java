/*
 * Holds the views of a model search panel as final public fields: a close icon, a RecyclerView of
 * models, a search input and a top label. A subclass supplies them through the protected
 * constructor, which first passes the component, root and observed-field count to ViewDataBinding
 * and then stores each view.
 */
package org.app.mydukan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ModelSearchBaseBinding2 extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView close;

    @NonNull
    public final RecyclerView modelRecyclerView;

    @NonNull
    public final AppCompatEditText searchModelEv;

    @NonNull
    public final AppCompatTextView topModelTv;

    protected ModelSearchBaseBinding2(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView close
        , RecyclerView modelRecyclerView
        , AppCompatEditText searchModelEv
        , AppCompatTextView topModelTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.modelRecyclerView = modelRecyclerView;
        this.searchModelEv = searchModelEv;
        this.topModelTv = topModelTv;
    }

}
