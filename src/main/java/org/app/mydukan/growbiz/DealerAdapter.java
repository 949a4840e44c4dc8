/*
 * Lists plain dealer name strings in a RecyclerView using data-bound rows, and passes each row tap
 * to an OnDealerClickListener as the row's index. It keeps no selection state. The list passed in
 * is used directly, and its size is the row count.
 */
package org.app.mydukan.growbiz;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.databinding.DealerItemBindingBase;

public class DealerAdapter extends RecyclerView.Adapter<DealerAdapter.DealerViewHolder> {

    private Activity activity;
    private List<String> dealers;
    private OnDealerClickListener listener;

    public DealerAdapter(Activity activity, List<String> dealers, OnDealerClickListener listener) {
        this.activity = activity;
        this.dealers = dealers;
        this.listener = listener;
    }

    @Override
    public DealerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        DealerItemBindingBase binding;
        // attachToRoot is false because RecyclerView adds the row view to the list itself.
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.add_stocks_dealer_adapter, parent, false);
        return new DealerViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull DealerViewHolder holder, int i) {
        final int position = i;
        DealerItemBindingBase binding = holder.getBinding();
        // Each string is shown as given, one name per row, in list order.
        binding.dealerName.setText(dealers.get(position));
        binding.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index is captured at bind time and matches the dealer's position in the
                // dealers list.
                listener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dealers.size();
    }

    public static class DealerViewHolder extends RecyclerView.ViewHolder {

        public DealerItemBindingBase binding;

        /**
         * The holder keeps the binding so onBindViewHolder can reach the row's views without
         * looking them up again.
         */
        public DealerViewHolder(DealerItemBindingBase v) {
            super(v.getRoot());
            binding = v;
        }

        public DealerItemBindingBase getBinding() {
            return binding;
        }
    }

    public interface OnDealerClickListener {
        void onItemClick(int position);
    }

}
