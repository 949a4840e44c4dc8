/*
 * Binds a LinearLayout with sales and purchase invoice sections, their arrows and a lower view,
 * all found through the id map; no value is written into them. mapBindings fills six slots with
 * the root at 0, and the private constructor hands slots 3, 4, 1, 2 and 5 to the base in
 * alphabetical id order. The constructor's last steps clear the root tag, attach the binding to
 * the view and set one dirty bit, which executeBindings clears.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class SalesInvoiceBinding extends SalesInvoiceBaseBinding {

	private static final ViewDataBinding.IncludedLayouts
	INCLUDES = null;

	private static final SparseIntArray
	VIEWS_WITH_IDS = new SparseIntArray();

	static {
		VIEWS_WITH_IDS.put(R.id.sales_invoice, 1);
		VIEWS_WITH_IDS.put(R.id.update_sellin_arrow, 2);
		VIEWS_WITH_IDS.put(R.id.lowerview, 3);
		VIEWS_WITH_IDS.put(R.id.purchase_invoice, 4);
		VIEWS_WITH_IDS.put(R.id.update_sellout_arrow, 5);
	}

	private final LinearLayout rootLayout;
	private long dirtyFlags = -1L;

	public SalesInvoiceBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
		this(bindingComponent, view, mapBindings(bindingComponent, view, 6, INCLUDES, VIEWS_WITH_IDS));
	}

	private SalesInvoiceBinding(
			androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
		super(
				bindingComponent, view, 0,
				(View) bindings[3], (RelativeLayout) bindings[4], (RelativeLayout) bindings[1],
				(AppCompatImageView) bindings[2], (AppCompatImageView) bindings[5]
		);
		this.rootLayout = ((LinearLayout) bindings[0]);
		this.rootLayout.setTag(null);

		setRootTag(view);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Any non-zero value makes hasPendingBindings true; 1 is the only bit this class uses.
			dirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0L)
				return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			long l = dirtyFlags;
			dirtyFlags = 0L;

		}
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
