/*
 * Wraps a RelativeLayout row whose five child views are found by id and handed to the base class.
 * Construction runs in a fixed order: mapBindings fills a six-slot array, the base fields are set
 * from it, the root's tag is cleared, the binding is attached to the root view, and invalidateAll
 * sets one dirty bit and asks for a rebind. No view content is set when bindings execute; the flag
 * is just reset.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class ImeiItemBinding extends ImeiItemBaseBinding {

	private static final ViewDataBinding.IncludedLayouts
	INCLUDES = null;

	private static final SparseIntArray
	VIEWS_WITH_IDS = new SparseIntArray();

	static {
		VIEWS_WITH_IDS.put(R.id.imei_number, 1);
		VIEWS_WITH_IDS.put(R.id.status, 2);
		VIEWS_WITH_IDS.put(R.id.checkbox, 3);
		VIEWS_WITH_IDS.put(R.id.select_checkbox, 4);
		VIEWS_WITH_IDS.put(R.id.unselect_checkbox, 5);
	}

	private final RelativeLayout rootLayout;
	private long dirtyFlags = -1L;

	public ImeiItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
		this(bindingComponent, view, mapBindings(bindingComponent, view, 6, INCLUDES, VIEWS_WITH_IDS));
	}

	private ImeiItemBinding(
			androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
		// Arguments follow the alphabetical order of the view ids, not slot order: checkbox is
		// slot 3, imei_number slot 1, select_checkbox 4, status 2 and unselect_checkbox 5.
		super(
				bindingComponent, view, 0,
				(RelativeLayout) bindings[3], (TextView) bindings[1], (RelativeLayout) bindings[4],
				(TextView) bindings[2], (ImageView) bindings[5]
		);
		this.rootLayout = ((RelativeLayout) bindings[0]);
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
