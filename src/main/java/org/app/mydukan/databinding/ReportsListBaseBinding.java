/*
 * Declares the views of a report list layout as public final fields: a container, a RecyclerView,
 * a divider, and title, subtitle and action texts. A subclass passes them to the protected
 * constructor, which initialises ViewDataBinding with the root and field count before storing
 * them.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ReportsListBaseBinding extends ViewDataBinding {

	public final RelativeLayout
	containerLayout;
	public final RecyclerView
	recyclerView;
	public final View
	dividerView;
	public final AppCompatTextView
	titleTv,
	subtitleTv,
	actionTv;

	protected ReportsListBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount, RelativeLayout containerLayout, RecyclerView recyclerView, View dividerView, AppCompatTextView titleTv, AppCompatTextView subtitleTv, AppCompatTextView actionTv) {
		super(bindingComponent, root, localFieldCount);
		this.containerLayout = containerLayout;
		this.recyclerView = recyclerView;
		this.dividerView = dividerView;
		this.titleTv = titleTv;
		this.subtitleTv = subtitleTv;
		this.actionTv = actionTv;
	}
}
