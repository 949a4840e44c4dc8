/*
 * Holds two button texts, the invoice text and an icon as public final fields; the protected
 * constructor initialises ViewDataBinding with the root and field count and then stores the four
 * views.
 */
package org.app.mydukan.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ShareInvoiceBaseBinding extends ViewDataBinding {

	public final AppCompatTextView
	goToGrowbizBtn,
	invoiceTv,
	shareInvoiceBtn;
	public final AppCompatImageView
	tcIconIv;

	protected ShareInvoiceBaseBinding(
			androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount,
			AppCompatTextView goToGrowbizBtn, AppCompatTextView invoiceTv, AppCompatTextView shareInvoiceBtn,
			AppCompatImageView tcIconIv) {

		super(bindingComponent, root, localFieldCount);
		this.goToGrowbizBtn = goToGrowbizBtn;
		this.invoiceTv = invoiceTv;
		this.shareInvoiceBtn = shareInvoiceBtn;
		this.tcIconIv = tcIconIv;
	}
}
