/*
 * Holds thirty-two views of a layout as public final fields, ranging from buttons and tabs to
 * paired EditText inputs and two TableLayouts, so callers can use them without lookups. The
 * constructor only stores what PriceSchemesBindingImpl passes after casting its mapped slots.
 * Several fields come from ids with different names, noted below.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PriceSchemesBinding extends ViewDataBinding {
    /**
     * From R.id.add_more_models, slot 19; addSchemesButton below comes from R.id.addMoreSchemes,
     * slot 31.
     */
    public final TextView addModelsButton;
    public final TextView addSchemesButton;
    public final ImageView backButton;
    /**
     * From R.id.checked, slot 15; removeSchemesButton comes from R.id.uncheck, slot 16.
     */
    public final RelativeLayout addRowButton;
    /**
     * From R.id.composeToggleVisibilityButton, slot 4.
     */
    public final ImageButton visibilityIcon;
    public final EditText end;
    public final EditText end1;
    /**
     * From R.id.heading, slot 3.
     */
    public final TextView headerTitle;
    /**
     * From R.id.model_scheme, slot 14, while valueSchemeTab comes from R.id.overall_scheme, slot
     * 13.
     */
    public final TextView quantitySchemeTab;
    /**
     * From R.id.model_scheme_layout, slot 18.
     */
    public final RelativeLayout modelListLabel;
    public final EditText modelValue;
    public final EditText modelValue1;
    /**
     * From R.id.no_of_models, slot 20.
     */
    public final TextView modelsCount;
    public final TextView valueSchemeTab;
    /**
     * Slot 0, the root of the tree; the implementation clears its tag after mapping.
     */
    public final LinearLayout rootLayout;
    /**
     * The four condition options map out of name order: Two from R.id.post_condition_like, One
     * from post_condition_new, Three from post_condition_old, and Four from
     * post_condition_refurbished.
     */
    public final TextView conditionOptionTwo;
    public final TextView conditionOptionOne;
    public final TextView conditionOptionThree;
    public final TextView conditionOptionFour;
    public final RecyclerView conditionRecycler;
    /**
     * From R.id.price_list_share, slot 5.
     */
    public final TextView postButton;
    public final TableLayout priceListTable;
    public final TableLayout schemeTable;
    /**
     * A RecyclerView from R.id.schemes_heading, slot 21.
     */
    public final RecyclerView modelList;
    public final LinearLayout schemeLayout;
    /**
     * From R.id.schemes_visibility_layout, slot 12; schemeLayout above comes from
     * R.id.schemes_layout, slot 17.
     */
    public final LinearLayout infoLayout;
    public final EditText start;
    public final EditText start1;
    public final LinearLayout topBar;
    public final ImageView removeSchemesButton;
    public final EditText valueAfter;
    public final EditText valueAfter1;

    protected PriceSchemesBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView addModelsButton, TextView addSchemesButton, ImageView backButton, RelativeLayout addRowButton, ImageButton visibilityIcon, EditText end, EditText end1, TextView headerTitle, TextView quantitySchemeTab, RelativeLayout modelListLabel, EditText modelValue, EditText modelValue1, TextView modelsCount, TextView valueSchemeTab, LinearLayout rootLayout, TextView conditionOptionTwo, TextView conditionOptionOne, TextView conditionOptionThree, TextView conditionOptionFour, RecyclerView conditionRecycler, TextView postButton, TableLayout priceListTable, TableLayout schemeTable, RecyclerView modelList, LinearLayout schemeLayout, LinearLayout infoLayout, EditText start, EditText start1, LinearLayout topBar, ImageView removeSchemesButton, EditText valueAfter, EditText valueAfter1) {
        super(bindingComponent, root, localFieldCount);
        this.addModelsButton = addModelsButton;
        this.addSchemesButton = addSchemesButton;
        this.backButton = backButton;
        this.addRowButton = addRowButton;
        this.visibilityIcon = visibilityIcon;
        this.end = end;
        this.end1 = end1;
        this.headerTitle = headerTitle;
        this.quantitySchemeTab = quantitySchemeTab;
        this.modelListLabel = modelListLabel;
        this.modelValue = modelValue;
        this.modelValue1 = modelValue1;
        this.modelsCount = modelsCount;
        this.valueSchemeTab = valueSchemeTab;
        this.rootLayout = rootLayout;
        this.conditionOptionTwo = conditionOptionTwo;
        this.conditionOptionOne = conditionOptionOne;
        this.conditionOptionThree = conditionOptionThree;
        this.conditionOptionFour = conditionOptionFour;
        this.conditionRecycler = conditionRecycler;
        this.postButton = postButton;
        this.priceListTable = priceListTable;
        this.schemeTable = schemeTable;
        this.modelList = modelList;
        this.schemeLayout = schemeLayout;
        this.infoLayout = infoLayout;
        this.start = start;
        this.start1 = start1;
        this.topBar = topBar;
        this.removeSchemesButton = removeSchemesButton;
        this.valueAfter = valueAfter;
        this.valueAfter1 = valueAfter1;
    }
}
