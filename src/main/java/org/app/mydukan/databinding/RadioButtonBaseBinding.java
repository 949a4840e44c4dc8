/*
 * Holds the single RadioButton of a layout as a public final field, set once by the protected
 * constructor after ViewDataBinding is initialised.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;

public abstract class RadioButtonBaseBinding extends ViewDataBinding {

	public final RadioButton
	radioButton;

	protected RadioButtonBaseBinding(
			androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount,
			RadioButton radioButton) {

		super(bindingComponent, root, localFieldCount);
		this.radioButton = radioButton;
	}
}
