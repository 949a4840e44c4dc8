/*
 * Holds references to an empty-state layout: an icon text view, two text views, a frame container
 * and five linear layouts. All of them are assigned once in the constructor, and no observable
 * data or rebinding logic is defined here.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.customView.FontAwesomeTextView;

public abstract class AbstractEmptyStateBinding extends ViewDataBinding {

    public final FontAwesomeTextView fontIcon;

    public final LinearLayout layoutOne;

    public final FrameLayout frameContainer;

    public final LinearLayout layoutFive;

    public final LinearLayout layoutFour;

    public final LinearLayout layoutThree;

    public final LinearLayout layoutTwo;

    public final TextView textOne;

    public final TextView textTwo;

    /**
     * The parameters come in a different order from the field declarations, with textOne and
     * textTwo placed before layoutTwo to layoutFive. Five parameters are LinearLayout, so a call
     * that follows the field order instead still compiles and binds the wrong containers.
     */
    protected AbstractEmptyStateBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , FontAwesomeTextView fontIcon
        , LinearLayout layoutOne
        , FrameLayout frameContainer
        , TextView textOne
        , TextView textTwo
        , LinearLayout layoutTwo
        , LinearLayout layoutThree
        , LinearLayout layoutFour
        , LinearLayout layoutFive
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fontIcon = fontIcon;
        this.layoutOne = layoutOne;
        this.frameContainer = frameContainer;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.layoutFour = layoutFour;
        this.layoutFive = layoutFive;
    }
}
