/*
 * Wraps a LinearLayoutCompat report row; mapBindings fills five slots, with the root at 0 and the
 * four id-mapped views at 1 to 4. The private constructor forwards slots 2, 3, 4 and 1 to the base
 * in its parameter order. It then clears the root tag, registers the binding on the root and calls
 * invalidateAll, so hasPendingBindings reports true until the next executeBindings. That method
 * only zeroes the flag.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class ReportItemBinding extends ReportItemBaseBinding {

	private static final ViewDataBinding.IncludedLayouts
	INCLUDES = null;

	private static final SparseIntArray
	VIEWS_WITH_IDS = new SparseIntArray();

	static {
		// The separator is slot 1 but is passed last, because the base parameters follow the
		// alphabetical order of the id names.
		VIEWS_WITH_IDS.put(R.id.reportInternalItemSeparatorView, 1);
		VIEWS_WITH_IDS.put(R.id.modelDateTv, 2);
		VIEWS_WITH_IDS.put(R.id.modelPurchaseTv, 3);
		VIEWS_WITH_IDS.put(R.id.modelSalesTv, 4);
	}

	private final LinearLayoutCompat rootLayout;
	private long dirtyFlags = -1L;

	public ReportItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
		this(bindingComponent, view, mapBindings(bindingComponent, view, 5, INCLUDES, VIEWS_WITH_IDS));
	}

	private ReportItemBinding(
			androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
		super(
				bindingComponent, view, 0,
				(AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4], (View) bindings[1]
		);
		this.rootLayout = ((LinearLayoutCompat) bindings[0]);
		this.rootLayout.setTag(null);

		setRootTag(view);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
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
