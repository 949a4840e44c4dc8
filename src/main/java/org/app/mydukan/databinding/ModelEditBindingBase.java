/*
 * Keeps the six widgets of the model edit row as public final fields, assigned once in the
 * constructor; the parameter list is in alphabetical order of field name and ViewDataBinding gets
 * only the component, root and local field count.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ModelEditBindingBase extends ViewDataBinding {


    /**
     * modelDescription, modelPrice and modelQty are all EditText, so only argument position tells
     * them apart.
     */
    protected ModelEditBindingBase(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView deleteModel
        , EditText modelDescription
        , TextView modelName
        , EditText modelPrice
        , EditText modelQty
        , View separator
    ) {
        super(bindingComponent, root, localFieldCount);
        this.deleteModel = deleteModel;
        this.modelDescription = modelDescription;
        this.modelName = modelName;
        this.modelPrice = modelPrice;
        this.modelQty = modelQty;
        this.separator = separator;
    }

    public final ImageView deleteModel;
    public final EditText modelDescription;
    public final TextView modelName;
    public final EditText modelPrice;
    public final EditText modelQty;
    public final View separator;
}
