/*
 * Holds final references to the views of the scheme details screen. These are the top bar with
 * back button and title; name, description and validity texts; an enrolled check box, a favourite
 * image, and a download button and layout; an image area, a web view, and the image views
 * noDataLayout and viewFullScheme. Unlike most bindings here, the root linear layout is a public
 * field too, so callers reach the root through rootLayout. The protected constructor only stores
 * each argument after the base class is set up.
 */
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

public abstract class SchemeDetailsBinding extends ViewDataBinding {

    public final ImageView back;

    public final Button downloadSchemeDetails;

    /**
     * Root view of the layout, stored like any other view; SchemeDetailsBindingImpl relies on it
     * being set before it clears the root's tag.
     */
    public final LinearLayout rootLayout;

    public final TextView schemeDescription;

    public final ImageView schemeImage;

    public final LinearLayout imageContainer;

    public final LinearLayout schemeDownloadLayout;

    public final CheckBox schemeEnrolled;

    public final ImageView favButton;

    public final RelativeLayout schemeContentLayout;

    public final TextView schemeName;

    public final TextView schemeValidity;

    public final TextView schemeDetailsTitle;

    public final LinearLayout topBar;

    public final ImageView noDataLayout;

    public final ImageView viewFullScheme;

    public final WebView schemeWebView;

    /**
     * Seventeen views are passed in a fixed order that each caller must match exactly, since many
     * share types and a swapped pair would still compile.
     */
    protected SchemeDetailsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                   ImageView back, Button downloadSchemeDetails, LinearLayout rootLayout,
                                   TextView schemeDescription, ImageView schemeImage,
                                   LinearLayout imageContainer, LinearLayout schemeDownloadLayout,
                                   CheckBox schemeEnrolled, ImageView favButton,
                                   RelativeLayout schemeContentLayout, TextView schemeName, TextView schemeValidity,
                                   TextView schemeDetailsTitle, LinearLayout topBar, ImageView noDataLayout,
                                   ImageView viewFullScheme, WebView schemeWebView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.downloadSchemeDetails = downloadSchemeDetails;
        this.rootLayout = rootLayout;
        this.schemeDescription = schemeDescription;
        this.schemeImage = schemeImage;
        this.imageContainer = imageContainer;
        this.schemeDownloadLayout = schemeDownloadLayout;
        this.schemeEnrolled = schemeEnrolled;
        this.favButton = favButton;
        this.schemeContentLayout = schemeContentLayout;
        this.schemeName = schemeName;
        this.schemeValidity = schemeValidity;
        this.schemeDetailsTitle = schemeDetailsTitle;
        this.topBar = topBar;
        this.noDataLayout = noDataLayout;
        this.viewFullScheme = viewFullScheme;
        this.schemeWebView = schemeWebView;
    }
}
