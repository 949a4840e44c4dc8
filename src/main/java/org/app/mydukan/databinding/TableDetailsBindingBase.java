/*
 * Holds nine views of a table-details layout as public final fields: two images, five texts, a
 * TableLayout and a LinearLayout footer. The constructor stores each one once, and nothing here
 * writes to the views.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TableDetailsBindingBase extends ViewDataBinding {

    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final TextView fourthText;
    @NonNull
    public final TextView fifthText;
    /**
     * A TableLayout arranges its TableRow children as rows, and nothing here adds any.
     */
    @NonNull
    public final TableLayout table;
    @NonNull
    public final LinearLayout footer;

    /**
     * The five TextViews share one type, so their first-to-fifth order is all that keeps each
     * argument on its own field; a subclass's super call must keep that order.
     */
    protected TableDetailsBindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , ImageView firstImage
            , ImageView secondImage
            , TextView firstText
            , TextView secondText
            , TextView thirdText
            , TextView fourthText
            , TextView fifthText
            , TableLayout table
            , LinearLayout footer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.table = table;
        this.footer = footer;
    }

}
