/*
 * Shows brand price lists as cards that each hold only one brand image. Tapping that image goes to
 * the click listener along with the holder's adapter position. The constructor reads the screen
 * size once, and bindPriceList uses it to size each image load at a quarter of the screen width.
 */
package org.app.mydukan.adapters;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.models.response.PriceLists;
import org.app.mydukan.utils.StringUtils;

public class PriceListAdapter extends RecyclerView.Adapter<PriceListAdapter.PriceListViewHolder> {

    private Activity activity;
    private List<PriceLists> priceLists;
    /**
     * Static, so it is shared by every PriceListAdapter. The most recent constructor call decides
     * which listener receives clicks.
     */
    private static AdapterView.OnItemClickListener clickListener;
    /**
     * In pixels, fixed when the adapter is built.
     */
    private final int screenWidth, screenHeight;
    String sourceTag;


    public PriceListAdapter(Activity activity, String sourceTag, List<PriceLists> priceLists, AdapterView.OnItemClickListener clickListener) {
        this.priceLists = priceLists;
        this.activity = activity;
        this.sourceTag = sourceTag;
        this.clickListener = clickListener;
        DisplayMetrics displayMetrics = null;
        try {
            WindowManager windowManager = (WindowManager) activity.getSystemService(activity.WINDOW_SERVICE);
            Display display = windowManager.getDefaultDisplay();
            displayMetrics = new DisplayMetrics();
            display.getMetrics(displayMetrics);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
    }

    @Override
    public PriceListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return buildViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(PriceListViewHolder holder, int position) {
        bindPriceList(holder, position);
    }

    public PriceListViewHolder buildViewHolder(ViewGroup parent, int i) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.template_pricelist_card, null);
        PriceListViewHolder movieViewHolder = new PriceListViewHolder(v);
        return movieViewHolder;
    }

    public void bindPriceList(PriceListViewHolder holder, int position) {
        int width;
        try {
            // A blank URL shows the ic_mobile_icon drawable without loading anything.
            if (StringUtils.isNullOrBlank(priceLists.get(position).getBrandImage())) {
                holder.brandImage.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_mobile_icon));
            } else {
                // A 1080-pixel screen gives 270. The 300 fallback is used only when a quarter of
                // the width is 10 or less, which means a width under 44 pixels (43 / 4 = 10).
                if (screenWidth / 4 > 10) {
                    width = screenWidth / 4;
                } else {
                    width = 300;
                }
                // The requested height is always 100, and the image is centre-cropped to fit.
                Glide.with(activity).load(priceLists.get(position).getBrandImage()).override(width, 100).centerCrop().into(holder.brandImage);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return this.priceLists.size();
    }

    public static class PriceListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView brandImage;

        public PriceListViewHolder(View itemView) {
            super(itemView);
            brandImage = (ImageView) itemView.findViewById(R.id.priceList_brandImage);
            // The image itself is the click target, since a card holds no other view.
            brandImage.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            clickListener.onItemClick(null, v, getAdapterPosition(), v.getId());
        }
    }
}
