/*
 * Holds final references to a three-choice feedback panel. Each of the true, false and not-sure
 * choices has a container, an icon, a count text, an option label and a checkbox, all inside one
 * outer container. A subclass finds the views and passes them in once.
 */
package org.app.mydukan.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Fields form three parallel groups, as PostFeedbackBindingImpl pairs them: first with true,
 * second with false and third with notSure.
 */
public abstract class PostFeedbackBinding extends ViewDataBinding {

    public final AppCompatTextView falseCount;
    public final AppCompatCheckBox secondOption;
    public final ConstraintLayout falseFeedbackLayout;
    public final AppCompatImageView falseFeedbackIcon;
    public final AppCompatTextView secondOptionLabel;
    public final AppCompatTextView notSureCount;
    public final AppCompatCheckBox thirdOption;
    public final ConstraintLayout notSureFeedbackLayout;
    public final AppCompatImageView notSureFeedbackIcon;
    public final AppCompatTextView thirdOptionLabel;
    public final ConstraintLayout feedbackContainer;
    public final AppCompatTextView trueCount;
    public final AppCompatCheckBox firstOption;
    public final ConstraintLayout trueFeedbackLayout;
    public final AppCompatImageView trueFeedbackIcon;
    public final AppCompatTextView firstOptionLabel;

    protected PostFeedbackBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
                , AppCompatTextView falseCount, AppCompatCheckBox secondOption
                , ConstraintLayout falseFeedbackLayout, AppCompatImageView falseFeedbackIcon
                , AppCompatTextView secondOptionLabel, AppCompatTextView notSureCount
                , AppCompatCheckBox thirdOption, ConstraintLayout notSureFeedbackLayout
                , AppCompatImageView notSureFeedbackIcon, AppCompatTextView thirdOptionLabel
                , ConstraintLayout feedbackContainer, AppCompatTextView trueCount
                , AppCompatCheckBox firstOption, ConstraintLayout trueFeedbackLayout
                , AppCompatImageView trueFeedbackIcon, AppCompatTextView firstOptionLabel) {
        // Parameters do not follow the field groups. A subclass must pass views in exactly this
        // order, since each is stored without checks.
        super(bindingComponent, root, localFieldCount);
        this.falseCount = falseCount;
        this.secondOption = secondOption;
        this.falseFeedbackLayout = falseFeedbackLayout;
        this.falseFeedbackIcon = falseFeedbackIcon;
        this.secondOptionLabel = secondOptionLabel;
        this.notSureCount = notSureCount;
        this.thirdOption = thirdOption;
        this.notSureFeedbackLayout = notSureFeedbackLayout;
        this.notSureFeedbackIcon = notSureFeedbackIcon;
        this.thirdOptionLabel = thirdOptionLabel;
        this.feedbackContainer = feedbackContainer;
        this.trueCount = trueCount;
        this.firstOption = firstOption;
        this.trueFeedbackLayout = trueFeedbackLayout;
        this.trueFeedbackIcon = trueFeedbackIcon;
        this.firstOptionLabel = firstOptionLabel;
    }

}
