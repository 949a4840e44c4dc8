/*
 * Holds typed references to the views of one large screen layout so callers can use them as public
 * final fields instead of looking each one up by id. The class is abstract and extends
 * ViewDataBinding. A concrete subclass locates the views and passes them all to the protected
 * constructor, which stores each one exactly once. After construction the references cannot
 * change, because every field is final. Apart from what ViewDataBinding itself holds, the class
 * keeps no other state.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * An instance can only come from a concrete subclass, because the class is abstract. That subclass
 * must supply every view argument, in constructor order, together with the binding component and
 * root that the base class needs.
 */
public abstract class HomeLayoutBinding extends ViewDataBinding {
    /**
     * The first five view fields are declared before the constructor and the rest after it. Both
     * groups are assigned in the same constructor and behave the same way.
     */
    public final AppCompatImageView ivPrimaryImage;
    public final AppCompatImageView ivSecondaryImage;
    public final AppCompatImageView ivTertiaryImage;
    public final LinearLayoutCompat llOptions;
    public final NestedScrollView scrollView;

    /**
     * Views are matched to fields only by position. If a subclass swaps two arguments of the same
     * type, such as two AppCompatTextView labels, the code still compiles but each view lands in
     * the other's field. _localFieldCount tells ViewDataBinding how many observable local fields
     * to track.
     */
    protected HomeLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                AppCompatImageView ivPrimaryImage, AppCompatImageView ivSecondaryImage,
                                AppCompatImageView ivTertiaryImage, LinearLayoutCompat llOptions,
                                NestedScrollView scrollView, AppCompatImageView ivHeaderIcon,
                                AppCompatImageView ivAvatarBadge, CircleImageView civProfileImage, CardView cardHeader,
                                View viewDivider, LinearLayout llContentContainer, RelativeLayout rlTopBar,
                                RelativeLayout rlBottomBar, RecyclerView rvFirstList, RecyclerView rvSecondList,
                                RecyclerView rvThirdList, SearchView searchView, CardView cardSearch,
                                AppCompatTextView tvTitle, AppCompatTextView tvSubtitle, AppCompatTextView tvLabelOne,
                                AppCompatTextView tvLabelTwo, AppCompatTextView tvLabelThree,
                                AppCompatTextView tvLabelFour, AppCompatTextView tvLabelFive, AppCompatTextView tvLabelSix,
                                AppCompatTextView tvLabelSeven, AppCompatTextView tvLabelEight, LinearLayoutCompat llFooter,
                                AppCompatTextView tvFooterOne, AppCompatTextView tvFooterTwo, AppCompatTextView tvFooterThree,
                                AppCompatTextView tvFooterFour, LinearLayoutCompat llFooterBar) {
        // The base constructor has to run first, as Java requires, so the root view and binding
        // component are registered before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPrimaryImage = ivPrimaryImage;
        this.ivSecondaryImage = ivSecondaryImage;
        this.ivTertiaryImage = ivTertiaryImage;
        this.llOptions = llOptions;
        this.scrollView = scrollView;
        this.ivHeaderIcon = ivHeaderIcon;
        this.ivAvatarBadge = ivAvatarBadge;
        this.civProfileImage = civProfileImage;
        this.cardHeader = cardHeader;
        this.viewDivider = viewDivider;
        this.llContentContainer = llContentContainer;
        this.rlTopBar = rlTopBar;
        this.rlBottomBar = rlBottomBar;
        this.rvFirstList = rvFirstList;
        this.rvSecondList = rvSecondList;
        this.rvThirdList = rvThirdList;
        this.searchView = searchView;
        this.cardSearch = cardSearch;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvLabelOne = tvLabelOne;
        this.tvLabelTwo = tvLabelTwo;
        this.tvLabelThree = tvLabelThree;
        this.tvLabelFour = tvLabelFour;
        this.tvLabelFive = tvLabelFive;
        this.tvLabelSix = tvLabelSix;
        this.tvLabelSeven = tvLabelSeven;
        this.tvLabelEight = tvLabelEight;
        this.llFooter = llFooter;
        this.tvFooterOne = tvFooterOne;
        this.tvFooterTwo = tvFooterTwo;
        this.tvFooterThree = tvFooterThree;
        this.tvFooterFour = tvFooterFour;
        this.llFooterBar = llFooterBar;
    }

    /**
     * These final fields are declared after the constructor that assigns them. Java allows this
     * because declaration order only matters for field initializers, and none of these fields has
     * one.
     */
    public final AppCompatImageView ivHeaderIcon;
    public final AppCompatImageView ivAvatarBadge;
    public final CircleImageView civProfileImage;
    public final CardView cardHeader;
    public final View viewDivider;
    public final LinearLayout llContentContainer;
    public final RelativeLayout rlTopBar;
    public final RelativeLayout rlBottomBar;
    public final RecyclerView rvFirstList;
    public final RecyclerView rvSecondList;
    public final RecyclerView rvThirdList;
    public final SearchView searchView;
    public final CardView cardSearch;
    public final AppCompatTextView tvTitle;
    public final AppCompatTextView tvSubtitle;
    public final AppCompatTextView tvLabelOne;
    public final AppCompatTextView tvLabelTwo;
    public final AppCompatTextView tvLabelThree;
    public final AppCompatTextView tvLabelFour;
    public final AppCompatTextView tvLabelFive;
    public final AppCompatTextView tvLabelSix;
    public final AppCompatTextView tvLabelSeven;
    public final AppCompatTextView tvLabelEight;
    public final LinearLayoutCompat llFooter;
    public final AppCompatTextView tvFooterOne;
    public final AppCompatTextView tvFooterTwo;
    public final AppCompatTextView tvFooterThree;
    public final AppCompatTextView tvFooterFour;
    public final LinearLayoutCompat llFooterBar;

}
