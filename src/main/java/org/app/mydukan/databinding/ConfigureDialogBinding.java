/*
 * Base binding for a dialog with a title, a configure text view and a dismiss text view inside a
 * ConstraintLayout root. All four views are final references set by the constructor.
 */
package org.app.mydukan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConfigureDialogBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView configureButton;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView dismissButton;
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * The parameter order differs from the slot numbers the subclass uses, so the arguments must
     * be matched by name.
     */
    protected ConfigureDialogBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView configureButton
        , ConstraintLayout rootLayout
        , AppCompatTextView dismissButton
        , AppCompatTextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.configureButton = configureButton;
        this.rootLayout = rootLayout;
        this.dismissButton = dismissButton;
        this.titleText = titleText;
    }

}
