/*
 * Gives callers direct access to the search row's views through public final fields: two image
 * views, the text view and the RelativeLayout. The constructor calls ViewDataBinding with the
 * binding component, root and observed-field count before storing the four views, which are never
 * reassigned.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SearchBindingBase2 extends ViewDataBinding {

    // views
    public final ImageView searchSelectedImage;
    public final TextView searchText;
    public final RelativeLayout selectedLayout;
    public final ImageView unselectedImage;

    protected SearchBindingBase2(DataBindingComponent bindingComponent, View root_, int localFieldCount
            , ImageView searchSelectedImage
            , TextView searchText
            , RelativeLayout selectedLayout
            , ImageView unselectedImage
    ) 
    {
        super(bindingComponent, root_, localFieldCount);
        this.searchSelectedImage = searchSelectedImage;
        this.searchText = searchText;
        this.selectedLayout = selectedLayout;
        this.unselectedImage = unselectedImage;
    }

}
