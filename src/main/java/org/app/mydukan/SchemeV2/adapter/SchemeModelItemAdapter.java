/*
 * Lists ProductItem entries, each with a product name, target and payout type titles, a payout
 * value, and remove and edit buttons. targetType and payoutType are set once per adapter and shown
 * on every row. payoutType chooses between the label "Percentage" with percentView visible and the
 * label "Value" with percentView gone. Remove and edit clicks only pass the row index to the
 * ItemActionListener, which decides how the list changes.
 */
package org.app.mydukan.SchemeV2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.SchemeV2.model.ProductItem;

public class SchemeModelItemAdapter extends RecyclerView.Adapter {

    Context context;
    List<ProductItem> items;
    ItemActionListener listener;
    /**
     * Both type strings apply to every row alike, not to a single item.
     */
    String targetType;
    String payoutType;

    /**
     * payoutType must be non-null because bindItem calls trim on it. The listener must be non-null
     * because the click handlers call it without a check.
     */
    public SchemeModelItemAdapter(Context context, List<ProductItem> products, ItemActionListener listener, String targetType, String payoutType) {
        this.context = context;
        this.items = products;
        this.listener = listener;
        this.targetType = targetType;
        this.payoutType = payoutType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemViewHolder holder = createHolder(parent, viewType);
        return holder;
    }

    public ItemViewHolder createHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_scheme_calculator_model_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ItemViewHolder) holder, position);
    }

    public void bindItem(ItemViewHolder holder, int position) {
        holder.productNameView.setText(items.get(position).getPrimaryName());
        holder.targetTypeTitleView.setText(targetType);
        // The raw payoutType written here is always replaced by one of the two labels set just
        // below.
        holder.payoutTypeTitleView.setText(payoutType);

        // Trimming and upper-casing make the match lenient, so "percentage " and "Percentage" both
        // count as the percentage case, while any other value falls to "Value".
        if (payoutType.trim().toUpperCase().equals("PERCENTAGE")) {
            holder.payoutTypeTitleView.setText("Percentage");
            holder.percentView.setVisibility(View.VISIBLE);
        } else {
            holder.payoutTypeTitleView.setText("Value");
            holder.percentView.setVisibility(View.GONE);
        }

        // When the payout value is null the text is left as it is. Otherwise it is concatenated to
        // a string, so 12.5 shows as "12.5".
        if (items.get(position).getPayoutValue() != null) {
            holder.payoutTypeView.setText("" + items.get(position).getPayoutValue());
        }

        // The index is captured at bind time, and each rebind replaces both listeners. After a
        // removal, rows show their new indices only when they are bound again.
        holder.removeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onRemove(position);
            }
        });

        holder.editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onEdit(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        AppCompatTextView productNameView;
        AppCompatButton removeButton;
        AppCompatButton editButton;

        AppCompatTextView targetTypeTitleView;
        AppCompatTextView targetTypeView;

        AppCompatTextView payoutTypeTitleView;
        AppCompatTextView payoutTypeView;
        AppCompatTextView percentView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            productNameView = itemView.findViewById(R.id.productName);
            removeButton = itemView.findViewById(R.id.removeBtn);
            editButton = itemView.findViewById(R.id.editBtn);

            targetTypeTitleView = itemView.findViewById(R.id.targetTypeTitleTv);
            targetTypeView = itemView.findViewById(R.id.targetTypeTv);

            payoutTypeTitleView = itemView.findViewById(R.id.payoutTypeTitleTv);
            payoutTypeView = itemView.findViewById(R.id.payoutTypeTv);
            payoutTypeView = itemView.findViewById(R.id.payoutTypeTv);

            percentView = itemView.findViewById(R.id.percentTxt);
        }
    }

    /**
     * Both methods receive the row's index into the list given to the constructor.
     */
    public interface ItemActionListener {
        void onRemove(int position);

        void onEdit(int position);
    }
}
