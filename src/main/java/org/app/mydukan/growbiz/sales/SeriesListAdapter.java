/*
 * Shows one row per series of a brand with its name, unit count and total value, and passes the
 * series' IMEI list to ImeiListener when a row is tapped. BrandListAdapter builds one of these for
 * each brand bound in series mode and hands down its own series listener. Taps in every nested
 * list therefore reach the same receiver.
 */
package org.app.mydukan.growbiz.sales;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.databinding.ModelItemBindingBase;
import org.app.mydukan.models.business.Imei;
import org.app.mydukan.models.business.Series;
import org.app.mydukan.utils.NumberFormatter;

public class SeriesListAdapter extends RecyclerView.Adapter<SeriesListAdapter.SeriesViewHolder> {

    private Context context;
    private List<Series> seriesList;
    /**
     * Shared with the parent brand adapter, which passes in the listener it was given.
     */
    private ImeiListener imeiListener;

    public SeriesListAdapter(Context context, List<Series> modelList, ImeiListener listener) {
        this.context = context;
        this.seriesList = modelList;
        this.imeiListener = listener;
    }

    @NonNull
    @Override
    public SeriesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ModelItemBindingBase brandSubFilterBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_sales_model_list, parent, false);
        return new SeriesViewHolder(brandSubFilterBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull final SeriesViewHolder holder, int position) {
        Series seriesItem = seriesList.get(position);

        ModelItemBindingBase binding = holder.getBinding();

        binding.txtModelName.setText(seriesItem.getSeriesName());
        binding.txtTotalCount.setText(Math.round(seriesItem.getTotalCount()) + " Mobiles");

        // The amount text is the Rs string resource, a space, then NumberFormatter.format2 of the
        // series' total value.
        binding.txtModelTotalAmt.setText(context.getResources().getString(R.string.Rs) + " " + NumberFormatter.format2(seriesItem.getTotalValue()));

        // The lambda captures the Series bound now; rebinding the holder replaces the listener, so
        // a tap always reports the row currently shown.
        binding.rootLayout.setOnClickListener(view -> {
            onSeriesClick(seriesItem, view);
        });
    }

    /**
     * The tapped view is not used; only the series' IMEIs are passed on.
     */
    private void onSeriesClick(Series seriesItem, View view) {
        imeiListener.onImeisSelected(seriesItem.getImeis());
    }

    @Override
    public int getItemCount() {
        return seriesList.size();
    }

    public static class SeriesViewHolder extends RecyclerView.ViewHolder {

        public ModelItemBindingBase binding;

        public SeriesViewHolder(@NonNull ModelItemBindingBase itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }

        public ModelItemBindingBase getBinding() {
            return binding;
        }
    }

    /**
     * Receives the IMEIs of one series when its row is tapped in a nested list.
     */
    public interface ImeiListener {
        void onImeisSelected(List<Imei> imeis);
    }
}
