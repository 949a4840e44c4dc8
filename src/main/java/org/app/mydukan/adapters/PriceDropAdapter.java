/*
 * Shows price drop cards, each with the drop amount in rupees, the date it was created, a name and
 * a brand image from one PriceDropModel. bindPriceDrop fills a PriceDropViewHolder for one list
 * index. A tap on the card layout goes to the click listener along with the holder's adapter
 * position.
 */
package org.app.mydukan.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.models.PriceDropModel;
import org.app.mydukan.utils.StringUtils;

public class PriceDropAdapter extends RecyclerView.Adapter<PriceDropAdapter.PriceDropViewHolder> {

    private Context context;
    private List<PriceDropModel> priceDrops;
    /**
     * Static, so it is shared by every PriceDropAdapter. Each constructor call replaces it, and
     * the holders of all instances report to the listener given most recently.
     */
    private static AdapterView.OnItemClickListener clickListener;

    public PriceDropAdapter(Context context, List<PriceDropModel> priceDrops,
                            AdapterView.OnItemClickListener itemClickListener) {
        this.priceDrops = priceDrops;
        this.context = context;
        this.clickListener = itemClickListener;
    }

    @Override
    public PriceDropViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return buildViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(PriceDropViewHolder holder, int position) {
        bindPriceDrop(holder, position);
    }

    public PriceDropViewHolder buildViewHolder(ViewGroup parent, int i) {
        // With a null root, the layout_ attributes on the XML root are not applied when inflating.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.template_pricedrop_card, null);
        PriceDropViewHolder movieViewHolder = new PriceDropViewHolder(v);
        return movieViewHolder;
    }

    public void bindPriceDrop(PriceDropViewHolder holder, int position) {
        try {
            String brandName = "";
            String dpDropValue;
            holder.priceText.setVisibility(View.VISIBLE);

            // The DP drop is preferred, and the MOP drop is used only when the DP value is blank
            // or "0". DP "0" with MOP "150" gives "₹150"; if both are blank or "0", the price view
            // is hidden.
            if (!StringUtils.isNullOrBlank(priceDrops.get(position).getDpDropValue()) &&
                    priceDrops.get(position) != null &&
                    !priceDrops.get(position).getDpDropValue().equalsIgnoreCase("0")) {

                dpDropValue = "₹" + priceDrops.get(position).getDpDropValue();
                holder.priceText.setText(dpDropValue);

            } else if (!StringUtils.isNullOrBlank(priceDrops.get(position).getMopDropValue()) &&
                    priceDrops.get(position) != null &&
                    !priceDrops.get(position).getMopDropValue().equalsIgnoreCase("0")) {

                dpDropValue = "₹" + priceDrops.get(position).getMopDropValue();
                holder.priceText.setText(dpDropValue);

            } else {
                // Hidden here; made visible again at the start of the next bind.
                holder.priceText.setVisibility(View.INVISIBLE);
            }

            // A non-blank result is shown as "On " followed by the formatted date. A blank result
            // removes the date view (GONE).
            String dateFormatted = StringUtils.formatDate(priceDrops.get(position).getDateCreated());
            holder.dateText.setVisibility(View.VISIBLE);

            if (!StringUtils.isNullOrBlank(dateFormatted)) {
                dateFormatted = "On " + dateFormatted;
                holder.dateText.setText(dateFormatted);
            } else {
                holder.dateText.setVisibility(View.GONE);
            }

            if (!StringUtils.isNullOrBlank(priceDrops.get(position).getBrandName())) {
                priceDrops.get(position).getBrandName();
            }

            // The displayed name comes from getPrimaryName and stays "" when that is blank, which
            // clears the old text of a recycled holder.
            if (!StringUtils.isNullOrBlank(priceDrops.get(position).getPrimaryName())) {
                brandName = priceDrops.get(position).getPrimaryName();
            }

            holder.brandNameText.setText(brandName);

            // Only an empty string selects the ic_mobile drawable directly. Null or any URL goes
            // to Glide with ic_mobile as the placeholder, requested at 400 by 100 and
            // centre-cropped.
            if (priceDrops.get(position).getBrandImage() != null &&
                    priceDrops.get(position).getBrandImage().equalsIgnoreCase("")) {
                holder.brandImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_mobile));
            } else {
                Glide.with(context).load(priceDrops.get(position).getBrandImage())
                        .placeholder(R.drawable.ic_mobile).override(400, 100).centerCrop().into(holder.brandImage);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return this.priceDrops.size();
    }

    /**
     * A static holder. The card layout is the only view that reports clicks.
     */
    public static class PriceDropViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView priceText;
        public TextView dateText;
        public TextView brandNameText;
        public ImageView brandImage;
        public LinearLayout priceDropLayout;

        public PriceDropViewHolder(View itemView) {
            super(itemView);
            priceText = (TextView) itemView.findViewById(R.id.tv_PriceDrop_Value);
            dateText = (TextView) itemView.findViewById(R.id.tv_date);
            brandNameText = (TextView) itemView.findViewById(R.id.tv_BrandName);
            brandImage = (ImageView) itemView.findViewById(R.id.iv_brand);
            priceDropLayout = (LinearLayout) itemView.findViewById(R.id.layout_pricedrop);
            priceDropLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            clickListener.onItemClick(null, v, getAdapterPosition(), v.getId());
        }
    }
}
