/*
 * Lists model search results, each with a selected or unselected marker, and flips a result's
 * selection when the user taps it. The hosting activity is told of every tap through
 * toggleModelSelection, and the selected flag on the ModelSearchResponse is then inverted and all
 * rows are redrawn. The constructor flag decides whether row text is prefixed with the phone
 * model's name.
 */
package org.app.mydukan.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.CreatePriceList.AddModelsActivity;
import org.app.mydukan.databinding.SearchBindingBase2;
import org.app.mydukan.models.CreatePostModel.ModelSearchResponse;

public class ModelSearchAdapter extends RecyclerView.Adapter<ModelSearchAdapter.ModelViewHolder> {

    private List<ModelSearchResponse> models;
    /**
     * When true, each row reads phone model name, a space, then the result's own name.
     */
    private boolean showModelName = false;
    private Activity activity;


    public ModelSearchAdapter(Activity activity, List<ModelSearchResponse> models, boolean showModelName) {
        this.activity = activity;
        this.models = models;
        this.showModelName = showModelName;
    }

    @NonNull
    @Override
    public ModelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        SearchBindingBase2 itemBinding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()), R.layout.search_item, parent, false);
        return new ModelViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull final ModelViewHolder holder, @SuppressLint("RecyclerView") final int pos) {
        final SearchBindingBase2 binding = holder.getBinding();
        final ModelSearchResponse model = models.get(pos);
        if (showModelName) {
            // For example, a phone model named "A1" and a result named "Blue" show as "A1 Blue".
            binding.searchText.setText(model.getPhoneModel().getName() + " " + model.getName());
        } else {
            binding.searchText.setText(model.getName());
        }

        // The searchSelectedImage view is hidden for every row; selection is shown only through
        // selectedLayout and unselectedImage.
        binding.searchSelectedImage.setVisibility(View.GONE);

        if (model.isSelected()) {
            binding.selectedLayout.setVisibility(View.VISIBLE);
            binding.unselectedImage.setVisibility(View.GONE);
        } else {
            binding.unselectedImage.setVisibility(View.VISIBLE);
            binding.selectedLayout.setVisibility(View.GONE);
        }


        // The activity given to the constructor must be an AddModelsActivity, because the tap
        // handler casts it to that type.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((AddModelsActivity) activity).toggleModelSelection(model);
                // The flag is inverted after the activity call, so toggleModelSelection sees the
                // model as it was before the tap.
                if (model.isSelected()) {
                    model.setSelected(false);
                } else {
                    model.setSelected(true);
                }
                // Every row is rebound, which redraws the markers from the flags that were just
                // changed.
                notifyDataSetChanged();

            }
        });


    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    public class ModelViewHolder extends RecyclerView.ViewHolder {
        SearchBindingBase2 binding;

        public ModelViewHolder(@NonNull SearchBindingBase2 itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

        public SearchBindingBase2 getBinding() {
            return binding;
        }
    }
}
