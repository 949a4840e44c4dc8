/*
 * Exposes four views of a popup layout as public final fields: a close image, a plain View, a
 * model image and a LinearLayout for specs. They are filled once through the protected
 * constructor.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class PopupImageBinding extends ViewDataBinding {
    public final ImageView ivClosePopup;
    public final View viewImage;
    public final ImageView ivModelImage;
    public final LinearLayout llModelSpecs;

    /**
     * Two parameters are ImageViews, so swapping them compiles but binds each view to the other's
     * field.
     */
    protected PopupImageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView ivClosePopup, View viewImage, ImageView ivModelImage, LinearLayout llModelSpecs) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClosePopup = ivClosePopup;
        this.viewImage = viewImage;
        this.ivModelImage = ivModelImage;
        this.llModelSpecs = llModelSpecs;
    }


}
