/*
 * Lists brand names as tappable text items and highlights one of them using a parallel list of 0/1
 * flags that is indexed like the brands list. Tapping a name calls selectBrand to rewrite the
 * flags and redraw every row, then passes the brand id to the hosting PriceListActivity. The flags
 * list belongs to the caller and must be at least as long as brands, because binding and
 * selectBrand both index it by position.
 */
package org.app.mydukan.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.PriceListActivity;
import org.app.mydukan.models.BrandModel;

public class BrandPriceListAdapter extends RecyclerView.Adapter<BrandPriceListAdapter.BrandPriceListViewHolder> {

    ArrayList<BrandModel> brands;
    Context context;
    /**
     * Parallel to brands: 1 marks the highlighted position and 0 marks the rest. The caller passed
     * in this list object, so writes made here are visible to the caller.
     */
    List<Integer> selections;
    LayoutInflater inflater;


    public BrandPriceListAdapter(Context context, ArrayList<BrandModel> brandModels, List<Integer> selections) {
        this.context = context;
        this.brands = brandModels;
        this.selections = selections;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public BrandPriceListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.items_brandwise_pricelist, parent, false);
        BrandPriceListViewHolder holder = new BrandPriceListViewHolder(view);
        return holder;
    }

    /**
     * Sets the flag at pos to 1 and every other flag below getItemCount() to 0, then redraws all
     * rows. Example: with three brands and pos 1 the flags become [0,1,0]. A pos outside the range
     * leaves every flag at 0.
     */
    public void selectBrand(int pos) {

        for (int i = 0; i < getItemCount(); i++) {
            if (i == pos)
                selections.set(i, 1);
            else
                selections.set(i, 0);
        }
        notifyDataSetChanged();

    }

    @Override
    public void onBindViewHolder(BrandPriceListViewHolder holder, final int position) {
        if (brands != null) {
            final BrandModel brandModel = brands.get(position);
            holder.brandName.setText(brandModel.getName());
            // Both branches set a color, so a recycled holder is always repainted to match its own
            // flag: white for the selected brand and grey for the others.
            if (selections.get(position) == 1)
                holder.brandName.setTextColor(ContextCompat.getColor(context, R.color.white));
            else
                holder.brandName.setTextColor(ContextCompat.getColor(context, R.color.text_grey));

            holder.brandName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The local highlight is updated before the activity gets the brand id. The
                    // cast requires this adapter to be built with a PriceListActivity as its
                    // context.
                    selectBrand(position);
                    ((PriceListActivity) context).selectBrand(brandModel.getBrandId());
                }
            });
        } else {
            holder.brandName.setTextColor(ContextCompat.getColor(context, R.color.text_grey));
        }
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both report zero rows, so no row is bound in either case.
        if (brands != null && brands.size() > 0)
            return brands.size();
        else
            return 0;
    }


    public class BrandPriceListViewHolder extends RecyclerView.ViewHolder {
        TextView brandName;

        public BrandPriceListViewHolder(View itemView) {
            super(itemView);
            brandName = (TextView) itemView.findViewById(R.id.brandName);
        }

    }

}
