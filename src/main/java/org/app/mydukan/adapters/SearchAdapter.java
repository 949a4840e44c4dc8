/*
 * Shows search results as a list of names. Tapping one opens SpecificationActivity for that item,
 * passes the full result list along and finishes the current activity. Each holder keeps the
 * generated SearchBindingBase2 binding, so rows need no view lookups.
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
import org.app.mydukan.activites.SpecificationActivity;
import org.app.mydukan.databinding.SearchBindingBase2;
import org.app.mydukan.models.SearchListModel;
import org.app.mydukan.prefs.AppPreferences;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.SearchViewHolder> {

    private Activity activity;
    private List<SearchListModel> searchList;

    public SearchAdapter(Activity activity, List<SearchListModel> searchList) {
        this.activity = activity;
        this.searchList = searchList;
    }

    @Override
    public SearchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SearchBindingBase2 binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.search_item, parent,false);
        return new SearchViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(SearchViewHolder holder, int position) {

        SearchBindingBase2 base2 = holder.getBinding();
        // Hidden on every bind, so recycled rows never show the selection image.
        base2.searchSelectedImage.setVisibility(View.GONE);
        final SearchListModel searchItem = searchList.get(position);
        base2.searchText.setText(searchItem.getName());

        base2.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppPreferences.getString(activity, "", "");

                // Unlike ProductAdapter, this sends only the id and the name, with no image or
                // model extra.
                Intent i = new Intent(activity, SpecificationActivity.class);
                i.putExtra("productId", searchItem.getId());
                i.putExtra("modelName", searchItem.getName());
                // searchList must be an ArrayList for this cast, or the tap throws
                // ClassCastException.
                i.putParcelableArrayListExtra("products", (ArrayList<? extends Parcelable>) searchList);
                activity.startActivity(i);
                activity.overridePendingTransition(R.anim.right_enter, R.anim.left_out);
                // Finishing here takes the search screen off the back stack, so pressing Back on
                // the specification screen skips it.
                activity.finish();
            }
        });

    }

    @Override
    public int getItemCount() {
        // searchList must not be null, because size() is called without a check.
        return searchList.size();
    }

    public class SearchViewHolder extends RecyclerView.ViewHolder {

        SearchBindingBase2 binding;

        public SearchViewHolder(SearchBindingBase2 itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }

        public SearchBindingBase2 getBinding() {
            return binding;
        }
    }
}
