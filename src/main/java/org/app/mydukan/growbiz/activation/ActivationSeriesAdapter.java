/*
 * Shows one row per series, each holding a nested ActivationModelAdapter list of that series'
 * IMEIs, and filters the series by a search string. The activity passes its activation listener
 * in, and this adapter hands it to every nested adapter, so saves from any IMEI row reach the
 * activity. allSeries keeps the full list while filteredSeries holds what is shown. The filter
 * rebuilds filteredSeries from allSeries on every query, so filters never stack.
 */
package org.app.mydukan.growbiz.activation;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.models.business.Imei;
import org.app.mydukan.models.business.Series;

public class ActivationSeriesAdapter  extends RecyclerView.Adapter <ActivationSeriesAdapter.ActivationSeriesViewHolder> implements Filterable {
    /**
     * Unfiltered source for every query; it starts as the same list object as filteredSeries.
     */
    private List<Series> allSeries;
    /**
     * What getItemCount and bindItem read; replaced by each filter result.
     */
    private List<Series> filteredSeries;
    private Activity activity;
    private ActivationModelAdapter.ImeiActivationListener listener;

    @Override
    public ActivationSeriesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(ActivationSeriesViewHolder item, int position) {
        bindItem(item, position);
    }

    public static class ActivationSeriesViewHolder extends RecyclerView.ViewHolder {

        public TextView seriesName;
        RecyclerView imeiRecycler;
        /**
         * The nested adapter currently attached to this row, or null when the series has no IMEI
         * list.
         */
        ActivationModelAdapter imeiAdapter;

        public ActivationSeriesViewHolder(View itemView) {
            super(itemView);
            seriesName =  itemView.findViewById(R.id.series_names);
            imeiRecycler = itemView.findViewById(R.id.model_recycle_series);
        }
    }


    public ActivationSeriesAdapter (Activity activity, List<Series> series, ActivationModelAdapter.ImeiActivationListener listeners){
        this.activity = activity;
        this.filteredSeries = series;
        this.allSeries = series;
        this.listener = listeners;
    }

    public ActivationSeriesAdapter.ActivationSeriesViewHolder createItemViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.activation_series_adapter, parent, false);
        return new ActivationSeriesAdapter.ActivationSeriesViewHolder(v);
    }

    public void bindItem(ActivationSeriesAdapter.ActivationSeriesViewHolder item, int position) {
        Series series = filteredSeries.get(position);

        if(series.getSeriesName() != null){
            item.seriesName.setText(series.getSeriesName());
        }

        if (series.getImeis()!=null){
            // A new nested adapter is made on each bind; a series with null IMEIs clears the nested
            // list from the recycled row.
            item.imeiAdapter = new ActivationModelAdapter(activity, series.getImeis(), listener);
            LinearLayoutManager modelManager = new LinearLayoutManager(activity);
            item.imeiRecycler.setLayoutManager(modelManager);
            item.imeiRecycler.setAdapter(item.imeiAdapter);
        } else {
            item.imeiAdapter = null;
            item.imeiRecycler.setAdapter(null);
        }
    }


    @Override
    public int getItemCount() {
        return filteredSeries.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                // An empty query restores the full list object itself.
                String searchString = constraint.toString();
                List<Series> result;

                if (searchString.isEmpty()) {
                    result = allSeries;
                } else {
                    List<Series> newSeries = new ArrayList<>();

                    for (Series series : allSeries) {

                        // For example, with query "note": a series named "Note" with IMEIs "Note
                        // 10" and "A5" becomes a copy holding only "Note 10". A series "Galaxy"
                        // with IMEI "Galaxy Note" becomes a copy holding a copy of that IMEI. A
                        // series "Pixel" with only "Pixel 7" is dropped.
                        if(series.getSeriesName().toLowerCase().contains(searchString.toLowerCase())){
                            List<Imei> finalImeis = new ArrayList<>();

                            for(Imei imei : series.getImeis() != null ? series.getImeis() : new ArrayList<Imei>()) {
                                if(imei.getPrimaryName().toLowerCase().contains(searchString.toLowerCase())) {
                                    // In this branch the matched Imei objects themselves are
                                    // added, not copies.
                                    finalImeis.add(imei);
                                }
                            }

                            if(finalImeis.size() > 0){
                                Series newSerie = series.shallowCopy();
                                newSerie.setImeis(finalImeis);
                                newSeries.add(newSerie);
                            }else{
                                // A series whose name matches but none of whose IMEIs match is
                                // kept whole, with all its IMEIs.
                                newSeries.add(series);
                            }

                        }else{
                            List<Imei> finalImeis = new ArrayList<>();

                            for(Imei imei : series.getImeis() != null ? series.getImeis() : new ArrayList<Imei>()) {
                                if(imei.getPrimaryName().toLowerCase().contains(searchString.toLowerCase())) {
                                    // In this branch each matched IMEI is added as a shallow copy.
                                    finalImeis.add(imei.shallowCopy());
                                }
                            }

                            // A series is kept only when at least one IMEI matched, because its
                            // name did not match.
                            if(finalImeis.size() > 0){
                                Series newSerie = series.shallowCopy();
                                newSerie.setImeis(finalImeis);
                                newSeries.add(newSerie);
                            }
                        }
                    }
                    result = newSeries;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // notifyDataSetChanged rebinds every row, which makes a new nested adapter for
                // each visible series.
                filteredSeries = (ArrayList<Series>) results.values;
                notifyDataSetChanged();
            }
        };
    }
}
