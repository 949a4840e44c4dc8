/*
 * Holds the date, purchase and sales texts of one report row and a separator view as public final
 * fields. A subclass passes them to the protected constructor, which first sets up ViewDataBinding
 * with the root and field count.
 */
package org.app.mydukan.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ReportItemBaseBinding extends ViewDataBinding {

	public final AppCompatTextView
	modelDateTv,
	modelPurchaseTv,
	modelSalesTv;
	public final View
	reportInternalItemSeparatorView;

	protected ReportItemBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount, AppCompatTextView modelDateTv, AppCompatTextView modelPurchaseTv, AppCompatTextView modelSalesTv, View reportInternalItemSeparatorView) {
		super(bindingComponent, root, localFieldCount);
		this.modelDateTv = modelDateTv;
		this.modelPurchaseTv = modelPurchaseTv;
		this.modelSalesTv = modelSalesTv;
		this.reportInternalItemSeparatorView = reportInternalItemSeparatorView;
	}
}
