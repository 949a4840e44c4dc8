/*
 * Holds eighteen views of a search page as public final fields, so callers reach them without id
 * lookups. The views cover a top bar with search field, icon and close controls; recent-search and
 * category lists with their headings; and a results area with a RecyclerView, headings and
 * dividers. A subclass locates each view and passes it in. The constructor forwards the listener
 * count to ViewDataBinding and assigns every field once.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchBinding3 extends ViewDataBinding {

    /**
     * The actual constructor, instantiating the binding.
     *
     * @param bindingComponent The binding component (for dependency injection).
     * @param view             The root view of the layout.
     * @param localFieldCount  The number of fields to hold listeners for.
     */
    protected SearchBinding3(
            DataBindingComponent bindingComponent,
            View view,
            int localFieldCount,
            RelativeLayout cancelContainer,
            TextView categoriesText,
            ListView categoryList,
            RelativeLayout closeContainer,
            ImageView closeSearchPage,
            View dividerLine,
            View dividerRecycler,
            ImageView searchIcon,
            View lineView,
            RelativeLayout recentSearchContainer,
            ListView recentSearchList,
            TextView recentSearchText,
            RecyclerView searchList,
            RelativeLayout searchResultContainer,
            TextView searchResultText,
            EditText searchText,
            TextView searchedText,
            RelativeLayout topBar
    ) {
        // The superclass constructor must come first in Java, so the fields are assigned only
        // after it returns.
        super(bindingComponent, view, localFieldCount);
        this.cancelContainer = cancelContainer;
        this.categoriesText = categoriesText;
        this.categoryList = categoryList;
        this.closeContainer = closeContainer;
        this.closeSearchPage = closeSearchPage;
        this.dividerLine = dividerLine;
        this.dividerRecycler = dividerRecycler;
        this.searchIcon = searchIcon;
        this.lineView = lineView;
        this.recentSearchContainer = recentSearchContainer;
        this.recentSearchList = recentSearchList;
        this.recentSearchText = recentSearchText;
        this.searchList = searchList;
        this.searchResultContainer = searchResultContainer;
        this.searchResultText = searchResultText;
        this.searchText = searchText;
        this.searchedText = searchedText;
        this.topBar = topBar;
    }

    public final RelativeLayout cancelContainer;
    public final TextView categoriesText;
    /**
     * categoryList and recentSearchList are ListViews, while searchList below is a RecyclerView,
     * so each needs its own kind of adapter.
     */
    public final ListView categoryList;
    public final RelativeLayout closeContainer;
    public final ImageView closeSearchPage;
    /**
     * dividerLine, dividerRecycler and lineView are typed as plain View, so any view class in the
     * layout satisfies them.
     */
    public final View dividerLine;
    public final View dividerRecycler;
    public final ImageView searchIcon;
    public final View lineView;
    public final RelativeLayout recentSearchContainer;
    public final ListView recentSearchList;
    public final TextView recentSearchText;
    public final RecyclerView searchList;
    public final RelativeLayout searchResultContainer;
    public final TextView searchResultText;
    /**
     * searchText is the only editable view here. searchedText and searchResultText are plain
     * TextViews.
     */
    public final EditText searchText;
    public final TextView searchedText;
    public final RelativeLayout topBar;
}
