/*
 * Binds a layout with a brand name text, a reports list and two linear layouts, and writes no
 * value into any of them. The public constructor has mapBindings collect the views into slots 0 to
 * 3. The private one hands slots 2 and 3 to the base class, clears the tags on the two layouts,
 * and calls invalidateAll to mark the binding dirty. executeBindings only clears that flag, so the
 * views are filled through the public fields instead.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.app.mydukan.R;

public class BrandReportsBinding extends BrandReportsBaseBinding {

	private static final ViewDataBinding.IncludedLayouts
	INCLUDES = null;

	private static final SparseIntArray
	VIEWS_WITH_IDS = new SparseIntArray();

	static {
		// Slots 0 and 1 have no entry here; they hold the root and the content layout, which the
		// private constructor reads at indexes 0 and 1.
		VIEWS_WITH_IDS.put(R.id.brandNameTv, 2);
		VIEWS_WITH_IDS.put(R.id.reportsRv, 3);
	}

	private final LinearLayoutCompat contentLayout;
	private final LinearLayoutCompat rootLayout;
	private long dirtyFlags = -1L;

	public BrandReportsBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
		this(bindingComponent, view, mapBindings(bindingComponent, view, 4, INCLUDES, VIEWS_WITH_IDS));
	}

	private BrandReportsBinding(
			androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
		super(
				bindingComponent, view, 0,
				(AppCompatTextView) bindings[2], (RecyclerView) bindings[3]
		);
		this.rootLayout = ((LinearLayoutCompat) bindings[0]);
		this.rootLayout.setTag(null);
		this.contentLayout = ((LinearLayoutCompat) bindings[1]);
		this.contentLayout.setTag(null);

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
