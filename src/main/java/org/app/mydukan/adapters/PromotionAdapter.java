/*
 * Shows promotion banners, each with a title, a description and a price button from one Promotion.
 * bindPromotion writes the text only for enabled entries. It then sets both the card layout and
 * the price button to open SubscriptionActivity with a slide animation. These handlers are
 * attached on every bind, whether or not the entry is enabled.
 */
package org.app.mydukan.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.SubscriptionActivity;
import org.app.mydukan.models.Promotion;
import org.app.mydukan.utils.StringUtils;

public class PromotionAdapter extends RecyclerView.Adapter<PromotionAdapter.PromotionViewHolder> {

    private Activity activity;
    private List<Promotion> promotions;
    private static AdapterView.OnItemClickListener clickListener;

    /**
     * Takes no click listener. Taps are handled by the handlers set in bindPromotion.
     */
    public PromotionAdapter(Activity activity, List<Promotion> promotions) {
        this.promotions = promotions;
        this.activity = activity;
        this.clickListener = clickListener;
        try {
            WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
            assert windowManager != null;
            Display display = windowManager.getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public PromotionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return buildViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(PromotionViewHolder holder, int position) {
        bindPromotion(holder, position);
    }

    public PromotionViewHolder buildViewHolder(ViewGroup parent, int i) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.template_promotion, null);
        PromotionViewHolder promotionViewHolder = new PromotionViewHolder(v);
        return promotionViewHolder;
    }


    public void bindPromotion(PromotionViewHolder holder, int position) {
        try {

            // Disabled or null entries skip this block and keep the text the holder already had.
            // promotions itself must not be null.
            if (promotions != null && promotions.get(position) != null && promotions.get(position).getEnabled()) {

                if (!StringUtils.isNullOrBlank(promotions.get(position).getBannerTitle())) {
                    holder.titleText.setText(promotions.get(position).getBannerTitle());
                } else {
                    // INVISIBLE keeps the view's space in the layout. Nothing in this method sets
                    // these views back to VISIBLE, so a recycled holder keeps any view hidden
                    // here.
                    holder.titleText.setVisibility(View.INVISIBLE);
                }

                if (!StringUtils.isNullOrBlank(promotions.get(position).getBannerText())) {
                    holder.descriptionText.setText(promotions.get(position).getBannerText());
                } else {
                    holder.descriptionText.setVisibility(View.INVISIBLE);
                }

                if (!StringUtils.isNullOrBlank(promotions.get(position).getPromotionPrice())) {
                    // The price string is shown as the button's text exactly as stored.
                    holder.priceButton.setText(promotions.get(position).getPromotionPrice());
                } else {
                    holder.priceButton.setVisibility(View.INVISIBLE);
                }
            }


            // The layout and the price button run the same code: they start SubscriptionActivity
            // and play right_enter for the new screen and left_out for the old one.
            holder.promotionLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(activity, SubscriptionActivity.class);
                    activity.startActivity(intent);
                    activity.overridePendingTransition(R.anim.right_enter, R.anim.left_out);
                }
            });

            holder.priceButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(activity, SubscriptionActivity.class);
                    activity.startActivity(intent);
                    activity.overridePendingTransition(R.anim.right_enter, R.anim.left_out);
                }
            });


        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    @Override
    public int getItemCount() {
        // promotions must not be null.
        return this.promotions.size();
    }


    public static class PromotionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        Button priceButton;
        public TextView descriptionText;
        public TextView titleText;
        public LinearLayout promotionLayout;

        public PromotionViewHolder(View itemView) {
            super(itemView);
            descriptionText = (TextView) itemView.findViewById(R.id.tv_Description);
            titleText = (TextView) itemView.findViewById(R.id.tv_Title);
            priceButton = (Button) itemView.findViewById(R.id.tv_Price);
            promotionLayout = (LinearLayout) itemView.findViewById(R.id.ly_PromotionsCard);
        }

        @Override
        public void onClick(View v) {
            clickListener.onItemClick(null, v, getAdapterPosition(), v.getId());
        }
    }
}
