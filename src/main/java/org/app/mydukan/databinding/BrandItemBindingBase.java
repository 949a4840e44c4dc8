/*
 * Base of the brand item binding, holding the image and name views that the subclass constructor
 * supplies from mapped slots 1 and 2.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class BrandItemBindingBase extends ViewDataBinding {
    /**
     * Set from the view with id brand_image.
     */
    public final ImageView brandImage;
    public final TextView brandName;

    protected BrandItemBindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView brandImage, TextView brandName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brandImage = brandImage;
        this.brandName = brandName;
    }
}
