/*
 * Shows phone brands as a single-select list. Each row's selected state follows the brand's
 * selected flag. The selected row gets black semibold text on white; the others get grey medium
 * text on white_cf. selectBrand clears every flag, marks the chosen position and redraws the list.
 * Row taps are only reported through the listener set with setOnItemClickListener, so the caller
 * decides whether to call selectBrand.
 */
package org.app.mydukan.adapters2;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.app.mydukan.R;
import org.app.mydukan.models.CreatePostModel.PhoneBrand;

public class PhoneBrandAdapter extends RecyclerView.Adapter<PhoneBrandAdapter.PhoneBrandViewHolder> {

    private final int layoutId;
    ArrayList<PhoneBrand> brands;
    private final FragmentActivity activity;

    public PhoneBrandAdapter(FragmentActivity activity, int layoutId, ArrayList<PhoneBrand> brands) {
        this.activity = activity;
        clearBrands();
        this.brands = brands;
        this.layoutId = layoutId;
    }

    private void clearBrands() {
        if (this.brands != null && this.brands.size() > 0) {
            this.brands.clear();
        }
    }

    @Override
    public PhoneBrandViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(layoutId, parent, false);
        PhoneBrandViewHolder viewHolder = new PhoneBrandViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(PhoneBrandViewHolder holder, int position) {
        PhoneBrand brand = brands.get(position);
        // Selecting the container also selects the title inside it
        holder.container.setSelected(brand.isSelected());
        // The title's selected state comes from the container call above, so both always agree
        // with brand.isSelected().
        if (holder.title.isSelected()) {
            holder.title.setText(brand.getName());
            holder.title.setTextColor(Color.parseColor("#000000"));
            holder.title.setTextAppearance(activity, R.style.Montserrat_SemiBold);

            holder.container.setBackgroundColor(activity.getResources().getColor(R.color.white));
        } else {
            holder.title.setText(brand.getName());
            holder.title.setTextColor(Color.parseColor("#555555"));
            holder.title.setTextAppearance(activity, R.style.Montserrat_Medium);
            holder.container.setBackgroundColor(activity.getResources().getColor(R.color.white_cf));
        }

    }

    @Override
    public int getItemCount() {
        return brands.size();
    }

    public void selectBrand(int position) {
        for (PhoneBrand brand : brands) {
            brand.setSelected(false);
        }
        // -1 means no selection. The flags are cleared but notifyDataSetChanged is not called, so
        // rows keep their old look until a later rebind.
        if (position != -1) {
            brands.get(position).setSelected(true);
            notifyDataSetChanged();
        }
    }

    public class PhoneBrandViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView title;
        public View container;

        PhoneBrandViewHolder(View itemView) {
            super(itemView);

            // The whole row is the click target, not just the title.
            itemView.setOnClickListener(this);
            title = (TextView) itemView.findViewById(R.id.txt_item_list_title);

            container = itemView;
        }

        @Override
        public void onClick(View view) {

            // Taps before a listener is set are dropped. getAdapterPosition can return -1 during a
            // layout change, and passing that to selectBrand clears the selection.
            if (itemClickListener != null) {
                itemClickListener.onItemClick(view, getAdapterPosition());
            }
        }
    }


    ItemClickListener itemClickListener;

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }


    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }


    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


}
