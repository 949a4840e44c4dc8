package org.app.mydukan.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the true, false and not-sure feedback block. Each option has a layout, icon, count,
 * title and checkbox.
 */
public abstract class PostFeedbackBinding extends ViewDataBinding {

    public final AppCompatTextView falseFeedbackCount;
    public final AppCompatCheckBox falseFeedbackCheckBox;
    public final ConstraintLayout falseFeedbackLayout;
    public final AppCompatImageView falseFeedbackIcon;
    public final AppCompatTextView falseFeedbackTitle;
    public final AppCompatTextView notSureFeedbackCount;
    public final AppCompatCheckBox notSureFeedbackCheckBox;
    public final ConstraintLayout notSureFeedbackLayout;
    public final AppCompatImageView notSureFeedbackIcon;
    public final AppCompatTextView notSureFeedbackTitle;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView trueFeedbackCount;
    public final AppCompatCheckBox trueFeedbackCheckBox;
    public final ConstraintLayout trueFeedbackLayout;
    public final AppCompatImageView trueFeedbackIcon;
    public final AppCompatTextView trueFeedbackTitle;

    /**
     * Sixteen views are passed positionally. Many share a type, such as five text views and three
     * checkboxes, so a wrong order still compiles and connects the wrong views.
     */
    protected PostFeedbackBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
                , AppCompatTextView falseFeedbackCount, AppCompatCheckBox falseFeedbackCheckBox
                , ConstraintLayout falseFeedbackLayout, AppCompatImageView falseFeedbackIcon
                , AppCompatTextView falseFeedbackTitle, AppCompatTextView notSureFeedbackCount
                , AppCompatCheckBox notSureFeedbackCheckBox, ConstraintLayout notSureFeedbackLayout
                , AppCompatImageView notSureFeedbackIcon, AppCompatTextView notSureFeedbackTitle
                , ConstraintLayout rootLayout, AppCompatTextView trueFeedbackCount
                , AppCompatCheckBox trueFeedbackCheckBox, ConstraintLayout trueFeedbackLayout
                , AppCompatImageView trueFeedbackIcon, AppCompatTextView trueFeedbackTitle) {
        super(bindingComponent, root, localFieldCount);
        this.falseFeedbackCount = falseFeedbackCount;
        this.falseFeedbackCheckBox = falseFeedbackCheckBox;
        this.falseFeedbackLayout = falseFeedbackLayout;
        this.falseFeedbackIcon = falseFeedbackIcon;
        this.falseFeedbackTitle = falseFeedbackTitle;
        this.notSureFeedbackCount = notSureFeedbackCount;
        this.notSureFeedbackCheckBox = notSureFeedbackCheckBox;
        this.notSureFeedbackLayout = notSureFeedbackLayout;
        this.notSureFeedbackIcon = notSureFeedbackIcon;
        this.notSureFeedbackTitle = notSureFeedbackTitle;
        this.rootLayout = rootLayout;
        this.trueFeedbackCount = trueFeedbackCount;
        this.trueFeedbackCheckBox = trueFeedbackCheckBox;
        this.trueFeedbackLayout = trueFeedbackLayout;
        this.trueFeedbackIcon = trueFeedbackIcon;
        this.trueFeedbackTitle = trueFeedbackTitle;
    }

}
