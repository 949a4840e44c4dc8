/*
 * Holds the brand name text view and the reports list view of one layout as public final fields,
 * so callers reach them without lookups; a subclass supplies both views through the protected
 * constructor.
 */
package org.app.mydukan.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BrandReportsBaseBinding extends ViewDataBinding {

	public final AppCompatTextView
	brandNameTv;
	public final RecyclerView
	reportsRv;

	protected BrandReportsBaseBinding(
			androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount,
			AppCompatTextView brandNameTv, RecyclerView reportsRv) {

		super(bindingComponent, root, localFieldCount);
		this.brandNameTv = brandNameTv;
		this.reportsRv = reportsRv;
	}
}
