/*
 * Shows the values of one filter as rows with a title and a checkbox whose state and tint come
 * from each model's checked flag. A row tap only reports its position to the listener. The caller
 * is expected to call toggleValue, which flips that model's flag and rebinds every row. The
 * checked flag therefore lives only in the models, and each bind copies it back into the reused
 * checkbox.
 */
package org.app.mydukan.adapters;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.app.mydukan.R;
import org.app.mydukan.models.FiltersValuesModel;

/**
 * Adapter for the values of a filter
 */
public class FilterValuesAdapter extends RecyclerView.Adapter<FilterValuesAdapter.FilterValueViewHolder> {

    /**
     * The inflated layout must contain txt_item_list_title and cbSelected, or binding fails on a
     * null view.
     */
    private final int layoutId;
    /**
     * Held by reference: toggleValue changes the caller's model objects in place.
     */
    private final ArrayList<FiltersValuesModel> values;
    private final int selectionMode;
    /**
     * Stays null until setListener is called, and taps are ignored until then.
     */
    FilterValuesAdapter.OnFilterValueClickListener listener;
    private final FragmentActivity context;

    @NonNull
    @Override
    public FilterValueViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Creation and binding are delegated to public methods that can also be called directly.
        return createValueHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull FilterValueViewHolder holder, int position) {
        bindValueHolder(holder, position);
    }

    public FilterValuesAdapter(FragmentActivity context, int layoutId, ArrayList<FiltersValuesModel> values, int selectionMode) {
        this.context = context;
        this.values = values;
        this.layoutId = layoutId;
        this.selectionMode = selectionMode;
    }

    @NonNull
    public FilterValueViewHolder createValueHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new FilterValueViewHolder(itemView, selectionMode);
    }

    public void bindValueHolder(@NonNull FilterValueViewHolder holder, int position) {
        holder.title.setText(values.get(position).getFilter_Value());
        // Set on every bind because holders are reused and would otherwise keep the checkbox state
        // of an earlier value.
        holder.checkBox.setChecked(values.get(position).isChecked());

        // Reads the checkbox just after setting it, so the tint always follows the model.
        // setButtonTintList needs API 21, so older devices keep the default checkbox tint.
        if (holder.checkBox.isChecked()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                holder.checkBox.setButtonTintList(ColorStateList.valueOf(Color.parseColor("#6a06ff")));
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                holder.checkBox.setButtonTintList(ColorStateList.valueOf(Color.parseColor("#555555")));
            }
        }
    }

    @Override
    public int getItemCount() {
        return values.size();
    }

    /**
     * -1 is RecyclerView's NO_POSITION and is ignored; any other position outside the list throws.
     * For example, toggleValue(3) on an unchecked value checks it and rebinds every row.
     */
    public void toggleValue(int position) {
        if (position != -1) {
            values.get(position).setChecked(!values.get(position).isChecked());
            notifyDataSetChanged();
        }
    }

    public void setListener(FilterValuesAdapter.OnFilterValueClickListener listener) {
        this.listener = listener;
    }

    /**
     * The whole row is the click target, not only the checkbox.
     */
    public class FilterValueViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView title;
        CheckBox checkBox;
        public int mode;

        FilterValueViewHolder(View itemView, int selectionMode) {
            super(itemView);

            itemView.setOnClickListener(this);
            this.title = (TextView) itemView.findViewById(R.id.txt_item_list_title);
            this.checkBox = (CheckBox) itemView.findViewById(R.id.cbSelected);
            this.mode = selectionMode;
        }

        @Override
        public void onClick(View view) {

            // getLayoutPosition can be -1 while the layout is changing; toggleValue ignores that
            // value if the caller passes it on.
            if (listener != null) listener.onItemClick(view, getLayoutPosition());
        }
    }

    public interface OnFilterValueClickListener {
        void onItemClick(View v, int position);
    }
}
