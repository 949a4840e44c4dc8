/*
 * Base binding for a model-name row: a LinearLayout root and an AppCompatTextView for the name,
 * both final and set in the constructor.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ModelNameBinding2 extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final AppCompatTextView modelName;

    /**
     * Keeps both views exactly as passed.
     */
    protected ModelNameBinding2(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout
        , AppCompatTextView modelName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.modelName = modelName;
    }

}
