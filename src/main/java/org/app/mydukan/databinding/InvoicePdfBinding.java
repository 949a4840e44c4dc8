/*
 * Holds final references to two RelativeLayouts, a CardView, a zoomable PDF pager and an included
 * toolbar's binding. The constructor stores them, then registers the toolbar binding as a
 * contained child so its rebinds are driven by this binding.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewpager.PDFViewPagerZoom;

public abstract class InvoicePdfBinding extends ViewDataBinding {
  public final RelativeLayout headerLayout;

  public final RelativeLayout phoneFinderLayout;

  public final CardView userDetailsCard;

  public final PDFViewPagerZoom pdfView;

  public final AbstractToolbarBinding toolbarLayout;

  protected InvoicePdfBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout headerLayout, RelativeLayout phoneFinderLayout,
      CardView userDetailsCard, PDFViewPagerZoom pdfView, AbstractToolbarBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.phoneFinderLayout = phoneFinderLayout;
    this.userDetailsCard = userDetailsCard;
    this.pdfView = pdfView;
    this.toolbarLayout = toolbarLayout;
    // Must follow the toolbarLayout assignment, because it passes that field.
    setContainedBinding(this.toolbarLayout);
  }
}
