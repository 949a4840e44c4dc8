/*
 * Holds eleven views of a layout as public final fields so callers can reach them without lookups.
 * The constructor only stores what a subclass passes in, after that subclass has cast its mapped
 * slots. The root view and the count of observed fields go to ViewDataBinding.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MyDropsBinding extends ViewDataBinding {
    /**
     * Filled by MyDropsBindingImpl from R.id.cardAllDropsCount, slot 8; myDropsCard below likewise
     * comes from R.id.cardMyDropsCount, slot 5.
     */
    public final RelativeLayout allDropsCard;
    public final RelativeLayout myDropsCard;
    /**
     * Comes from R.id.click_to_settle_btn, slot 4 of the mapped array.
     */
    public final AppCompatTextView clickToSettleButton;
    /**
     * A CardView taken from R.id.ln_all_drops_msg, slot 10.
     */
    public final CardView allDropsMessageLayout;
    public final RecyclerView rvAllDrops;
    public final RecyclerView rvBrands;
    public final RecyclerView rvMonth;
    public final RecyclerView rvMyDrops;
    public final AppCompatTextView txtAddStockDisclaimer;
    public final AppCompatTextView txtAllDropsCount;
    public final AppCompatTextView txtMyDropsCount;

    /**
     * Each view argument must already be cast to its field's type; localFieldCount tells the
     * superclass how many observed fields to track, and MyDropsBindingImpl passes 0.
     */
    protected MyDropsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, RelativeLayout allDropsCard, RelativeLayout myDropsCard, AppCompatTextView clickToSettleButton, CardView allDropsMessageLayout, RecyclerView rvAllDrops, RecyclerView rvBrands, RecyclerView rvMonth, RecyclerView rvMyDrops, AppCompatTextView txtAddStockDisclaimer, AppCompatTextView txtAllDropsCount, AppCompatTextView txtMyDropsCount) {
        super(bindingComponent, root, localFieldCount);
        this.allDropsCard = allDropsCard;
        this.myDropsCard = myDropsCard;
        this.clickToSettleButton = clickToSettleButton;
        this.allDropsMessageLayout = allDropsMessageLayout;
        this.rvAllDrops = rvAllDrops;
        this.rvBrands = rvBrands;
        this.rvMonth = rvMonth;
        this.rvMyDrops = rvMyDrops;
        this.txtAddStockDisclaimer = txtAddStockDisclaimer;
        this.txtAllDropsCount = txtAllDropsCount;
        this.txtMyDropsCount = txtMyDropsCount;
    }
}
