/*
 * Binds a price-drop row whose four text views are found by id and passed to FourTextBindingBase:
 * brand and model, date, model price and real drop. No variable is stored: setVariable returns
 * true for any id, and executeBindings only resets the dirty flag, so the texts are set on the
 * fields directly.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class PriceDropItemBinding extends FourTextBindingBase {

	private static final ViewDataBinding.IncludedLayouts
	INCLUDES = null;

	private static final SparseIntArray
	VIEWS_WITH_IDS = new SparseIntArray();

	static {
		VIEWS_WITH_IDS.put(R.id.brandModelTv, 1);
		VIEWS_WITH_IDS.put(R.id.priceDropDateTv, 2);
		VIEWS_WITH_IDS.put(R.id.modelPriceTv, 3);
		VIEWS_WITH_IDS.put(R.id.realPriceDropTv, 4);
	}

	private final LinearLayoutCompat rootLayout;
	private long dirtyFlags = -1L;

	public PriceDropItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
		this(bindingComponent, view, mapBindings(bindingComponent, view, 5, INCLUDES, VIEWS_WITH_IDS));
	}

	private PriceDropItemBinding(
			androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
		// Arguments are ordered by id name, not slot: brandModelTv 1, modelPriceTv 3,
		// priceDropDateTv 2, realPriceDropTv 4. A new view needs a slot in the id map, the
		// mapBindings count and this list alike.
		super(
				bindingComponent, view, 0,
				(AppCompatTextView) bindings[1], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[4]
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
