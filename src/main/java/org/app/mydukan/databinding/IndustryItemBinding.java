/*
 * Binds an IndustryModel to the industry name text of one row; the other views are only located.
 * setIndustry, directly or through setVariable, stores the model, sets a dirty bit and requests a
 * rebind. executeBindings later reads and clears the bits under the lock, and writes the industry
 * name when any bit in its mask is set. invalidateAll forces the same write without a new model.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;
import org.app.mydukan.models.IndustryModel;

public class IndustryItemBinding extends IndustryItemBaseBinding {

	private static final ViewDataBinding.IncludedLayouts
	INCLUDES = null;

	private static final SparseIntArray
	VIEWS_WITH_IDS = new SparseIntArray();

	static {
		VIEWS_WITH_IDS.put(R.id.industry_rl, 2);
		VIEWS_WITH_IDS.put(R.id.industry_logo, 3);
		VIEWS_WITH_IDS.put(R.id.logo, 4);
		VIEWS_WITH_IDS.put(R.id.checkbox, 5);
		VIEWS_WITH_IDS.put(R.id.select_checkbox, 6);
		VIEWS_WITH_IDS.put(R.id.unselect_checkbox, 7);
	}

	private final RelativeLayout rootLayout;
	// bit 0: industry changed, bit 1: everything invalidated
	private long dirtyFlags = -1L;

	public IndustryItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
		this(bindingComponent, view, mapBindings(bindingComponent, view, 8, INCLUDES, VIEWS_WITH_IDS));
	}

	private IndustryItemBinding(
			androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
		super(
				bindingComponent, view, 0,
				(RelativeLayout) bindings[5], (RelativeLayout) bindings[3], (RelativeLayout) bindings[2],
				(TextView) bindings[1], (ImageView) bindings[4], (RelativeLayout) bindings[6], (ImageView) bindings[7]
		);
		// Slot 1 has no entry in the id map above, so the name view is reached only through the
		// bindings array; its tag is cleared like the root's.
		this.industryNameTv.setTag(null);
		this.rootLayout = ((RelativeLayout) bindings[0]);
		this.rootLayout.setTag(null);

		setRootTag(view);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Sets bit 1 and drops any pending bit 0; because executeBindings masks with 3, either
			// bit leads to the name write.
			dirtyFlags = 2L;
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
	public boolean setVariable(int variableId, Object variable) {
		// Only the industry variable id is accepted, and any other id returns false; a value of
		// the wrong type throws ClassCastException on the cast.
		if (org.app.mydukan.BR.industry == variableId) {
			setIndustry((IndustryModel) variable);
			return true;
		}
		return false;
	}

	@Override
	public void setIndustry(IndustryModel industry) {
		this.industry = industry;
		synchronized (this) {
			dirtyFlags |= 1L;
		}
		notifyPropertyChanged(3);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long l, l2;
		synchronized (this) {
			l = dirtyFlags;
			l2 = 3L;
			dirtyFlags = 0L;
		}
		String industryName = null;
		IndustryModel model = this.industry;
		// Example: after invalidateAll dirtyFlags is 2, and 2 & 3 = 2, so the text is set. With a
		// null model, industryName stays null and null is passed to setText.
		long dirty = l & l2;
		if (dirty != 0L && model != null)
			industryName = model.getIndustry_name();
		if (dirty != 0L)
			androidx.databinding.adapters.TextViewBindingAdapter.setText(
					this.industryNameTv, industryName
			);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
