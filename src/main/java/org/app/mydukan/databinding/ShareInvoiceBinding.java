/*
 * Binds a LinearLayout holding an icon, an invoice text and two buttons, all located through the
 * id map; executeBindings sets nothing on them and only zeroes the dirty flag. The public
 * constructor lets mapBindings fill five slots. The private one forwards slots 3, 2, 4 and 1,
 * ordered by id name, then clears the root tag, registers the binding on the root view and calls
 * invalidateAll to queue the first rebind.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class ShareInvoiceBinding extends ShareInvoiceBaseBinding {

	private static final ViewDataBinding.IncludedLayouts
	INCLUDES = null;

	private static final SparseIntArray
	VIEWS_WITH_IDS = new SparseIntArray();

	static {
		VIEWS_WITH_IDS.put(R.id.tc_icon, 1);
		VIEWS_WITH_IDS.put(R.id.invoiceTv, 2);
		VIEWS_WITH_IDS.put(R.id.goToGrowbizBtn, 3);
		VIEWS_WITH_IDS.put(R.id.shareInvoiceBtn, 4);
	}

	private final LinearLayout rootLayout;
	/**
	 * Starts at -1, so every bit reads as pending until invalidateAll in the constructor sets it
	 * to 1.
	 */
	private long dirtyFlags = -1L;

	public ShareInvoiceBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
		this(bindingComponent, view, mapBindings(bindingComponent, view, 5, INCLUDES, VIEWS_WITH_IDS));
	}

	private ShareInvoiceBinding(
			androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
		super(
				bindingComponent, view, 0,
				(AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[4],
				(AppCompatImageView) bindings[1]
		);
		this.rootLayout = ((LinearLayout) bindings[0]);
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
