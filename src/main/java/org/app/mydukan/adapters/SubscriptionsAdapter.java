/*
 * Lists the user's subscriptions as cards showing the plan name, the amount in rupees, an Active
 * badge, and start and expiry dates, each with a bold HTML label. Binding reads every field from
 * the caller's list and skips fields that are empty. Any exception is printed, and the card keeps
 * what was set up to that point.
 */
package org.app.mydukan.adapters;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.models.Subscriptions;
import org.app.mydukan.utils.StringUtils;

public class SubscriptionsAdapter extends RecyclerView.Adapter<SubscriptionsAdapter.SubscriptionViewHolder> {

    private List<Subscriptions> subscriptions;
    private Context context;
    /**
     * Static, so it holds the listener of the most recently constructed adapter, and the static
     * holder class reads it from there.
     */
    private static AdapterView.OnItemClickListener itemClickListener;

    public SubscriptionsAdapter(Context context, List<Subscriptions> subscriptions, AdapterView.OnItemClickListener itemClickListener) {
        this.subscriptions = subscriptions;
        this.context = context;
        this.itemClickListener = itemClickListener;

    }


    @Override
    public SubscriptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.template_app_subscriptions, parent, false);
        SubscriptionViewHolder holder = new SubscriptionViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(SubscriptionViewHolder holder, int position) {

        try {

            if (subscriptions != null) {
                if (subscriptions.get(position) != null) {
                    if (!StringUtils.isEmpty(subscriptions.get(position).getSubscriptionName())) {
                        // Html.fromHtml renders the label in bold and the plan name in normal
                        // weight.
                        final String s = "<b> Subscription Plan: </b>" + subscriptions.get(position).getSubscriptionName();
                        holder.planText.setText(Html.fromHtml(s));
                    }

                    final String s = "<b> Subscription amount: </b>\u20B9 " + subscriptions.get(position).getSubscriptionPrice();
                    holder.amountText.setText(Html.fromHtml(s));

                    // The badge shows only when the subscription is flagged active and
                    // StringUtils.isExpired reports that its expiry date has not passed. In every
                    // other case the badge is hidden.
                    if (subscriptions.get(position).isActive() && !StringUtils.isExpired(subscriptions.get(position).getSubscriptionExpiryDate())) {
                        holder.activeText.setText("Active");
                        holder.activeText.setVisibility(View.VISIBLE);

                    } else {
                        holder.activeText.setVisibility(View.GONE);
                    }

                    // Both date lines are written only when the description is non-empty. A date
                    // is shown only if it contains a space; for a value shaped "<date> <time>",
                    // just the <date> part is passed to StringUtils.formatDate.
                    if (!StringUtils.isEmpty(subscriptions.get(position).getSubscriptionDesc())) {
                        subscriptions.get(position).getSubscriptionExpiryDate();
                        if (subscriptions.get(position).getSubscriptionExpiryDate().contains(" ")) {
                            final String s1 = "<b>Expiry Date: </b>" + StringUtils.formatDate(subscriptions.get(position).getSubscriptionExpiryDate().split(" ")[0]);
                            holder.expiryDateText.setText(Html.fromHtml(s1));
                        }
                    }

                    if (!StringUtils.isEmpty(subscriptions.get(position).getSubscriptionDesc())) {
                        subscriptions.get(position).getSubscriptionExpiryDate();
                        // The start date follows the same rule as the expiry date: only the part
                        // before the first space is formatted, and only if a space is present.
                        if (subscriptions.get(position).getSubscriptionStartDate().contains(" ")) {
                            final String s1 = "<b>Suscription Date: </b>" + StringUtils.formatDate(subscriptions.get(position).getSubscriptionStartDate().split(" ")[0]);
                            holder.startDateText.setText(Html.fromHtml(s1));
                        }
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return subscriptions.size();
    }


    /**
     * Its onClick forwards to the shared static listener with a null parent, the current adapter
     * position and the clicked view's id.
     */
    public static class SubscriptionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView activeText;
        TextView amountText;
        TextView startDateText;
        TextView planText;
        TextView expiryDateText;

        public SubscriptionViewHolder(View itemView) {
            super(itemView);
            activeText = (TextView) itemView.findViewById(R.id.tv_IsActive);
            planText = (TextView) itemView.findViewById(R.id.tv_subplan);
            amountText = (TextView) itemView.findViewById(R.id.tv_subAmt);
            startDateText = (TextView) itemView.findViewById(R.id.tv_subDate);
            expiryDateText = (TextView) itemView.findViewById(R.id.tv_subExpDate);

        }

        @Override
        public void onClick(View view) {
            itemClickListener.onItemClick(null, view, getAdapterPosition(), view.getId());
        }

    }

}
