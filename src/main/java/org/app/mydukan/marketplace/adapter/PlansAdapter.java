/*
 * Binds a list of MpServiceDetailsList plans to grid cells showing name and price, colouring each
 * cell by the plan's isSelected flag. The adapter only reads that flag; for a tap to move the
 * highlight, the flag must be changed in the list and the adapter notified so the cells rebind.
 */
package org.app.mydukan.marketplace.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.marketplace.model.MpServiceDetailsList;

/**
 * Grid of a service's plans (name and price); the selected plan is highlighted and a tap passes
 * the plan's position to the listener.
 */
public class PlansAdapter extends RecyclerView.Adapter<PlansAdapter.PlanViewHolder> {
    private final Context context;
    private final List<MpServiceDetailsList> plans;
    private final PlanClickListener listener;

    public PlansAdapter(Context context, List<MpServiceDetailsList> plans, PlanClickListener listener) {
        this.context = context;
        this.plans = plans;
        this.listener = listener;
    }

    @NonNull
    @Override
    public PlanViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PlanViewHolder(LayoutInflater.from(context).inflate(R.layout.item_marketplace_plan, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final PlanViewHolder holder, int position) {
        MpServiceDetailsList plan = plans.get(position);
        holder.nameText.setText(plan.getPlanName());
        holder.priceText.setText(plan.getPrice());
        // Both branches set a colour, so a recycled cell never keeps the highlight of the plan it
        // showed before.
        holder.itemView.setBackgroundColor(plan.isSelected() ? Color.parseColor("#BBDEFB") : Color.WHITE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition is read at tap time, so it reflects moves since binding; it
                // returns RecyclerView.NO_POSITION (-1) while the row is being removed, and the
                // listener receives that value unchanged.
                listener.onPlanClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return plans.size();
    }

    static class PlanViewHolder extends RecyclerView.ViewHolder {
        final TextView nameText;
        final TextView priceText;

        PlanViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.plan_item_name);
            priceText = itemView.findViewById(R.id.plan_item_price);
        }
    }

    public interface PlanClickListener {
        void onPlanClick(int position);
    }
}
