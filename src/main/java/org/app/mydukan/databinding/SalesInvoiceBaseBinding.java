/*
 * Exposes the sales and purchase invoice layouts, their two arrow images and a lower view as
 * public final fields. The protected constructor initialises ViewDataBinding with the root and
 * field count, then stores the five views a subclass has located.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class SalesInvoiceBaseBinding extends ViewDataBinding {

	public final View
	lowerView;
	public final RelativeLayout
	purchaseInvoiceLayout,
	salesInvoiceLayout;
	public final AppCompatImageView
	updateSellinArrowIv,
	updateSelloutArrowIv;

	protected SalesInvoiceBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount, View lowerView, RelativeLayout purchaseInvoiceLayout, RelativeLayout salesInvoiceLayout, AppCompatImageView updateSellinArrowIv, AppCompatImageView updateSelloutArrowIv) {
		super(bindingComponent, root, localFieldCount);
		this.lowerView = lowerView;
		this.purchaseInvoiceLayout = purchaseInvoiceLayout;
		this.salesInvoiceLayout = salesInvoiceLayout;
		this.updateSellinArrowIv = updateSellinArrowIv;
		this.updateSelloutArrowIv = updateSelloutArrowIv;
	}
}
