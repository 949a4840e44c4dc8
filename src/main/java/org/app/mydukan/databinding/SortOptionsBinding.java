/*
 * Holds a LinearLayout and the seven RadioButtons inside it as public final fields.
 * SortOptionsBindingImpl passes them to the protected constructor, which assigns each field once,
 * so callers reach each sort option's button directly.
 */
package org.app.mydukan.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SortOptionsBinding extends ViewDataBinding {

    /**
     * This is the layout's root view itself, not a child of it.
     */
    public final android.widget.LinearLayout sortGroup;
    public final android.widget.RadioButton sortDropRadio;
    public final android.widget.RadioButton sortFavRadio;
    public final android.widget.RadioButton sortHighRadio;
    public final android.widget.RadioButton sortLowRadio;
    public final android.widget.RadioButton sortNewRadio;
    public final android.widget.RadioButton sortNoneRadio;
    public final android.widget.RadioButton sortPopularRadio;

    /**
     * The buttons follow alphabetical field order after sortGroup, and the Impl must pass its
     * slots in this exact order. All seven are RadioButtons, so a swapped pair still compiles but
     * wires the wrong option.
     */
    protected SortOptionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount
        , android.widget.LinearLayout sortGroup
        , android.widget.RadioButton sortDropRadio
        , android.widget.RadioButton sortFavRadio
        , android.widget.RadioButton sortHighRadio
        , android.widget.RadioButton sortLowRadio
        , android.widget.RadioButton sortNewRadio
        , android.widget.RadioButton sortNoneRadio
        , android.widget.RadioButton sortPopularRadio
        ) {
        // localFieldCount sizes ViewDataBinding's table of watched observable fields.
        super(bindingComponent, root_, localFieldCount);
        this.sortGroup = sortGroup;
        this.sortDropRadio = sortDropRadio;
        this.sortFavRadio = sortFavRadio;
        this.sortHighRadio = sortHighRadio;
        this.sortLowRadio = sortLowRadio;
        this.sortNewRadio = sortNewRadio;
        this.sortNoneRadio = sortNoneRadio;
        this.sortPopularRadio = sortPopularRadio;
    }
}
