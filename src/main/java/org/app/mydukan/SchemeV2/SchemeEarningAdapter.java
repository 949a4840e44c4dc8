/*
 * Shows one row per SchemeEarning with the scheme name, a rupee total and a nested list of its
 * product earnings rendered by SchemeModelDetailsAdapter. Each bind builds a fresh nested adapter
 * and layout manager for the row, limited to the first four products. It also shows a view-more
 * link when there are more than four products, or a no-products message when there are none.
 * Clicks flow outward: the calculate button and the view-more link report the row position to
 * OnSchemeActionListener. Earning taps inside the nested list come back through onEarningClick and
 * are forwarded as onProductEarningsChanged with the parent and child positions.
 */
package org.app.mydukan.SchemeV2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.SchemeV2.adapter.SchemeModelDetailsAdapter;
import org.app.mydukan.SchemeV2.model.ProductEarning;
import org.app.mydukan.SchemeV2.model.SchemeEarning;

public class SchemeEarningAdapter extends RecyclerView.Adapter<SchemeEarningAdapter.SchemeViewHolder> implements SchemeModelDetailsAdapter.EarningClickListener {
    Context context;
    List<SchemeEarning> schemes;
    OnSchemeActionListener listener;

    public SchemeEarningAdapter(Context context, List<SchemeEarning> schemes, OnSchemeActionListener listener) {
        this.context = context;
        this.schemes = schemes;
        this.listener = listener;
    }

    @NonNull
    @Override
    public SchemeViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_scheme_calculator_scheme_list_item, viewGroup, false);
        return new SchemeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SchemeViewHolder holder, int position) {
        SchemeEarning scheme = schemes.get(position);
        if (schemes.get(position).getSchemeName() != null)
            holder.schemeNameTextView.setText(scheme.getSchemeName());
        holder.calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onCalculateClicked(position);
            }
        });
        holder.viewMoreTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onViewMoreClicked(position);
            }
        });

        // The threshold of four matches the nested list cut below: five or more products show view
        // more, while four or fewer are all listed.
        if (scheme.getProductEarnings().size() > 4)
            holder.viewMoreTextView.setVisibility(View.VISIBLE);
        else
            holder.viewMoreTextView.setVisibility(View.GONE);

        if (scheme.getProductEarnings().size() > 0)
            holder.noProductsTextView.setVisibility(View.GONE);
        else
            holder.noProductsTextView.setVisibility(View.VISIBLE);

        // Sums only the first earning entry of each product, skipping products with no earnings or
        // no total profit. intValue() is taken per product, so with fractional profits such as
        // 120.75 and 80.5 the total is 120 + 80 = 200, shown after the rupee sign.
        int totalEarnings = 0;
        for (int i = 0; i < scheme.getProductEarnings().size(); i++) {
            if (scheme.getProductEarnings().get(i).getEarnings() != null && scheme.getProductEarnings().get(i).getEarnings().size() > 0 &&
                    scheme.getProductEarnings().get(i).getEarnings().get(0).getTotalProfit() != null) {
                totalEarnings += scheme.getProductEarnings().get(i).getEarnings().get(0).getTotalProfit().intValue();
            }
        }
        holder.totalEarningsTextView.setText("\u20b9 " + totalEarnings);
        SchemeModelDetailsAdapter adapter;
        if (scheme.getProductEarnings() != null && scheme.getProductEarnings().size() > 4) {
            List<ProductEarning> productEarningList = new ArrayList<>();
            // Indices 0 to 3 are copied into a new list, so with six products only the first four
            // appear in the row.
            for (int i = 0; i <= 3; i++) {
                productEarningList.add(scheme.getProductEarnings().get(i));
            }
            adapter = new SchemeModelDetailsAdapter(productEarningList, this.context, this);
        } else {
            adapter = new SchemeModelDetailsAdapter(scheme.getProductEarnings(), this.context, this);
        }
        // Passes this row's index to the nested adapter, whose earning taps report a parent
        // position back through onEarningClick.
        adapter.setSelectedPosition(position);
        holder.modelListRecyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        holder.modelListRecyclerView.setItemAnimator(new DefaultItemAnimator());
        holder.modelListRecyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return schemes.size();
    }

    @Override
    public void onEarningClick(int positionParent, int positionChild) {
        // A parent position of -1 or a missing listener drops the click.
        if (listener != null && positionParent != -1) {
            listener.onProductEarningsChanged(positionParent, positionChild);
        }
    }

    public interface OnSchemeActionListener {
        void onViewMoreClicked(int position);

        void onCalculateClicked(int position);

        void onProductEarningsChanged(int positionParent, int positionChild);

    }

    public class SchemeViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView schemeNameTextView, totalEarningsTextView, viewMoreTextView, noProductsTextView;
        AppCompatButton calculateButton;
        RecyclerView modelListRecyclerView;

        public SchemeViewHolder(@NonNull View itemView) {
            super(itemView);
            schemeNameTextView = itemView.findViewById(R.id.schemeName);
            totalEarningsTextView = itemView.findViewById(R.id.totalSchemeEarnings);
            calculateButton = itemView.findViewById(R.id.calculateSchemeBtn);
            modelListRecyclerView = itemView.findViewById(R.id.modelListRecyclerView);
            viewMoreTextView = itemView.findViewById(R.id.viewMoreTv);
            noProductsTextView = itemView.findViewById(R.id.noProductsTv);
        }
    }
}
