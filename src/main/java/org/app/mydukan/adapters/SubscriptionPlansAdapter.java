/*
 * Renders subscription plans as cards with a name and a price. Discounted plans also get a "SAVE
 * n%" label and the bg_selected_rate background. Each bind reads the plan at its position from the
 * caller's list. Any exception thrown during binding is caught and printed, and the card keeps
 * whatever was set before it. This adapter sets no click listener.
 */
package org.app.mydukan.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.models.SubscriptionPlansModel;
import org.app.mydukan.utils.StringUtils;

public class SubscriptionPlansAdapter extends RecyclerView.Adapter<SubscriptionPlansAdapter.PlanViewHolder> {

    private List<SubscriptionPlansModel> plans;
    private Context context;

    public SubscriptionPlansAdapter(Context context, List<SubscriptionPlansModel> assetModels) {
        this.plans = assetModels;
        this.context = context;

    }


    @Override
    public PlanViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_subscription, parent, false);
        PlanViewHolder holder = new PlanViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(PlanViewHolder holder, int position) {

        try {

            // Price and name are only written when StringUtils.isEmpty judges their string form to
            // be non-empty; otherwise a recycled card keeps its earlier text.
            if (!StringUtils.isEmpty(String.valueOf(plans.get(position).getSubscriptionPrice()))) {
                holder.planPrice.setText(String.valueOf(plans.get(position).getSubscriptionPrice()));
            }

            if(!StringUtils.isEmpty(String.valueOf(plans.get(position).getSubscriptionName()))){
                holder.planName.setText(String.valueOf(plans.get(position).getSubscriptionName()));
            }

            // A plan counts as discounted when its discount text is non-empty and not "0". For
            // example, "15" shows "SAVE 15%", while "0" takes the else branch.
            if (!StringUtils.isEmpty(String.valueOf(plans.get(position).getSubscriptionDiscount())) && !plans.get(position).getSubscriptionDiscount().equalsIgnoreCase("0")) {
                holder.offerText.setText("SAVE "+plans.get(position).getSubscriptionDiscount()+"%");
                holder.cardLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_selected_rate));
                holder.offerText.setVisibility(View.VISIBLE);
                holder.planName.setTextColor(ContextCompat.getColor(context, R.color.white));
                holder.planPrice.setTextColor(ContextCompat.getColor(context, R.color.white));
                // Measured sizes come from the last layout pass, so on a card that has not been
                // laid out yet they are 0 and the minimum height becomes 20.
                int height = holder.cardLayout.getMeasuredHeight();
                int width = holder.cardLayout.getMeasuredWidth();
                holder.cardLayout.setMinimumHeight(height + 20);
                holder.cardLayout.setMinimumHeight(width + 20);
                // Adds a CENTER_VERTICAL rule to the card's own RelativeLayout params and then
                // gives that same params object to the price text, so the two views share it. The
                // cast requires the card to sit inside a RelativeLayout; a ClassCastException
                // would be caught below.
                RelativeLayout.LayoutParams parms = (RelativeLayout.LayoutParams) holder.cardLayout.getLayoutParams();
                parms.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
                holder.planPrice.setLayoutParams(parms);

            } else {
                // A plan without a discount hides the offer label and otherwise gets the same
                // white text, minimum size and centering as a discounted one. The card background
                // is not set in this branch.
                holder.offerText.setVisibility(View.GONE);
                holder.planName.setTextColor(ContextCompat.getColor(context, R.color.white));
                holder.planPrice.setTextColor(ContextCompat.getColor(context, R.color.white));
                int height = holder.cardLayout.getMeasuredHeight();
                int width = holder.cardLayout.getMeasuredWidth();
                holder.cardLayout.setMinimumHeight(height + 20);
                holder.cardLayout.setMinimumHeight(width + 20);
                RelativeLayout.LayoutParams parms  = (RelativeLayout.LayoutParams) holder.cardLayout.getLayoutParams();
                parms .addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
                holder.planPrice.setLayoutParams(parms );
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return plans.size();
    }


    /**
     * Holds the card views looked up once per created row.
     */
    class PlanViewHolder extends RecyclerView.ViewHolder {

        public TextView planPrice;
        public TextView planName;
        ImageView selectImage;
        public LinearLayout cardLayout;
        public TextView offerText;

        public PlanViewHolder(View itemView) {
            super(itemView);
            planName =  itemView.findViewById(R.id.tv_planName);
            planPrice =  itemView.findViewById(R.id.tv_planPrice);
            selectImage = (ImageView)  itemView.findViewById(R.id.img_select);
            cardLayout =  itemView.findViewById(R.id.layout_card);
            offerText =  itemView.findViewById(R.id.offer);
        }

    }

}
