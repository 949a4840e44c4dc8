/*
 * Exposes the views of one IMEI row as public final fields: a number text, a status text, a
 * checkbox container, a selected-state layout and an unselected-state image. A subclass hands the
 * views to the protected constructor, which passes the root and field count to ViewDataBinding
 * first, as Java requires.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImeiItemBaseBinding extends ViewDataBinding {

	public final RelativeLayout
	checkboxLayout;
	public final TextView
	imeiNumberTv;
	public final RelativeLayout
	selectCheckboxLayout;
	public final TextView
	statusTv;
	public final ImageView
	unselectCheckboxIv;

	protected ImeiItemBaseBinding(
			androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount,
			RelativeLayout checkboxLayout, TextView imeiNumberTv, RelativeLayout selectCheckboxLayout,
			TextView statusTv, ImageView unselectCheckboxIv) {

		super(bindingComponent, root, localFieldCount);
		this.checkboxLayout = checkboxLayout;
		this.imeiNumberTv = imeiNumberTv;
		this.selectCheckboxLayout = selectCheckboxLayout;
		this.statusTv = statusTv;
		this.unselectCheckboxIv = unselectCheckboxIv;
	}
}
