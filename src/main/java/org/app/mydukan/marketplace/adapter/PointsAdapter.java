/*
 * Shows each string of the caller's list as one text row, with no click handling. The list is held
 * by reference, so the host must notify the adapter after changing it; getItemCount and binding
 * both read it directly.
 */
package org.app.mydukan.marketplace.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;

/**
 * Lists the feature points of a marketplace service, one line each.
 */
public class PointsAdapter extends RecyclerView.Adapter<PointsAdapter.PointViewHolder> {
    private final Context context;
    private final List<String> points;

    public PointsAdapter(Context context, List<String> points) {
        this.context = context;
        this.points = points;
    }

    @NonNull
    @Override
    public PointViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PointViewHolder(LayoutInflater.from(context).inflate(R.layout.item_marketplace_point, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PointViewHolder holder, int position) {
        // The string is set as-is on every bind, replacing whatever text the recycled row showed.
        holder.pointText.setText(points.get(position));
    }

    @Override
    public int getItemCount() {
        return points.size();
    }

    static class PointViewHolder extends RecyclerView.ViewHolder {
        /**
         * Looked up once per holder, so binding avoids a findViewById call for every row.
         */
        final TextView pointText;

        PointViewHolder(View itemView) {
            super(itemView);
            pointText = itemView.findViewById(R.id.point_item_text);
        }
    }
}
