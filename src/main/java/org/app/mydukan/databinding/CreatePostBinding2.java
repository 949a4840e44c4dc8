/*
 * Holds final references to the views of a post and price list preview layout. It includes a
 * category row with two selection markers, six colour texts, a brand list, a scroll container,
 * checkbox views and a nested binding for an included post feed item. A subclass supplies every
 * reference in constructor order, and each one is stored once, so all are fixed for the binding's
 * lifetime.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for the price list preview: the post preview and its selections.
 */
public abstract class CreatePostBinding2 extends ViewDataBinding {
    public final TextView accessories;

    /**
     * Plain View rather than a TextView; it pairs with accessories as its selection marker.
     */
    public final View accessoriesSelection;

    public final LinearLayout backArrow;

    /**
     * RecyclerView whose adapter is set by callers.
     */
    public final RecyclerView brandRv;

    /**
     * A nested binding for an included layout, not a View; its own fields reach the views inside
     * it.
     */
    public final PostFeedBindingBase networkPostItem;

    public final RelativeLayout checkbox;

    /**
     * Six separate colour texts, color1 to color6, each its own view.
     */
    public final TextView color1;

    public final TextView color2;

    public final TextView color3;

    public final TextView color4;

    public final TextView color5;

    public final TextView color6;

    /**
     * The scroll container around the preview content.
     */
    public final ScrollView createPostScroll;

    public final ImageView editBtn;

    public final LinearLayout lyCategory;

    public final TextView mobile;

    /**
     * Plain View paired with mobile in the same way as accessoriesSelection.
     */
    public final View mobileSelection;

    /**
     * The root LinearLayout, kept as a field like any other view.
     */
    public final LinearLayout rootLayout;

    public final TextView postCondition;

    public final LinearLayout postPriceList;

    /**
     * selectCheckbox is a RelativeLayout while unselectCheckbox is an ImageView, so they cannot be
     * swapped in code that casts them.
     */
    public final RelativeLayout selectCheckbox;

    public final ImageView unselectCheckbox;

    public final TextView validDate;

    /**
     * Container for the selection views; checkbox is a separate RelativeLayout.
     */
    public final LinearLayout viewSelection;

    protected CreatePostBinding2(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            TextView accessories,
            View accessoriesSelection,
            LinearLayout backArrow,
            RecyclerView brandRv,
            PostFeedBindingBase networkPostItem,
            RelativeLayout checkbox,
            TextView color1,
            TextView color2,
            TextView color3,
            TextView color4,
            TextView color5,
            TextView color6,
            ScrollView createPostScroll,
            ImageView editBtn,
            LinearLayout lyCategory,
            TextView mobile,
            View mobileSelection,
            LinearLayout rootLayout,
            TextView postCondition,
            LinearLayout postPriceList,
            RelativeLayout selectCheckbox,
            ImageView unselectCheckbox,
            TextView validDate,
            LinearLayout viewSelection) {
        // _localFieldCount sets how many observable fields the base tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.accessories = accessories;
        this.accessoriesSelection = accessoriesSelection;
        this.backArrow = backArrow;
        this.brandRv = brandRv;
        this.networkPostItem = networkPostItem;
        this.checkbox = checkbox;
        this.color1 = color1;
        this.color2 = color2;
        this.color3 = color3;
        this.color4 = color4;
        this.color5 = color5;
        this.color6 = color6;
        this.createPostScroll = createPostScroll;
        this.editBtn = editBtn;
        this.lyCategory = lyCategory;
        this.mobile = mobile;
        this.mobileSelection = mobileSelection;
        this.rootLayout = rootLayout;
        this.postCondition = postCondition;
        this.postPriceList = postPriceList;
        this.selectCheckbox = selectCheckbox;
        this.unselectCheckbox = unselectCheckbox;
        this.validDate = validDate;
        this.viewSelection = viewSelection;
    }
}
