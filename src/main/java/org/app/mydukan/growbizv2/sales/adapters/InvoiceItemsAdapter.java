/*
 * Read-only list of invoice lines built from Imei records, with no click handling and no state
 * beyond the list. Each row shows the IMEI number, the sell price in whole rupees, the brand with
 * the primary name, and the reformatted sell-out date when there is one.
 */
package org.app.mydukan.growbizv2.sales.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.models.business.Imei;
import org.app.mydukan.utils.DateFormats;

public class InvoiceItemsAdapter extends RecyclerView.Adapter<InvoiceItemsAdapter.InvoiceItemViewHolder> {

    Context context;
    List<Imei> items;

    public InvoiceItemsAdapter(Context context, List<Imei> items) {
        this.context = context;
        this.items = items;
    }


    public class InvoiceItemViewHolder extends RecyclerView.ViewHolder {

        AppCompatTextView itemsText, amountText, brandText, dateText;

        public InvoiceItemViewHolder(View itemView) {
            super(itemView);

            itemsText = itemView.findViewById(R.id.itemsTv);
            amountText = itemView.findViewById(R.id.amountTv);
            brandText = itemView.findViewById(R.id.brandTv);
            dateText = itemView.findViewById(R.id.dateTv);
        }
    }

    @Override
    public InvoiceItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new InvoiceItemViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_growbiz_v2_invoice_created_items, parent, false));
    }

    @Override
    public void onBindViewHolder(InvoiceItemViewHolder holder, int position) {
        // When the sell-out date is null the date view is not written at all.
        if (items.get(position).getSellOutDate() != null) {
            holder.dateText.setText(DateFormats.reformatDate(items.get(position).getSellOutDate(), "yyyy-mm-dd", "dd-mm-yyyy"));
        }

        holder.itemsText.setText("IMEI " + items.get(position).getImei());
        // intValue drops any fractional part, so a price of 12999.75 is shown as "Rs 12999".
        holder.amountText.setText("Rs " + items.get(position).getUserSellPrice().intValue());
        holder.brandText.setText(items.get(position).getBrandName() + " ( " + items.get(position).getPrimaryName() + " )");
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
