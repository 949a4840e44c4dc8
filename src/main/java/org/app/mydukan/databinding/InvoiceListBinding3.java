/*
 * Exposes nine views of a list screen as public final fields: a RecyclerView, three LinearLayout
 * containers and five TextViews. A concrete subclass must locate them and pass them to the
 * protected constructor. The class keeps no state beyond these references and what ViewDataBinding
 * holds.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class InvoiceListBinding3 extends ViewDataBinding {
    public final RecyclerView rvList;
    public final LinearLayout llFirst;
    public final TextView tvFirst;
    public final TextView tvSecond;
    public final TextView tvThird;
    public final LinearLayout llSecond;
    public final TextView tvFourth;
    public final TextView tvFifth;
    public final LinearLayout llThird;

    /**
     * Arguments map to fields purely by position. Several share the type TextView or LinearLayout,
     * so a swapped argument still compiles but lands in the wrong field.
     */
    protected InvoiceListBinding3(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RecyclerView rvList, LinearLayout llFirst, TextView tvFirst, TextView tvSecond, TextView tvThird, LinearLayout llSecond, TextView tvFourth, TextView tvFifth, LinearLayout llThird) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
        this.llFirst = llFirst;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
        this.tvThird = tvThird;
        this.llSecond = llSecond;
        this.tvFourth = tvFourth;
        this.tvFifth = tvFifth;
        this.llThird = llThird;
    }

}
