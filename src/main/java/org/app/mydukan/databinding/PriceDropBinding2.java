/*
 * Holds the views of a price-drop table screen as fields fixed at construction: a download button,
 * a header table, a scroll view, the body table and an image named viewNoData.
 */
package org.app.mydukan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PriceDropBinding2 extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.Button downloadPriceDrop;
    @NonNull
    public final android.widget.ScrollView layoutTable;
    @NonNull
    public final android.widget.TableLayout table;
    @NonNull
    public final android.widget.TableLayout tableHeader;
    @NonNull
    public final android.widget.ImageView viewNoData;

    /**
     * A subclass passes the five views in declaration order; table and tableHeader are both
     * TableLayouts, so swapping them would still compile.
     */
    protected PriceDropBinding2(@NonNull androidx.databinding.DataBindingComponent _bindingComponent, @NonNull View _root, int _localFieldCount
            , @NonNull android.widget.Button downloadPriceDrop
            , @NonNull android.widget.ScrollView layoutTable
            , @NonNull android.widget.TableLayout table
            , @NonNull android.widget.TableLayout tableHeader
            , @NonNull android.widget.ImageView viewNoData
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.downloadPriceDrop = downloadPriceDrop;
        this.layoutTable = layoutTable;
        this.table = table;
        this.tableHeader = tableHeader;
        this.viewNoData = viewNoData;
    }
}
