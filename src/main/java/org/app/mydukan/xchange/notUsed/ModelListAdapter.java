/*
 * Shows model names in a RecyclerView, inflating one buy_model_list row per item and writing the
 * item's name into its txtModelName text view.
 */
package org.app.mydukan.xchange.notUsed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;

public class ModelListAdapter extends RecyclerView.Adapter<ModelListAdapter.ModelViewHolder> {
    private List<ModelItem> models;
    private Context context;

    public ModelListAdapter(Context context, List<ModelItem> models) {
        this.context = context;
        // Copies the list, so later changes to the caller's list do not reach this adapter.
        this.models = new ArrayList<>(models);
    }

    @NonNull
    @Override
    public ModelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.buy_model_list, parent, false);
        return new ModelViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ModelViewHolder holder, int position) {
        ModelItem model = models.get(position);
        // The holder keeps no view reference, so the text view is looked up again on every bind.
        TextView name = holder.itemView.findViewById(R.id.txtModelName);
        name.setText(model.getName());
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    /**
     * Plain holder; binding reads its views straight from itemView.
     */
    public static class ModelViewHolder extends RecyclerView.ViewHolder {
        public ModelViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
