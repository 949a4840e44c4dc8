/*
 * Holds final references to eleven parts of one inflated layout: ten views (containers, a progress
 * bar, a scroll view, texts, a search field and icon, and a RecyclerView) plus the binding of an
 * included toolbar layout. The protected constructor forwards the component, root and field count
 * to ViewDataBinding, stores each reference once, and finally registers the toolbar binding as a
 * contained child, so the child's updates are driven through this binding.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class InvoiceListBinding extends ViewDataBinding {
  public final LinearLayoutCompat generateInvoiceLayout;

  public final ProgressBar progressBar;

  public final NestedScrollView nestedScrollView;

  public final AppCompatTextView noInvoiceText;

  public final AppCompatTextView recentInvoicesInfoText;

  public final RecyclerView recentInvoicesList;

  public final LinearLayoutCompat salesInvoiceItemLayout;

  public final AppCompatEditText searchInvoiceEditText;

  public final AppCompatImageView searchInvoiceImage;

  public final LinearLayoutCompat updateGstLayout;

  /**
   * A nested binding rather than a view; the included layout's views are reached through its own
   * fields.
   */
  public final AbstractToolbarBinding toolbarLayout;

  protected InvoiceListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat generateInvoiceLayout, ProgressBar progressBar,
      NestedScrollView nestedScrollView, AppCompatTextView noInvoiceText,
      AppCompatTextView recentInvoicesInfoText, RecyclerView recentInvoicesList,
      LinearLayoutCompat salesInvoiceItemLayout, AppCompatEditText searchInvoiceEditText,
      AppCompatImageView searchInvoiceImage, LinearLayoutCompat updateGstLayout,
      AbstractToolbarBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.generateInvoiceLayout = generateInvoiceLayout;
    this.progressBar = progressBar;
    this.nestedScrollView = nestedScrollView;
    this.noInvoiceText = noInvoiceText;
    this.recentInvoicesInfoText = recentInvoicesInfoText;
    this.recentInvoicesList = recentInvoicesList;
    this.salesInvoiceItemLayout = salesInvoiceItemLayout;
    this.searchInvoiceEditText = searchInvoiceEditText;
    this.searchInvoiceImage = searchInvoiceImage;
    this.updateGstLayout = updateGstLayout;
    this.toolbarLayout = toolbarLayout;
    // Must come after toolbarLayout is assigned. It makes this binding the toolbar binding's
    // container, so the child's rebind requests are forwarded to this parent instead of being
    // scheduled on their own.
    setContainedBinding(this.toolbarLayout);
  }
}
