/*
 * Holds typed references to a web content screen's back arrow, divider, close icon, title and
 * WebView, for a concrete subclass to fill through the protected constructor.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class WebContentBinding extends ViewDataBinding {
    public final AppCompatImageView backArrow;
    public final View divider;
    public final AppCompatImageView closeIcon;
    public final AppCompatTextView titleView;
    public final WebView webView;

    /**
     * Passes the binding component, root and local field count to ViewDataBinding, then stores
     * each view. The fields are final and set only here.
     */
    protected WebContentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, AppCompatImageView backArrow, View divider, AppCompatImageView closeIcon, AppCompatTextView titleView, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.backArrow = backArrow;
        this.divider = divider;
        this.closeIcon = closeIcon;
        this.titleView = titleView;
        this.webView = webView;
    }
}
