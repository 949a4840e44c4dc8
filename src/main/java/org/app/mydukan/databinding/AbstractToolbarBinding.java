/*
 * Holds a toolbar's views as public final fields: a back image, a title text, four action images,
 * a title bar linear layout and two relative layouts. The constructor stores whatever a subclass
 * passes and does no lookups of its own. Each field is therefore fixed for the life of the
 * binding.
 */
package org.app.mydukan.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractToolbarBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView editIv;
    public final androidx.appcompat.widget.AppCompatImageView ivWatsapShare;
    public final android.widget.RelativeLayout layoutNewToolBarAppBar;
    public final androidx.appcompat.widget.AppCompatImageView settingsInvoiceBtn;
    public final androidx.appcompat.widget.AppCompatImageView shareIv;
    public final android.widget.LinearLayout titleBar;
    /**
     * The subclass shown fills this with the root of the view tree rather than a child view.
     */
    public final android.widget.RelativeLayout toolBarLayout;
    public final androidx.appcompat.widget.AppCompatImageView toolbarBack;
    public final androidx.appcompat.widget.AppCompatTextView toolbarTitle;

    /**
     * Five parameters share the image view type and two share the relative layout type, so the
     * compiler cannot catch a swapped argument. Keep the order of the field declarations.
     */
    protected AbstractToolbarBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView editIv
        , androidx.appcompat.widget.AppCompatImageView ivWatsapShare
        , android.widget.RelativeLayout layoutNewToolBarAppBar
        , androidx.appcompat.widget.AppCompatImageView settingsInvoiceBtn
        , androidx.appcompat.widget.AppCompatImageView shareIv
        , android.widget.LinearLayout titleBar
        , android.widget.RelativeLayout toolBarLayout
        , androidx.appcompat.widget.AppCompatImageView toolbarBack
        , androidx.appcompat.widget.AppCompatTextView toolbarTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editIv = editIv;
        this.ivWatsapShare = ivWatsapShare;
        this.layoutNewToolBarAppBar = layoutNewToolBarAppBar;
        this.settingsInvoiceBtn = settingsInvoiceBtn;
        this.shareIv = shareIv;
        this.titleBar = titleBar;
        this.toolBarLayout = toolBarLayout;
        this.toolbarBack = toolbarBack;
        this.toolbarTitle = toolbarTitle;
    }
}
