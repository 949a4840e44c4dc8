/*
 * Draws a bar of chips from a list of mixed item types and colours each chip from the parallel
 * selected list, where 1 means highlighted. A tap is routed by the host activity's class. The
 * products and service-centre screens get the position; the specification screen also switches one
 * of four fragments. A tap itself leaves selected unchanged: highlighting moves only through
 * selectPosition or setSelectedPosition.
 */
package org.app.mydukan.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.ProductsActivity;
import org.app.mydukan.activites.ServiceCenterActivity;
import org.app.mydukan.activites.SpecificationActivity;
import org.app.mydukan.databinding.SeriesNameBindingBase;
import org.app.mydukan.models.BrandModel;
import org.app.mydukan.models.SeriesModel;

/**
 * A horizontal bar of chips: series on the products screen, brands on the service centre screen,
 * or the section titles on the specification screen. selected holds 1 for the highlighted chip and
 * 0 for the others; a tap highlights the chip and hands it to the host screen.
 */
public class SeriesAdapter extends RecyclerView.Adapter<SeriesAdapter.SeriesViewHolder> {
    private Activity activity;
    /**
     * Items may be SeriesModel, BrandModel or anything else; the bind step picks the label by
     * type.
     */
    private List<?> items;
    /**
     * Stored as passed, so selectPosition writes into the caller's own list, which must support
     * set.
     */
    private List<Integer> selected;

    public SeriesAdapter(Activity activity, List<?> items, List<Integer> selected) {
        this.activity = activity;
        this.items = items;
        this.selected = selected;
    }

    /**
     * The last argument only tells the brand bar apart from the others; the items show the same.
     */
    public SeriesAdapter(Activity activity, List<?> items, List<Integer> selected, int type) {
        // type is not stored; the result is the same as from the three-argument constructor.
        this(activity, items, selected);
    }

    @Override
    public SeriesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SeriesNameBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.series_list, parent, false);
        return new SeriesViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(SeriesViewHolder holder, int position) {
        SeriesNameBindingBase binding = holder.binding;
        Object item = items.get(position);
        if (item instanceof SeriesModel) {
            binding.seriesNameText.setText(((SeriesModel) item).getName());
        } else if (item instanceof BrandModel) {
            binding.seriesNameText.setText(((BrandModel) item).getName());
        } else {
            // Any other item shows its toString form, or "null" for a null entry.
            binding.seriesNameText.setText(String.valueOf(item));
        }
        // Positions past the end of selected are drawn unhighlighted instead of failing.
        boolean active = position < selected.size() && selected.get(position) == 1;
        binding.rootLayout.setBackground(ContextCompat.getDrawable(activity, active ? R.drawable.bg_series : R.drawable.bg_unselected_series));
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the current adapter position, not the bound one, so the host hears where
                // the chip is now.
                onItemClick(holder.getAdapterPosition());
            }
        });
    }

    /**
     * NO_POSITION means the row is leaving the list, so the tap is dropped.
     */
    private void onItemClick(int position) {
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // On the products screen every item must be a SeriesModel, because the tapped one is cast
        // to read its series id.
        if (activity instanceof ProductsActivity) {
            ((ProductsActivity) activity).onSeriesSelected(position, ((SeriesModel) items.get(position)).getSeriesId());
        } else if (activity instanceof ServiceCenterActivity) {
            ((ServiceCenterActivity) activity).onLastItemReached(position);
        } else if (activity instanceof SpecificationActivity) {
            SpecificationActivity host = (SpecificationActivity) activity;
            // The host takes a 1-based position, e.g. 2 for "Specification".
            host.onLastItemReached(position + 1);
            // Positions past 3 reach only onLastItemReached and switch no fragment.
            if (position == 0) {
                host.showPriceDetailsFragment();
            } else if (position == 1) {
                host.showSpecificationFragment();
            } else if (position == 2) {
                host.showComparisonFragment();
            } else if (position == 3) {
                host.showPriceDropsFragment();
            }
        }
    }

    /**
     * Highlights only the chip at position.
     */
    public void selectPosition(int position) {
        // Sets 1 at position and 0 everywhere else, without redrawing. With four chips and
        // position 2, the list becomes [0, 0, 1, 0]. A position outside the list leaves all zeros.
        for (int i = 0; i < selected.size(); i++) {
            selected.set(i, i == position ? 1 : 0);
        }
    }

    /**
     * Highlights only the chip at position and redraws the bar.
     */
    public void setSelectedPosition(int position) {
        selectPosition(position);
        // Redraws every chip, because both the old and the new highlight change.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // items must be non-null here; there is no empty fallback.
        return items.size();
    }

    public class SeriesViewHolder extends RecyclerView.ViewHolder {
        SeriesNameBindingBase binding;

        public SeriesViewHolder(SeriesNameBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
