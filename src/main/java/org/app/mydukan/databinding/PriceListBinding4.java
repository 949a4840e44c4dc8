/*
 * Holds the views of a price-list screen as fields fixed at construction. These are a download
 * button, a text view, an image named viewNoData, a layout, a header table, a scroll view and the
 * list table.
 */
package org.app.mydukan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PriceListBinding4 extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.Button downloadPriceList;
    @NonNull
    public final android.widget.LinearLayout priceListLayout;
    @NonNull
    public final android.widget.TableLayout priceListTable;
    @NonNull
    public final android.widget.ScrollView scrollPriceList;
    @NonNull
    public final android.widget.TableLayout tableHeader;
    @NonNull
    public final android.widget.TextView textView;
    @NonNull
    public final android.widget.ImageView viewNoData;

    /**
     * Seven views arrive in declaration order; priceListTable and tableHeader share a type, so
     * swapping them still compiles but mixes up header and body.
     */
    protected PriceListBinding4(@NonNull androidx.databinding.DataBindingComponent _bindingComponent, @NonNull View _root, int _localFieldCount
            , @NonNull android.widget.Button downloadPriceList
            , @NonNull android.widget.LinearLayout priceListLayout
            , @NonNull android.widget.TableLayout priceListTable
            , @NonNull android.widget.ScrollView scrollPriceList
            , @NonNull android.widget.TableLayout tableHeader
            , @NonNull android.widget.TextView textView
            , @NonNull android.widget.ImageView viewNoData
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.downloadPriceList = downloadPriceList;
        this.priceListLayout = priceListLayout;
        this.priceListTable = priceListTable;
        this.scrollPriceList = scrollPriceList;
        this.tableHeader = tableHeader;
        this.textView = textView;
        this.viewNoData = viewNoData;
    }
}
