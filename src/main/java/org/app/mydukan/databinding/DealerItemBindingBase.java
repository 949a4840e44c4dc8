/*
 * Base of the dealer item binding, exposing five views, the root RelativeLayout among them, as
 * final public fields set once in the constructor. Code holding the binding reaches the nested
 * RecyclerView and the root through these fields without looking views up by id.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class DealerItemBindingBase extends ViewDataBinding {
    public final AppCompatImageView arrow;
    public final RecyclerView dealerRecycle;
    /**
     * Filled from the view with id dealername; dealerPic likewise comes from dealerpropic.
     */
    public final AppCompatTextView dealerName;
    public final CircleImageView dealerPic;
    public final RelativeLayout rootLayout;

    protected DealerItemBindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, AppCompatImageView arrow, RecyclerView dealerRecycle, AppCompatTextView dealerName, CircleImageView dealerPic, RelativeLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrow = arrow;
        this.dealerRecycle = dealerRecycle;
        this.dealerName = dealerName;
        this.dealerPic = dealerPic;
        this.rootLayout = rootLayout;
    }
}
