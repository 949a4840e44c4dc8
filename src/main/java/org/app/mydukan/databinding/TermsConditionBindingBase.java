/*
 * Holds the terms screen's six views as public final fields, set once by the constructor;
 * TermsConditionBinding supplies them from its mapped slots, and nothing here reads them.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TermsConditionBindingBase extends ViewDataBinding {
    /**
     * Filled from R.id.accept (slot 6); decline comes from R.id.decline (slot 5), and both are
     * text views.
     */
    public final AppCompatTextView accept;

    public final AppCompatTextView decline;

    /**
     * Filled from R.id.disclaimer_text (slot 4).
     */
    public final AppCompatTextView disclaimerText;

    /**
     * Spinner filled from R.id.spinner_language (slot 3).
     */
    public final Spinner languageSpinner;

    /**
     * Filled from R.id.tc_icon (slot 1); tcTitle comes from R.id.tc_title (slot 2).
     */
    public final AppCompatImageView tcIcon;

    public final AppCompatTextView tcTitle;

    /**
     * Four parameters are AppCompatTextView, so swapping two still compiles but fills the wrong
     * fields.
     */
    protected TermsConditionBindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView accept, AppCompatTextView decline, AppCompatTextView disclaimerText,
            Spinner languageSpinner, AppCompatImageView tcIcon, AppCompatTextView tcTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accept = accept;
        this.decline = decline;
        this.disclaimerText = disclaimerText;
        this.languageSpinner = languageSpinner;
        this.tcIcon = tcIcon;
        this.tcTitle = tcTitle;
    }
}
