/*
 * Keeps final references to the views of a search screen. These are the top bar with search field,
 * icon, close and cancel areas; a comparison area with an add-model text; recent searches and a
 * category list; the result list with a default item row; and a no-products text and loading
 * progress bar. Subclasses find the twenty-three views and pass them to the protected constructor,
 * which assigns each to its field once the base class is ready. Screen code then reads and changes
 * these views directly, because this binding declares no variables.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchBinding extends ViewDataBinding {

    public final TextView addModel;

    public final RelativeLayout cancelLayout;

    public final TextView categoriesText;

    public final ListView categoryList;

    public final RelativeLayout closeLayout;

    public final ImageView closeSearchPage;

    public final LinearLayout comparisonLayout;

    public final TextView comparison;

    public final LinearLayout defaultItemLayout;

    public final TextView defaultSearchText;

    public final View dividerLine;

    public final ImageView icSearch;

    public final View line;

    public final AppCompatTextView noProductsText;

    public final RelativeLayout recentSearch;

    public final RecyclerView recentSearchList;

    public final TextView recentSearchText;

    public final RecyclerView searchList;

    /**
     * androidx ContentLoadingProgressBar, whose show and hide calls apply a minimum delay and
     * display time rather than switching at once.
     */
    public final ContentLoadingProgressBar searchProductsProgress;

    public final RelativeLayout searchResultList;

    public final ImageView searchSelected;

    /**
     * The only editable view in this binding.
     */
    public final EditText searchText;

    public final RelativeLayout topBar;

    /**
     * Twenty-three views arrive in field order; many share TextView, ImageView or RelativeLayout
     * types, so a swapped pair compiles and wires the wrong view.
     */
    protected SearchBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                            TextView addModel, RelativeLayout cancelLayout,
                            TextView categoriesText, ListView categoryList,
                            RelativeLayout closeLayout, ImageView closeSearchPage,
                            LinearLayout comparisonLayout, TextView comparison,
                            LinearLayout defaultItemLayout, TextView defaultSearchText,
                            View dividerLine, ImageView icSearch, View line,
                            AppCompatTextView noProductsText, RelativeLayout recentSearch,
                            RecyclerView recentSearchList, TextView recentSearchText,
                            RecyclerView searchList,
                            ContentLoadingProgressBar searchProductsProgress,
                            RelativeLayout searchResultList, ImageView searchSelected,
                            EditText searchText, RelativeLayout topBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addModel = addModel;
        this.cancelLayout = cancelLayout;
        this.categoriesText = categoriesText;
        this.categoryList = categoryList;
        this.closeLayout = closeLayout;
        this.closeSearchPage = closeSearchPage;
        this.comparisonLayout = comparisonLayout;
        this.comparison = comparison;
        this.defaultItemLayout = defaultItemLayout;
        this.defaultSearchText = defaultSearchText;
        this.dividerLine = dividerLine;
        this.icSearch = icSearch;
        this.line = line;
        this.noProductsText = noProductsText;
        this.recentSearch = recentSearch;
        this.recentSearchList = recentSearchList;
        this.recentSearchText = recentSearchText;
        this.searchList = searchList;
        this.searchProductsProgress = searchProductsProgress;
        this.searchResultList = searchResultList;
        this.searchSelected = searchSelected;
        this.searchText = searchText;
        this.topBar = topBar;
    }
}
