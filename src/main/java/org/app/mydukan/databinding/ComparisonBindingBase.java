/*
 * Holds public final references to every named view of the comparison layout, so callers can reach
 * them without findViewById. A subclass casts each mapped view and hands it to the constructor,
 * which only stores it; nothing here reads or changes the views. The field names come in left and
 * right pairs: a mobile image, a series name and a change text per side, then DP, MOP and MRP rows
 * and two dealer rows, plus two center images.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so instances come from a subclass such as ComparisonBinding that supplies the views.
 * It adds no behaviour beyond ViewDataBinding apart from these stored fields.
 */
public abstract class ComparisonBindingBase extends ViewDataBinding {

    /**
     * centerCircle and centerReverse are the images from slots 3 and 4 of ComparisonBinding's
     * mapping, and nothing here sets their content.
     */
    @NonNull
    public final ImageView centerCircle;
    @NonNull
    public final ImageView centerReverse;
    /**
     * Container from slot 1 (R.id.comparison_layout).
     */
    @NonNull
    public final LinearLayout comparisonLayout;
    /**
     * dealerLayout1, dealerLayout2, dpLayout, mopLayout and mrpLayout are LinearLayout containers.
     * Changing a container's visibility affects everything inside it as one unit.
     */
    @NonNull
    public final LinearLayout dealerLayout1;
    @NonNull
    public final LinearLayout dealerLayout2;
    @NonNull
    public final LinearLayout dpLayout;
    /**
     * leftChange and rightChange are plain TextViews from slots 8 and 10.
     */
    @NonNull
    public final TextView leftChange;
    /**
     * The dealer field names follow their ids rather than one pattern: leftDealer1, leftDealer2,
     * rightDealerLayout1 and rightDealer2 are all LinearLayouts. Search by id when matching them
     * to the layout.
     */
    @NonNull
    public final LinearLayout leftDealer1;
    @NonNull
    public final LinearLayout leftDealer2;
    /**
     * Dealer row 1's name text comes from slot 29 and its rate text from slot 28; row 2 uses slots
     * 37 and 36 on the left.
     */
    @NonNull
    public final TextView leftDealerName1;
    @NonNull
    public final TextView leftDealerName2;
    @NonNull
    public final TextView leftDealerRate1;
    @NonNull
    public final TextView leftDealerRate2;
    /**
     * For each of DP, MOP and MRP, each side has a LinearLayout container and a separate rate
     * TextView. The container cannot take text, so text goes on the rate view.
     */
    @NonNull
    public final LinearLayout leftDp;
    @NonNull
    public final TextView leftDpRate;
    /**
     * leftMobileImage and rightMobileImage come from slots 5 and 6.
     */
    @NonNull
    public final ImageView leftMobileImage;
    @NonNull
    public final LinearLayout leftMop;
    @NonNull
    public final TextView leftMopRate;
    @NonNull
    public final LinearLayout leftMrp;
    @NonNull
    public final TextView leftMrpRate;
    /**
     * This is a TextView from slot 7, distinct from seriesLayout.
     */
    @NonNull
    public final TextView leftSeriesName;
    @NonNull
    public final LinearLayout mopLayout;
    @NonNull
    public final LinearLayout mrpLayout;
    @NonNull
    public final TextView rightChange;
    @NonNull
    public final LinearLayout rightDealer2;
    @NonNull
    public final LinearLayout rightDealerLayout1;
    @NonNull
    public final TextView rightDealerName1;
    @NonNull
    public final TextView rightDealerName2;
    @NonNull
    public final TextView rightDealerRate1;
    @NonNull
    public final TextView rightDealerRate2;
    @NonNull
    public final LinearLayout rightDp;
    @NonNull
    public final TextView rightDpRate;
    @NonNull
    public final ImageView rightMobileImage;
    @NonNull
    public final LinearLayout rightMop;
    @NonNull
    public final TextView rightMopRate;
    @NonNull
    public final LinearLayout rightMrp;
    @NonNull
    public final TextView rightMrpRate;
    @NonNull
    public final TextView rightSeriesName;
    /**
     * This comes from R.id.series_name but is a RelativeLayout, so setText is not available on it;
     * the series TextViews are leftSeriesName and rightSeriesName.
     */
    @NonNull
    public final RelativeLayout seriesLayout;
    /**
     * Typed only as View (slot 30), so only View methods such as visibility and click listeners
     * are available without a cast.
     */
    @NonNull
    public final View viewStoreComparison;

    /**
     * Parameters are in alphabetical order of field name, which is the order ComparisonBinding's
     * super call must follow. Swapping two parameters of the same type would still compile and mix
     * up the fields.
     */
    protected ComparisonBindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , ImageView centerCircle
            , ImageView centerReverse
            , LinearLayout comparisonLayout
            , LinearLayout dealerLayout1
            , LinearLayout dealerLayout2
            , LinearLayout dpLayout
            , TextView leftChange
            , LinearLayout leftDealer1
            , LinearLayout leftDealer2
            , TextView leftDealerName1
            , TextView leftDealerName2
            , TextView leftDealerRate1
            , TextView leftDealerRate2
            , LinearLayout leftDp
            , TextView leftDpRate
            , ImageView leftMobileImage
            , LinearLayout leftMop
            , TextView leftMopRate
            , LinearLayout leftMrp
            , TextView leftMrpRate
            , TextView leftSeriesName
            , LinearLayout mopLayout
            , LinearLayout mrpLayout
            , TextView rightChange
            , LinearLayout rightDealer2
            , LinearLayout rightDealerLayout1
            , TextView rightDealerName1
            , TextView rightDealerName2
            , TextView rightDealerRate1
            , TextView rightDealerRate2
            , LinearLayout rightDp
            , TextView rightDpRate
            , ImageView rightMobileImage
            , LinearLayout rightMop
            , TextView rightMopRate
            , LinearLayout rightMrp
            , TextView rightMrpRate
            , TextView rightSeriesName
            , RelativeLayout seriesLayout
            , View viewStoreComparison
    ) {
        // The superclass receives the root and the local field count before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        // Each argument is stored as given. Nothing checks it against null; the @NonNull
        // annotations only guide tools.
        this.centerCircle = centerCircle;
        this.centerReverse = centerReverse;
        this.comparisonLayout = comparisonLayout;
        this.dealerLayout1 = dealerLayout1;
        this.dealerLayout2 = dealerLayout2;
        this.dpLayout = dpLayout;
        this.leftChange = leftChange;
        this.leftDealer1 = leftDealer1;
        this.leftDealer2 = leftDealer2;
        this.leftDealerName1 = leftDealerName1;
        this.leftDealerName2 = leftDealerName2;
        this.leftDealerRate1 = leftDealerRate1;
        this.leftDealerRate2 = leftDealerRate2;
        this.leftDp = leftDp;
        this.leftDpRate = leftDpRate;
        this.leftMobileImage = leftMobileImage;
        this.leftMop = leftMop;
        this.leftMopRate = leftMopRate;
        this.leftMrp = leftMrp;
        this.leftMrpRate = leftMrpRate;
        this.leftSeriesName = leftSeriesName;
        this.mopLayout = mopLayout;
        this.mrpLayout = mrpLayout;
        this.rightChange = rightChange;
        this.rightDealer2 = rightDealer2;
        this.rightDealerLayout1 = rightDealerLayout1;
        this.rightDealerName1 = rightDealerName1;
        this.rightDealerName2 = rightDealerName2;
        this.rightDealerRate1 = rightDealerRate1;
        this.rightDealerRate2 = rightDealerRate2;
        this.rightDp = rightDp;
        this.rightDpRate = rightDpRate;
        this.rightMobileImage = rightMobileImage;
        this.rightMop = rightMop;
        this.rightMopRate = rightMopRate;
        this.rightMrp = rightMrp;
        this.rightMrpRate = rightMrpRate;
        this.rightSeriesName = rightSeriesName;
        this.seriesLayout = seriesLayout;
        this.viewStoreComparison = viewStoreComparison;
    }

}
