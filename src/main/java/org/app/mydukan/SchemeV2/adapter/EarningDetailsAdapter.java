/*
 * Lists per-scheme earning details: scheme name, activation, sell-in and sell-out counts, profit,
 * payout and DOP price. Each row has a popup panel that the more-info icon shows and a tap
 * elsewhere on the row hides, and that state lives only in the row's views. Because
 * getItemViewType returns the position, a recycled holder is only bound again to the same
 * position, so a popup left open stays with its own row.
 */
package org.app.mydukan.SchemeV2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.SchemeV2.model.EarningDetails;

public class EarningDetailsAdapter extends RecyclerView.Adapter<EarningDetailsAdapter.EarningDetailsViewHolder> {

    Context context;

    List<EarningDetails> details;

    public EarningDetailsAdapter(Context context, List<EarningDetails> details){
        this.context=context;
        this.details=details;
    }

    @NonNull
    @Override
    public EarningDetailsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        EarningDetailsViewHolder holder = new EarningDetailsViewHolder(LayoutInflater.from(context)
        .inflate(R.layout.adapter_scheme_calculator_product_earning_items,parent,false));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull EarningDetailsViewHolder holder, int position) {


        EarningDetails earningDetails = details.get(position);

        if(earningDetails.getSchemeName()!=null){
            holder.schemeNameText.setText(earningDetails.getSchemeName());
        }

        if(earningDetails.getTotalActivationCount()!=null){

            // Counts are shown as plain numbers, and a null count shows "0".
            holder.activationsText.setText(""+earningDetails.getTotalActivationCount());

        }else{

            holder.activationsText.setText("0");
        }

        // Sell-in is left blank rather than "0" when the count is null or zero.
        if(earningDetails.getTotalSellinCount()!=null&&earningDetails.getTotalSellinCount()!= 0){

            holder.sellInText.setText(""+earningDetails.getTotalSellinCount());

        }else{

            holder.sellInText.setText("");

        }

        if(earningDetails.getTotalSelloutCount()!=null){


            holder.sellOutText.setText(""+earningDetails.getTotalSelloutCount());

        }else{

            holder.sellOutText.setText("0");

        }

        if(earningDetails.getTotalProfitDetails()!=null){

            // Profit and payout show the raw value with no currency sign, while their null
            // fallback reads "₹ 0".
            holder.profitText.setText(""+earningDetails.getTotalProfitDetails());

        }else{

            holder.profitText.setText("₹ 0");

        }

        if(earningDetails.getPayout()!=null){

            holder.payoutText.setText(""+earningDetails.getPayout());

        }else{

            holder.payoutText.setText("₹ 0");

        }

        if(earningDetails.getPriceDop()!=null){

            // Only the DOP price gets the "₹ " prefix on a real value, so 9999 shows as "₹ 9999".
            holder.dopText.setText("₹ "+earningDetails.getPriceDop());

        }else{

            holder.dopText.setText("₹ 0");
        }


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Tapping the row body closes the popup. Taps on the more-info icon are handled by
                // its own listener and open it instead.
                holder.popup.setVisibility(View.GONE);

            }
        });

        holder.moreInfoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.popup.setVisibility(View.VISIBLE);
            }
        });



    }

    @Override
    public int getItemCount() {
        return details.size();
    }

    // every row gets its own view type
    @Override
    public int getItemViewType(int position) {
        // Each position becomes its own view type, so RecyclerView keeps a separate holder pool
        // for every row.
        return position;
    }

    public class EarningDetailsViewHolder extends RecyclerView.ViewHolder {

        ImageView moreInfoButton;

        TextView schemeNameText, sellInText, sellOutText, activationsText, profitText,
                payoutText, dopText;

        LinearLayout popup;

        public EarningDetailsViewHolder(View itemView) {
            super(itemView);

            moreInfoButton = (ImageView)itemView.findViewById(R.id.moreInfoButton);
            popup = (LinearLayout)itemView.findViewById(R.id.popup);



            schemeNameText = (TextView)itemView.findViewById(R.id.schemeNameTv);
            sellInText = (TextView)itemView.findViewById(R.id.sellInAmount);
            sellOutText = (TextView)itemView.findViewById(R.id.sellOutAmount);
            activationsText = (TextView)itemView.findViewById(R.id.activationsAmount);
            profitText = (TextView)itemView.findViewById(R.id.profitResult);
            payoutText = (TextView)itemView.findViewById(R.id.payoutResult);
            dopText = (TextView)itemView.findViewById(R.id.dopAmount);

        }
    }
}
