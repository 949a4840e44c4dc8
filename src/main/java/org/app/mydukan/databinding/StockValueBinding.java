/*
 * Binds a LinearLayoutCompat row with a brand name text and a ProgressBar, which mapBindings
 * places at slots 1 and 2 after the root at 0. The private constructor forwards them to the base,
 * clears the root tag, attaches the binding to the root view and marks it dirty so a rebind is
 * queued. That rebind only resets the flag; the text and progress are set through the public
 * fields.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class StockValueBinding extends StockValueBaseBinding {

	private static final ViewDataBinding.IncludedLayouts
	INCLUDES = null;

	private static final SparseIntArray
	VIEWS_WITH_IDS = new SparseIntArray();

	static {
		VIEWS_WITH_IDS.put(R.id.stockBrandNameTv, 1);
		VIEWS_WITH_IDS.put(R.id.stockValueRpb, 2);
	}

	private final LinearLayoutCompat rootLayout;
	private long dirtyFlags = -1L;

	public StockValueBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
		this(bindingComponent, view, mapBindings(bindingComponent, view, 3, INCLUDES, VIEWS_WITH_IDS));
	}

	private StockValueBinding(
			androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
		super(
				bindingComponent, view, 0,
				(AppCompatTextView) bindings[1], (ProgressBar) bindings[2]
		);
		this.rootLayout = ((LinearLayoutCompat) bindings[0]);
		this.rootLayout.setTag(null);

		setRootTag(view);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// hasPendingBindings stays true from here until executeBindings resets the flag to 0.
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
