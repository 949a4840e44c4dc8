/*
 * Shows one editable row per string in the caller's options list, labelled "OPTION: n" counting
 * from 1. Each row's text watcher writes edits straight into that same list, so getOptions returns
 * the current text. Removing a row is left to the listener, which gets the tapped row's position.
 */
package org.app.mydukan.activites.createNewPoll.adapters;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;

/**
 * Editable rows for the options of a new poll. Typing writes back into the options list; the
 * delete button of any row but the first asks the listener to remove it.
 */
public class OptionsAdapter extends RecyclerView.Adapter<OptionsAdapter.OptionViewHolder> {
    private final Context context;
    private final List<String> options;
    private final OptionListener listener;

    public OptionsAdapter(Context context, List<String> options, OptionListener listener) {
        this.context = context;
        this.options = options;
        this.listener = listener;
    }

    public List<String> getOptions() {
        return options;
    }

    @Override
    public OptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OptionViewHolder(LayoutInflater.from(context).inflate(R.layout.item_pollfield, parent, false));
    }

    @Override
    public void onBindViewHolder(final OptionViewHolder holder, int position) {
        // bound is false while the row is filled, so the setText below does not write back through
        // the watcher.
        holder.bound = false;
        holder.hint.setText("OPTION: " + (position + 1));
        holder.option.setText(options.get(position));
        // The first row has no delete button, so the first option cannot be removed from its row.
        holder.delete.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        holder.delete.setOnClickListener(v -> {
            int at = holder.getAdapterPosition();
            if (at != RecyclerView.NO_POSITION && listener != null) {
                // The listener gets the position of the row whose delete button was tapped.
                listener.onLastItemReached(at);
            }
        });
        holder.bound = true;
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    class OptionViewHolder extends RecyclerView.ViewHolder {
        final TextView option;
        final TextView hint;
        final Button delete;
        boolean bound;

        OptionViewHolder(View itemView) {
            super(itemView);
            option = itemView.findViewById(R.id.tv_item);
            hint = itemView.findViewById(R.id.tv_Hint);
            delete = itemView.findViewById(R.id.btn_delete);
            // One watcher per holder, added once; it stays with the holder through rebinding and
            // uses the holder's current position each time.
            option.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    int at = getAdapterPosition();
                    // Example: typing "Yes" in the second row sets options[1] to "Yes"; writes are
                    // skipped while binding, for a detached row, or when the list has shrunk below
                    // this position.
                    if (bound && at != RecyclerView.NO_POSITION && at < options.size()) {
                        options.set(at, s.toString());
                    }
                }
            });
        }
    }

    public interface OptionListener {
        void onLastItemReached(int position);
    }
}
