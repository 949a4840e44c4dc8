/*
 * Declares typed, public final references to the views of a filter panel. These cover header and
 * footer text, a RecyclerView list, price, category, rating, size and color sections, two
 * CrystalSeekbar controls, a progress FrameLayout and a CardView. The constructor first passes the
 * binding component, root view and observed-field count up to ViewDataBinding. It then stores each
 * of the 48 views it receives in the field of the same name. Nothing in this class reads or
 * changes the views; code that holds an instance works with the fields directly.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.app.mydukan.customView.CrystalSeekbar;
import org.app.mydukan.customView.FontAwesomeTextView;

/**
 * Holds no layout variables or binding logic of its own, only the view fields and the constructor
 * that fills them.
 */
public abstract class AbstractFilterPanelBinding extends ViewDataBinding {

    /**
     * Every field is assigned exactly once in the constructor and, being final, can't be pointed
     * at another view later. If a view is replaced in the hierarchy at runtime, the field still
     * refers to the old one.
     */
    public final TextView primaryLabel;
    public final TextView secondaryLabel;
    public final LinearLayout headerLayout;
    public final TextView titleText;
    /**
     * Declared with the custom FontAwesomeTextView type, so callers get that type directly without
     * a cast. The same holds for priceIcon, categoryIcon, clearIcon and applyIcon.
     */
    public final FontAwesomeTextView primaryIcon;
    public final LinearLayout contentLayout;
    public final TextView valueText;
    public final TextView subValueText;
    public final LinearLayout footerLayout;
    public final LinearLayout actionLayout;
    /**
     * The only list view in the panel. No adapter or layout manager is attached here, and a
     * RecyclerView shows no rows until the caller provides both.
     */
    public final RecyclerView itemList;
    public final LinearLayout filterLayout;
    public final LinearLayout sortLayout;
    public final LinearLayout rangeLayout;
    public final TextView minValueText;
    public final TextView maxValueText;
    public final LinearLayout priceLayout;
    public final FontAwesomeTextView priceIcon;
    public final TextView minPriceText;
    public final TextView maxPriceText;
    public final LinearLayout categoryLayout;
    public final FontAwesomeTextView categoryIcon;
    public final TextView categoryText;
    public final TextView categoryValueText;
    public final LinearLayout locationLayout;
    /**
     * The only FrameLayout among the fields; its content and visibility are left to the caller.
     */
    public final FrameLayout progressFrame;
    public final TextView rangeStartText;
    public final TextView rangeEndText;
    /**
     * The two CrystalSeekbar fields are independent views. Nothing in this class links their
     * values, so any rule such as minimum not above maximum must be kept by the code that listens
     * to them.
     */
    public final CrystalSeekbar minSeekbar;
    public final CrystalSeekbar maxSeekbar;
    public final CardView filterCard;
    public final LinearLayout ratingLayout;
    public final TextView ratingText;
    public final LinearLayout sizeLayout;
    public final TextView sizeMinText;
    public final TextView sizeMaxText;
    public final LinearLayout colorLayout;
    public final TextView colorText;
    /**
     * Both icon fields are plain views here; no click listener is set in this class, so any action
     * on them has to be attached by the caller.
     */
    public final FontAwesomeTextView clearIcon;
    public final FontAwesomeTextView applyIcon;
    /**
     * These three text views receive their text from the caller; this class has no binding
     * expressions that write to them.
     */
    public final TextView resultCountText;
    public final TextView resultCaptionText;
    public final TextView resultLabelText;
    public final LinearLayout sliderLayout;
    public final TextView sliderText;
    public final LinearLayout bottomLayout;
    public final TextView footerStartText;
    public final TextView footerEndText;
    /**
     * Takes 48 views in exactly the order the fields are declared. Many neighbouring parameters
     * share a type, for example long runs of TextView and LinearLayout. A call with two of them
     * swapped still compiles but silently wires the wrong view into a field. Nothing is
     * null-checked, so a view missing from the layout yields a null field that fails only when
     * first used.
     */
    protected AbstractFilterPanelBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.TextView primaryLabel, android.widget.TextView secondaryLabel, android.widget.LinearLayout headerLayout, android.widget.TextView titleText, org.app.mydukan.customView.FontAwesomeTextView primaryIcon, android.widget.LinearLayout contentLayout, android.widget.TextView valueText, android.widget.TextView subValueText, android.widget.LinearLayout footerLayout, android.widget.LinearLayout actionLayout, androidx.recyclerview.widget.RecyclerView itemList, android.widget.LinearLayout filterLayout, android.widget.LinearLayout sortLayout, android.widget.LinearLayout rangeLayout, android.widget.TextView minValueText, android.widget.TextView maxValueText, android.widget.LinearLayout priceLayout, org.app.mydukan.customView.FontAwesomeTextView priceIcon, android.widget.TextView minPriceText, android.widget.TextView maxPriceText, android.widget.LinearLayout categoryLayout, org.app.mydukan.customView.FontAwesomeTextView categoryIcon, android.widget.TextView categoryText, android.widget.TextView categoryValueText, android.widget.LinearLayout locationLayout, android.widget.FrameLayout progressFrame, android.widget.TextView rangeStartText, android.widget.TextView rangeEndText, org.app.mydukan.customView.CrystalSeekbar minSeekbar, org.app.mydukan.customView.CrystalSeekbar maxSeekbar, androidx.cardview.widget.CardView filterCard, android.widget.LinearLayout ratingLayout, android.widget.TextView ratingText, android.widget.LinearLayout sizeLayout, android.widget.TextView sizeMinText, android.widget.TextView sizeMaxText, android.widget.LinearLayout colorLayout, android.widget.TextView colorText, org.app.mydukan.customView.FontAwesomeTextView clearIcon, org.app.mydukan.customView.FontAwesomeTextView applyIcon, android.widget.TextView resultCountText, android.widget.TextView resultCaptionText, android.widget.TextView resultLabelText, android.widget.LinearLayout sliderLayout, android.widget.TextView sliderText, android.widget.LinearLayout bottomLayout, android.widget.TextView footerStartText, android.widget.TextView footerEndText) {
        // Java requires this call before any field assignment. ViewDataBinding uses
        // localFieldCount to size the table of objects it observes for changes.
        super(bindingComponent, root, localFieldCount);
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.primaryIcon = primaryIcon;
        this.contentLayout = contentLayout;
        this.valueText = valueText;
        this.subValueText = subValueText;
        this.footerLayout = footerLayout;
        this.actionLayout = actionLayout;
        this.itemList = itemList;
        this.filterLayout = filterLayout;
        this.sortLayout = sortLayout;
        this.rangeLayout = rangeLayout;
        this.minValueText = minValueText;
        this.maxValueText = maxValueText;
        this.priceLayout = priceLayout;
        this.priceIcon = priceIcon;
        this.minPriceText = minPriceText;
        this.maxPriceText = maxPriceText;
        this.categoryLayout = categoryLayout;
        this.categoryIcon = categoryIcon;
        this.categoryText = categoryText;
        this.categoryValueText = categoryValueText;
        this.locationLayout = locationLayout;
        this.progressFrame = progressFrame;
        this.rangeStartText = rangeStartText;
        this.rangeEndText = rangeEndText;
        this.minSeekbar = minSeekbar;
        this.maxSeekbar = maxSeekbar;
        this.filterCard = filterCard;
        this.ratingLayout = ratingLayout;
        this.ratingText = ratingText;
        this.sizeLayout = sizeLayout;
        this.sizeMinText = sizeMinText;
        this.sizeMaxText = sizeMaxText;
        this.colorLayout = colorLayout;
        this.colorText = colorText;
        this.clearIcon = clearIcon;
        this.applyIcon = applyIcon;
        this.resultCountText = resultCountText;
        this.resultCaptionText = resultCaptionText;
        this.resultLabelText = resultLabelText;
        this.sliderLayout = sliderLayout;
        this.sliderText = sliderText;
        this.bottomLayout = bottomLayout;
        this.footerStartText = footerStartText;
        this.footerEndText = footerEndText;
    }

}
