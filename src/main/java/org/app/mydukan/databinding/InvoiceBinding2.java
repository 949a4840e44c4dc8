/*
 * Keeps final references to the invoice viewing screen: a loading text, a zoomable PDF pager, a
 * PhotoView image and the included toolbar binding. The protected constructor stores them and
 * registers the toolbar as a contained binding once its field is set.
 */
package org.app.mydukan.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewpager.PDFViewPagerZoom;
import com.github.chrisbanes.photoview.PhotoView;

public abstract class InvoiceBinding2 extends ViewDataBinding {

    public final AppCompatTextView loadingInvoiceText;

    public final PDFViewPagerZoom pdfView;

    public final PhotoView invoiceImage;

    public final AbstractToolbarBinding toolbar;

    protected InvoiceBinding2(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                              AppCompatTextView loadingInvoiceText, PDFViewPagerZoom pdfView,
                              PhotoView invoiceImage, AbstractToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingInvoiceText = loadingInvoiceText;
        this.pdfView = pdfView;
        this.invoiceImage = invoiceImage;
        this.toolbar = toolbar;
        setContainedBinding(this.toolbar);
    }
}
