package org.app.mydukan.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the scheme details views; the root layout itself is exposed as the root field.
 */
public abstract class SchemeDetailsBinding extends ViewDataBinding {

    public final ImageView back;

    public final Button downloadSchemeDetails;

    public final LinearLayout root;

    public final TextView schemeDesc;

    public final ImageView schemeDetailsImage;

    public final LinearLayout schemeDetailsImageLayout;

    public final LinearLayout schemeDownloadLayout;

    public final CheckBox schemeEnrolled;

    public final ImageView schemeFav;

    public final RelativeLayout schemeItem;

    public final TextView schemeName;

    public final TextView schemeValidity;

    public final TextView schemeDetailsTitle;

    public final LinearLayout topBar;

    public final ImageView viewNoData;

    public final ImageView viewZoom;

    public final WebView webView;

    /**
     * Parameter order must match the cast order in the subclass constructor.
     */
    protected SchemeDetailsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                   ImageView back, Button downloadSchemeDetails, LinearLayout root,
                                   TextView schemeDesc, ImageView schemeDetailsImage,
                                   LinearLayout schemeDetailsImageLayout, LinearLayout schemeDownloadLayout,
                                   CheckBox schemeEnrolled, ImageView schemeFav,
                                   RelativeLayout schemeItem, TextView schemeName, TextView schemeValidity,
                                   TextView schemeDetailsTitle, LinearLayout topBar, ImageView viewNoData,
                                   ImageView viewZoom, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.downloadSchemeDetails = downloadSchemeDetails;
        this.root = root;
        this.schemeDesc = schemeDesc;
        this.schemeDetailsImage = schemeDetailsImage;
        this.schemeDetailsImageLayout = schemeDetailsImageLayout;
        this.schemeDownloadLayout = schemeDownloadLayout;
        this.schemeEnrolled = schemeEnrolled;
        this.schemeFav = schemeFav;
        this.schemeItem = schemeItem;
        this.schemeName = schemeName;
        this.schemeValidity = schemeValidity;
        this.schemeDetailsTitle = schemeDetailsTitle;
        this.topBar = topBar;
        this.viewNoData = viewNoData;
        this.viewZoom = viewZoom;
        this.webView = webView;
    }
}
