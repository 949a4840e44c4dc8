/*
 * Shows one row per brand with its name, unit count and formatted total value, in one of two modes
 * fixed at construction. With showImeis set, tapping a row hands that brand's IMEI list to the
 * ImeiClickListener. Otherwise the row expands and collapses a nested list built by
 * SeriesListAdapter, whose rows report their own IMEIs through the series listener passed in here.
 * The expanded flag is stored on each Brands item, and the click handler reads and flips it there.
 */
package org.app.mydukan.growbiz.sales;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.databinding.BrandGroupBindingBase;
import org.app.mydukan.models.business.Brands;
import org.app.mydukan.models.business.Imei;
import org.app.mydukan.utils.NumberFormatter;

public class BrandListAdapter extends RecyclerView.Adapter<BrandListAdapter.BrandViewHolder> {

    private Context context;
    private List<Brands> brands;
    private ImeiClickListener imeiListener;
    private SeriesListAdapter.ImeiListener seriesImeiListener;
    /**
     * Set once for the adapter; on every bind it decides whether a row opens IMEIs directly or
     * expands into series.
     */
    private boolean showImeis;

    public BrandListAdapter(Context context, List<Brands> brands, boolean showImeis, SeriesListAdapter.ImeiListener seriesImeiListener, BrandListAdapter.ImeiClickListener brandImeiListener) {
        this.context = context;
        this.brands = brands;
        this.imeiListener = brandImeiListener;
        this.seriesImeiListener = seriesImeiListener;
        this.showImeis = showImeis;
    }

    @NonNull
    @Override
    public BrandViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BrandGroupBindingBase brandFilterBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_sales_brand_list, parent, false);
        return new BrandViewHolder(brandFilterBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull BrandViewHolder holder, int position) {
        Brands brand = brands.get(position);

        BrandGroupBindingBase binding = holder.getBinding();

        binding.txtBrand.setText(brand.getBrandName());
        binding.txtTotalCount.setText(Math.round(brand.getTotalCount().intValue()) + " Mobiles");

        // The amount text is the Rs string resource, a space, then NumberFormatter.format2 of the
        // brand's total value.
        binding.txtTotalAmt.setText(context.getResources().getString(R.string.Rs) + " " + NumberFormatter.format2(brand.getTotalValue()));

        // The nested list starts hidden on every bind, including on a recycled holder that showed
        // it before; in IMEI mode it stays hidden.
        binding.modelRecycle.setVisibility(View.GONE);

        // IMEI mode hides the expand arrow and shows the plain arrow, so the row reads as a link
        // rather than a group.
        if (showImeis) {
            binding.expandArrow.setVisibility(View.GONE);
            binding.arrow.setVisibility(View.VISIBLE);

            binding.groupLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the list returned by getImeis unchanged; the listener decides what to
                    // show for it.
                    imeiListener.onBrandImeisSelected(brand.getImeis());
                }
            });
        } else {
            binding.arrow.setVisibility(View.GONE);
            // The down arrow marks the collapsed state that every bind starts from.
            binding.expandArrow.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_group_down_arrow));

            //expand series layout
            binding.groupLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Toggles on the stored flag. An expanded row hides the nested list, shows the
                    // down arrow and clears the flag. A collapsed row shows the list, shows the up
                    // arrow and sets the flag.
                    if (brand.isExpanded()) {
                        binding.modelRecycle.setVisibility(View.GONE);
                        binding.expandArrow.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_group_down_arrow));
                        brands.get(position).setExpanded(false);
                    } else {
                        binding.modelRecycle.setVisibility(View.VISIBLE);
                        binding.expandArrow.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_up_arrow));
                        brands.get(position).setExpanded(true);
                    }
                }
            });


            // A new series adapter is built on every bind, so a recycled holder never keeps the
            // series of the brand it showed before.
            SeriesListAdapter seriesListAdapter = new SeriesListAdapter(context, brands.get(position).getSeries(), seriesImeiListener);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            binding.modelRecycle.setLayoutManager(linearLayoutManager);
            binding.modelRecycle.setAdapter(seriesListAdapter);
        }
    }

    @Override
    public int getItemCount() {
        return brands.size();
    }

    /**
     * Keeps the generated binding so binds reach the row's views without looking them up again.
     */
    public static class BrandViewHolder extends RecyclerView.ViewHolder {

        public BrandGroupBindingBase binding;

        public BrandViewHolder(@NonNull BrandGroupBindingBase itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }

        public BrandGroupBindingBase getBinding() {
            return binding;
        }
    }

    /**
     * Receives the IMEIs of a whole brand when the adapter runs in IMEI mode.
     */
    public interface ImeiClickListener {
        void onBrandImeisSelected(List<Imei> imeis);
    }
}
