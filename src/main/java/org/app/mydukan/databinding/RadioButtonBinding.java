/*
 * Binds a layout whose root view is itself the RadioButton, so no id map is needed and mapBindings
 * fills a one-slot array. The constructor stores that root as the base field, clears its tag,
 * attaches the binding to the view and marks it dirty; executeBindings then clears the flag
 * without touching the button.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;

public class RadioButtonBinding extends RadioButtonBaseBinding {

	private static final ViewDataBinding.IncludedLayouts
	INCLUDES = null;

	/**
	 * Null is passed to mapBindings because slot 0, the root, is the only view.
	 */
	private static final SparseIntArray
	VIEWS_WITH_IDS = null;
	private long dirtyFlags = -1L;

	public RadioButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
		this(bindingComponent, view, mapBindings(bindingComponent, view, 1, INCLUDES, VIEWS_WITH_IDS));
	}

	private RadioButtonBinding(
			androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
		super(
				bindingComponent, view, 0,
				(RadioButton) bindings[0]
		);
		this.radioButton.setTag(null);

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
