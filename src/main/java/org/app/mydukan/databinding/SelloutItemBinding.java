/*
 * Binds a ConstraintLayout sell-out row that holds several views: model, IMEI, price, date and
 * invoice texts with their labels, a delete image, two move buttons and an activated label.
 * mapBindings fills fourteen slots, with the root at 0 and the thirteen id-mapped views at 1 to
 * 13. The private constructor casts each view and passes it to SelloutItemBaseBinding.
 * Construction ends by clearing the root tag, attaching the binding to the root and marking it
 * dirty; executeBindings writes nothing and only resets the flag.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class SelloutItemBinding extends SelloutItemBaseBinding {

	private static final ViewDataBinding.IncludedLayouts
	INCLUDES = null;

	private static final SparseIntArray
	VIEWS_WITH_IDS = new SparseIntArray();

	static {
		VIEWS_WITH_IDS.put(R.id.model_textview, 1);
		VIEWS_WITH_IDS.put(R.id.imeitext_textview, 2);
		VIEWS_WITH_IDS.put(R.id.imei_textview, 3);
		VIEWS_WITH_IDS.put(R.id.delete_button, 4);
		VIEWS_WITH_IDS.put(R.id.selloutpricetext_textview, 5);
		VIEWS_WITH_IDS.put(R.id.selloutdatetext_textview, 6);
		VIEWS_WITH_IDS.put(R.id.invoicetext_textview, 7);
		VIEWS_WITH_IDS.put(R.id.selloutprice_textview, 8);
		VIEWS_WITH_IDS.put(R.id.selloutdate_textview, 9);
		VIEWS_WITH_IDS.put(R.id.invoice_textview, 10);
		VIEWS_WITH_IDS.put(R.id.move_btn, 11);
		VIEWS_WITH_IDS.put(R.id.move_to_activate_btn, 12);
		VIEWS_WITH_IDS.put(R.id.activatedText, 13);
	}

	private final ConstraintLayout rootLayout;
	private long dirtyFlags = -1L;

	public SelloutItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
		// 14 is one slot for the root plus one for each of the thirteen entries in the id map.
		this(bindingComponent, view, mapBindings(bindingComponent, view, 14, INCLUDES, VIEWS_WITH_IDS));
	}

	private SelloutItemBinding(
			androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
		// Arguments follow the alphabetical order of the ids, not slot order: activatedText 13,
		// delete_button 4 (the only image view), imei_textview 3, imeitext_textview 2, and so on
		// to selloutpricetext_textview 5. A view of another type at a cast slot throws
		// ClassCastException during construction.
		super(
				bindingComponent, view, 0,
				(AppCompatTextView) bindings[13], (AppCompatImageView) bindings[4], (AppCompatTextView) bindings[3],
				(AppCompatTextView) bindings[2], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[7],
				(AppCompatTextView) bindings[1], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[12],
				(AppCompatTextView) bindings[9], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[8],
				(AppCompatTextView) bindings[5]
		);
		this.rootLayout = ((ConstraintLayout) bindings[0]);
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
