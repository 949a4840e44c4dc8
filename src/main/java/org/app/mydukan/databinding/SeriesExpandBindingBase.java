/*
 * Base of the series row binding, storing nine views as public final fields. The constructor first
 * gives ViewDataBinding the component, root and observable-field count, then sets each field once.
 * Fields and parameters share the same alphabetical order, which subclasses follow when passing
 * mapped views.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SeriesExpandBindingBase extends ViewDataBinding {
    public final AppCompatImageView contractArrow;
    public final LinearLayout contractLayout;
    public final AppCompatImageView expandArrow;
    public final LinearLayout expandLayout;
    public final View lowerView;
    public final RecyclerView modelRecycle;
    /**
     * seriesNameC and seriesNameE share a type, as do lowerView and upperView and both arrow and
     * layout pairs, so swapping either member of a pair in a subclass call still compiles.
     */
    public final AppCompatTextView seriesNameC;
    public final AppCompatTextView seriesNameE;
    public final View upperView;

    protected SeriesExpandBindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, AppCompatImageView contractArrow, LinearLayout contractLayout, AppCompatImageView expandArrow, LinearLayout expandLayout, View lowerView, RecyclerView modelRecycle, AppCompatTextView seriesNameC, AppCompatTextView seriesNameE, View upperView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contractArrow = contractArrow;
        this.contractLayout = contractLayout;
        this.expandArrow = expandArrow;
        this.expandLayout = expandLayout;
        this.lowerView = lowerView;
        this.modelRecycle = modelRecycle;
        this.seriesNameC = seriesNameC;
        this.seriesNameE = seriesNameE;
        this.upperView = upperView;
    }
}
