/*
 * Holds the views of a model dialog as final public fields: add and cancel buttons, a model-name
 * label, and two text inputs for target and payout. They are filled once through the protected
 * constructor. The constructor first passes the component, root and observed-field count to
 * ViewDataBinding, then assigns each view in parameter order.
 */
package org.app.mydukan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ModelDialogBaseBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton addBtn;

    @NonNull
    public final AppCompatButton cancleBtn;

    @NonNull
    public final AppCompatTextView modelNameTv;

    @NonNull
    public final AppCompatEditText payoutType;

    @NonNull
    public final AppCompatEditText targetType;

    protected ModelDialogBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton addBtn
        , AppCompatButton cancleBtn
        , AppCompatTextView modelNameTv
        , AppCompatEditText payoutType
        , AppCompatEditText targetType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addBtn = addBtn;
        this.cancleBtn = cancleBtn;
        this.modelNameTv = modelNameTv;
        this.payoutType = payoutType;
        this.targetType = targetType;
    }

}
