/*
 * Holds 29 views of a form layout as public final fields. They are four images, a toggle button,
 * eleven text views, two edit fields, five linear containers, three plain dividers, two
 * RecyclerViews and a footer RelativeLayout. A concrete subclass locates the views and passes them
 * through the protected constructor, which assigns each one to its field once. The class keeps no
 * other state and has no binding logic of its own.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FilterFormBaseBinding extends ViewDataBinding {

    /**
     * Four fields share the AppCompatImageView type (leadingImage, trailingImage, actionIcon1,
     * actionIcon2). If two of them are passed in swapped positions, the compiler cannot catch it.
     */
    public final AppCompatImageView leadingImage;
    /**
     * This class neither reads nor writes the toggle button's checked state.
     */
    public final ToggleButton toggleButton;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView captionText;
    public final AppCompatImageView trailingImage;
    public final AppCompatEditText primaryInput;
    public final AppCompatEditText secondaryInput;
    /**
     * The five LinearLayout containers are held only as references; nothing here changes their
     * children.
     */
    public final LinearLayout container1;
    public final LinearLayout container2;
    public final LinearLayout container3;
    public final LinearLayout container4;
    public final LinearLayout container5;
    /**
     * The three divider fields are typed as plain View, so any view type is accepted for them.
     */
    public final View divider1;
    public final AppCompatImageView actionIcon1;
    public final AppCompatTextView actionText1;
    public final AppCompatImageView actionIcon2;
    /**
     * This class sets no adapter or layout manager on either RecyclerView.
     */
    public final RecyclerView listOne;
    public final RecyclerView listTwo;
    public final RelativeLayout footerLayout;
    /**
     * Seven label text views of the same type follow one another, so only their position in the
     * constructor call decides which view each field gets.
     */
    public final AppCompatTextView labelText1;
    public final AppCompatTextView labelText2;
    public final AppCompatTextView labelText3;
    public final AppCompatTextView labelText4;
    public final AppCompatTextView labelText5;
    public final AppCompatTextView labelText6;
    public final AppCompatTextView labelText7;
    public final View divider2;
    public final View divider3;

    /**
     * Parameters arrive in the declared field order. localFieldCount goes straight to
     * ViewDataBinding, where it sizes the table of observed fields that the base class keeps.
     */
    protected FilterFormBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , androidx.appcompat.widget.AppCompatImageView leadingImage
            , android.widget.ToggleButton toggleButton
            , androidx.appcompat.widget.AppCompatTextView titleText
            , androidx.appcompat.widget.AppCompatTextView subtitleText
            , androidx.appcompat.widget.AppCompatTextView captionText
            , androidx.appcompat.widget.AppCompatImageView trailingImage
            , androidx.appcompat.widget.AppCompatEditText primaryInput
            , androidx.appcompat.widget.AppCompatEditText secondaryInput
            , android.widget.LinearLayout container1
            , android.widget.LinearLayout container2
            , android.widget.LinearLayout container3
            , android.widget.LinearLayout container4
            , android.widget.LinearLayout container5
            , android.view.View divider1
            , androidx.appcompat.widget.AppCompatImageView actionIcon1
            , androidx.appcompat.widget.AppCompatTextView actionText1
            , androidx.appcompat.widget.AppCompatImageView actionIcon2
            , androidx.recyclerview.widget.RecyclerView listOne
            , androidx.recyclerview.widget.RecyclerView listTwo
            , android.widget.RelativeLayout footerLayout
            , androidx.appcompat.widget.AppCompatTextView labelText1
            , androidx.appcompat.widget.AppCompatTextView labelText2
            , androidx.appcompat.widget.AppCompatTextView labelText3
            , androidx.appcompat.widget.AppCompatTextView labelText4
            , androidx.appcompat.widget.AppCompatTextView labelText5
            , androidx.appcompat.widget.AppCompatTextView labelText6
            , androidx.appcompat.widget.AppCompatTextView labelText7
            , android.view.View divider2
            , android.view.View divider3
    ) {
        super(bindingComponent, root, localFieldCount);
        this.leadingImage = leadingImage;
        this.toggleButton = toggleButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.trailingImage = trailingImage;
        this.primaryInput = primaryInput;
        this.secondaryInput = secondaryInput;
        this.container1 = container1;
        this.container2 = container2;
        this.container3 = container3;
        this.container4 = container4;
        this.container5 = container5;
        this.divider1 = divider1;
        this.actionIcon1 = actionIcon1;
        this.actionText1 = actionText1;
        this.actionIcon2 = actionIcon2;
        this.listOne = listOne;
        this.listTwo = listTwo;
        this.footerLayout = footerLayout;
        this.labelText1 = labelText1;
        this.labelText2 = labelText2;
        this.labelText3 = labelText3;
        this.labelText4 = labelText4;
        this.labelText5 = labelText5;
        this.labelText6 = labelText6;
        this.labelText7 = labelText7;
        this.divider2 = divider2;
        this.divider3 = divider3;
    }

}
