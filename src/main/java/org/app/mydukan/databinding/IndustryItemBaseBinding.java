/*
 * Declares the views of one industry row as public final fields and keeps the IndustryModel the
 * row shows in a protected field. Subclasses fill that field through setIndustry, the only
 * abstract member. The constructor stores the seven views after ViewDataBinding is set up with the
 * root and field count.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import org.app.mydukan.models.IndustryModel;

public abstract class IndustryItemBaseBinding extends ViewDataBinding {

	public final RelativeLayout
	checkboxLayout,
	industryLogoLayout,
	industryRl;
	public final TextView
	industryNameTv;
	public final ImageView
	logoIv;
	public final RelativeLayout
	selectCheckboxLayout;
	public final ImageView
	unselectCheckboxIv;
	/**
	 * Not final: it starts as null and is replaced on each setIndustry call, so it may still be
	 * null when bindings run.
	 */
	protected IndustryModel
	industry;

	protected IndustryItemBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount, RelativeLayout checkboxLayout, RelativeLayout industryLogoLayout, RelativeLayout industryRl, TextView industryNameTv, ImageView logoIv, RelativeLayout selectCheckboxLayout, ImageView unselectCheckboxIv) {
		super(bindingComponent, root, localFieldCount);
		this.checkboxLayout = checkboxLayout;
		this.industryLogoLayout = industryLogoLayout;
		this.industryRl = industryRl;
		this.industryNameTv = industryNameTv;
		this.logoIv = logoIv;
		this.selectCheckboxLayout = selectCheckboxLayout;
		this.unselectCheckboxIv = unselectCheckboxIv;
	}

	public abstract void setIndustry(IndustryModel industry);
}
