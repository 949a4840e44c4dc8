/*
 * Binds result names to rows, and picks the tap behaviour from the page string. In comparison mode
 * a single row is marked and reported to the host SearchActivity. Otherwise the recent-search list
 * is rewritten and the specification screen opens.
 */
package org.app.mydukan.adapters;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.SearchActivity;
import org.app.mydukan.activites.SpecificationActivity;
import org.app.mydukan.databinding.SearchBindingBase2;
import org.app.mydukan.models.SearchListModel;
import org.app.mydukan.prefs.AppPreferences;

/**
 * Product search results. On the "comparison" page a tap marks the row as the product to compare
 * against productId and hands it to the search screen; on any other page a tap stores the product
 * at the top of the recent searches and opens its specification screen.
 */
public class SearchResultAdapter extends RecyclerView.Adapter<SearchResultAdapter.SearchResultViewHolder> {

    private Activity activity;
    private List<SearchListModel> results;
    private String page;

    public SearchResultAdapter(Activity activity, List<SearchListModel> results, String page) {
        this.activity = activity;
        this.results = results;
        this.page = page;
    }

    /**
     * productId is the product already being compared; the search screen has taken it out of
     * results.
     */
    public SearchResultAdapter(Activity activity, List<SearchListModel> results, String page, String productId) {
        // Delegates to the three-argument constructor. productId is not kept, so the rows show and
        // behave as they would without it.
        this(activity, results, page);
    }

    @Override
    public SearchResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SearchBindingBase2 binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.search_item, parent, false);
        return new SearchResultViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(SearchResultViewHolder holder, int position) {
        SearchBindingBase2 binding = holder.binding;
        final SearchListModel item = results.get(position);
        binding.searchText.setText(item.getName());
        // equalsIgnoreCase returns false for a null page, so a missing page means plain search
        // mode.
        boolean comparison = "comparison".equalsIgnoreCase(page);
        // In comparison mode exactly one of the two marks shows per row. In any other mode both
        // are hidden.
        binding.searchSelectedImage.setVisibility(comparison && item.isSelected() ? View.VISIBLE : View.GONE);
        binding.unselectedImage.setVisibility(comparison && !item.isSelected() ? View.VISIBLE : View.GONE);
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read again at tap time, and a row that is being removed reports
                // NO_POSITION and is ignored.
                int row = holder.getAdapterPosition();
                if (row == RecyclerView.NO_POSITION) {
                    return;
                }
                if (comparison) {
                    // Selection is by identity, so only the tapped object stays selected even if
                    // two results share an id.
                    for (SearchListModel result : results) {
                        result.setSelected(result == item);
                    }
                    // Redraws every row so the previous mark clears, then hands the id and row to
                    // the host. In this mode the activity must be a SearchActivity, or the cast
                    // throws.
                    notifyDataSetChanged();
                    ((SearchActivity) activity).selectProduct(item.getId(), row);
                } else {
                    openProduct(item);
                }
            }
        });
    }

    private void openProduct(SearchListModel item) {
        // The stored list may be null on first use, and is then started empty.
        List<SearchListModel> recent = AppPreferences.getRecentSearches(activity);
        if (recent == null) {
            recent = new ArrayList<>();
        }
        // Walks backwards so that removing an entry does not shift the ones still to check. With
        // recent [A, B, A] and a tap on A, indexes 2 and 0 go, leaving [B]; A is then put in
        // front, giving [A, B]. An item with a null id removes nothing.
        for (int i = recent.size() - 1; i >= 0; i--) {
            if (item.getId() != null && item.getId().equals(recent.get(i).getId())) {
                recent.remove(i);
            }
        }
        recent.add(0, item);
        AppPreferences.saveRecentSearches(activity, recent);

        Intent i = new Intent(activity, SpecificationActivity.class);
        i.putExtra("productId", item.getId());
        i.putExtra("modelName", item.getName());
        // Passes the full result list, copied into the ArrayList the extra requires.
        i.putParcelableArrayListExtra("products", new ArrayList<Parcelable>(results));
        activity.startActivity(i);
        activity.overridePendingTransition(R.anim.right_enter, R.anim.left_out);
    }

    @Override
    public int getItemCount() {
        return results == null ? 0 : results.size();
    }

    public class SearchResultViewHolder extends RecyclerView.ViewHolder {
        SearchBindingBase2 binding;

        public SearchResultViewHolder(SearchBindingBase2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
