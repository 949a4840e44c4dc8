/*
 * Holds the brand name text and the ProgressBar of one stock value row as public final fields,
 * stored by the protected constructor once ViewDataBinding is initialised with the root and field
 * count.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class StockValueBaseBinding extends ViewDataBinding {

	public final AppCompatTextView
	stockBrandNameTv;
	public final ProgressBar
	stockValueRpb;

	protected StockValueBaseBinding(
			androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount,
			AppCompatTextView stockBrandNameTv, ProgressBar stockValueRpb) {

		super(bindingComponent, root, localFieldCount);
		this.stockBrandNameTv = stockBrandNameTv;
		this.stockValueRpb = stockValueRpb;
	}
}
