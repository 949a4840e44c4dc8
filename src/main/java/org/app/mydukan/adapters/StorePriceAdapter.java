/*
 * Lists store listings for an item. Each row shows the store's price, the name of its first offer
 * and the store logo, plus a go-to-store button. Button taps go to the
 * AdapterView.OnItemClickListener supplied at construction, along with the row's current adapter
 * position and the button's view id, so the caller decides what happens next. Rows are read
 * straight from the caller's list on every bind.
 */
package org.app.mydukan.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.models.StoreOfferModel;
import org.app.mydukan.models.StorePriceModel;
import org.app.mydukan.utils.StringUtils;

public class StorePriceAdapter extends RecyclerView.Adapter<StorePriceAdapter.StoreViewHolder> {

    List<StorePriceModel> storePrices;
    Activity activity;
    LayoutInflater inflater;
    /**
     * Per adapter, so each adapter's holders report to the listener it was created with.
     */
    private AdapterView.OnItemClickListener itemClickListener;

    public StorePriceAdapter(Activity activity, List<StorePriceModel> storePriceModels, AdapterView.OnItemClickListener itemClickListener) {
        this.storePrices = storePriceModels;
        this.activity = activity;
        this.itemClickListener = itemClickListener;
        inflater = LayoutInflater.from(activity);
    }


    @Override
    public StoreViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.items_store_price, parent, false);
        StoreViewHolder holder = new StoreViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(StoreViewHolder holder, int position) {
        StorePriceModel storePriceModel = storePrices.get(position);
        holder.priceText.setText(storePriceModel.getPriceMop());
        // Only the first offer is shown; with no offers the offer text is cleared.
        if (storePriceModel.getStoreOffers() != null && storePriceModel.getStoreOffers().size() > 0) {
            holder.offerText.setText(((StoreOfferModel) storePriceModel.getStoreOffers().get(0)).getOfferName());
        } else {
            holder.offerText.setText("");
        }

        // When the image value is non-empty, Glide loads it scaled to 110x36 px and shows
        // ic_mobile until it arrives. Otherwise the logo view is hidden.
        if (!StringUtils.isEmpty(String.valueOf(storePriceModel.getStoreImg())))
            Glide.with(activity).load(storePriceModel.getStoreImg()).placeholder(R.drawable.ic_mobile).override(110, 36).into(holder.storeImage);
        else
            holder.storeImage.setVisibility(View.GONE);

    }

    @Override
    public int getItemCount() {
        return storePrices.size();
    }


    /**
     * The holder is its own click listener for the go button, registered once when the holder is
     * created.
     */
    public class StoreViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView storeImage;
        TextView priceText;
        TextView offerText;
        Button goButton;


        public StoreViewHolder(View itemView) {
            super(itemView);
            storeImage = (ImageView) itemView.findViewById(R.id.store_image);
            priceText = (TextView) itemView.findViewById(R.id.store_price);
            goButton = (Button) itemView.findViewById(R.id.btn_goToStore);
            offerText = (TextView) itemView.findViewById(R.id.store_offer);
            goButton.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition is read at click time, so the position matches the row's current
            // place even after the list has changed. The parent argument is null and the id slot
            // carries the clicked view's id, so listeners should rely on position and view.
            itemClickListener.onItemClick(null, view, getAdapterPosition(), view.getId());
        }

    }

}
