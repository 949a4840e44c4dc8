/*
 * Shows series names as single-select chips for PriceListTemplateActivity, which every tap
 * requires as the host. A tap sends the series name and the constant 1L to setModelFilter.
 * selectPosition then makes that series the only active one and redraws every chip, so the active
 * chip gets bg_series and all others get bg_unselected_series. The active flags live in the
 * caller's SeriesModel list.
 */
package org.app.mydukan.adapters2;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.CreatePriceList.PriceListTemplateActivity;
import org.app.mydukan.databinding.SeriesNameBindingBase;
import org.app.mydukan.models.SeriesModel;

public class SeriesAdapter extends RecyclerView.Adapter<SeriesAdapter.SeriesViewHolder> {
    Activity activity;
    List<SeriesModel> series;
    public SeriesAdapter(Activity activity, List<SeriesModel> series) {
        this.activity = activity;
        this.series = series;
    }

    @Override
    public SeriesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SeriesNameBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.series_list, parent, false);
        SeriesViewHolder seriesViewHolder = new SeriesViewHolder(binding);
        return seriesViewHolder;
    }

    @Override
    public void onBindViewHolder(SeriesViewHolder holder, int position) {
        SeriesNameBindingBase binding = holder.getBinding();

        SeriesModel seriesModel = series.get(position);
        binding.seriesNameText.setText(seriesModel.getName());
        // Both chip backgrounds are light, so the label is dark: dark blue when active.
        if (seriesModel.getActive()) {
            binding.rootLayout.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_series));
            binding.seriesNameText.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimaryDark));
        } else {
            binding.rootLayout.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_unselected_series));
            binding.seriesNameText.setTextColor(ContextCompat.getColor(activity, R.color.black));
        }
        // The name is read back from the text view, which holds the same value set from the model
        // above. The captured position stays valid because selectPosition rebinds every row.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((PriceListTemplateActivity) activity).setModelFilter(binding.seriesNameText.getText().toString(), 1L);
                selectPosition(position);
            }
        });
    }

    /**
     * Makes exactly one series active. Choosing position 0 of 3 gives true, false, false.
     */
    private void selectPosition(int position) {
        for (int i = 0; i < series.size(); i++) {
            if (i == position) {
                series.get(i).setActive(true);
            } else {
                series.get(i).setActive(false);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return series.size();
    }

    /**
     * Holds the chip binding so binds can reach rootLayout and seriesNameText without calling
     * findViewById.
     */
    public class SeriesViewHolder extends RecyclerView.ViewHolder {
        SeriesNameBindingBase binding;
        public SeriesViewHolder(SeriesNameBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public SeriesNameBindingBase getBinding() {
            return binding;
        }
    }
}
