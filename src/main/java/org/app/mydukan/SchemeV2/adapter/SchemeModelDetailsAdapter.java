/*
 * Shows a list of ProductEarning rows, each with its primary name and a rupee amount taken from
 * its first earning's total profit. onCreateViewHolder and onBindViewHolder hand off to the public
 * createHolder and bindItem, which inflate the row layout and fill its two text views. A row click
 * sends the stored selectedPosition and the tapped row index to the EarningClickListener. The
 * adapter never changes selectedPosition itself; callers set it through setSelectedPosition.
 */
package org.app.mydukan.SchemeV2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.SchemeV2.model.Earning;
import org.app.mydukan.SchemeV2.model.ProductEarning;

public class SchemeModelDetailsAdapter extends RecyclerView.Adapter {

    List<ProductEarning> products;
    Context context;
    EarningClickListener listener;
    /**
     * Starts at -1 until setSelectedPosition is called, and is passed as the first argument of
     * onEarningClick.
     */
    public int selectedPosition=-1;

    /**
     * The list is kept by reference, so getItemCount and bindItem see later changes to it once the
     * RecyclerView is notified.
     */
    public SchemeModelDetailsAdapter(List<ProductEarning> products, Context mcontext, EarningClickListener listener) {
        this.products = products;
        this.context = mcontext;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        DetailsViewHolder viewHolder = createHolder(parent, viewType);
        return viewHolder;
    }

    /**
     * Inflates with the constructor's context and attachToRoot false, because the RecyclerView
     * attaches the row itself.
     */
    public DetailsViewHolder createHolder(ViewGroup parent, int viewType) {
        return new DetailsViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_scheme_calculator_model_details_items, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((DetailsViewHolder) holder, position);
    }

    public void bindItem(DetailsViewHolder holder, int position) {
        holder.nameView.setText(products.get(position).getPrimaryName());
        // Only the first earning is shown; a null or empty list or a null profit shows "₹ 0".
        if (products.get(position).getEarnings() != null && products.get(position).getEarnings().size() > 0) {
            if (((Earning) products.get(position).getEarnings().get(0)).getTotalProfit() != null) {
                // The profit is joined to the text by string concatenation, so a total profit of
                // 1500 shows as "₹ 1500".
                holder.amountView.setText("₹ " + ((Earning) products.get(position).getEarnings().get(0)).getTotalProfit());
            } else {
                holder.amountView.setText("₹ 0");
            }
        } else {
            holder.amountView.setText("₹ 0");
        }
        // The row index is captured at bind time, and each rebind replaces the listener, so a
        // recycled row reports its current index.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null)
                    listener.onEarningClick(getSelectedPosition(),position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    public class DetailsViewHolder extends RecyclerView.ViewHolder {

        AppCompatTextView nameView;
        AppCompatTextView amountView;

        public DetailsViewHolder(View itemView) {
            super(itemView);
            amountView = itemView.findViewById(R.id.modelAmount);
            nameView = itemView.findViewById(R.id.modelName);
        }
    }

    public interface EarningClickListener {
        /**
         * whichView receives the adapter's selectedPosition and clickIndex receives the tapped
         * row's index.
         */
        void onEarningClick(int whichView, int clickIndex);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition=selectedPosition;
    }

    public int getSelectedPosition() {
      return   selectedPosition;
    }
}
