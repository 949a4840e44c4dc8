/*
 * Lists at most two monthly rows, each with month, purchase and sales, for one brand or one brand
 * model inside a card of the outer reports list. Only one of the two lists is used: brandReports
 * when non-null, else brandModelReports, and getItemCount follows the same order. Each bind first
 * sets the separator and text colours from the row's position and the list size. It then fills the
 * three text views from the entry at that position, through bindViews or bindModelViews, which
 * build identical text from the two model types.
 */
package org.app.mydukan.home.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.databinding.ReportItemBaseBinding;
import org.app.mydukan.models.reports.InternalBrandModelReportsModel;
import org.app.mydukan.models.reports.InternalBrandReports;
import org.app.mydukan.utils.EmptyTextHelper;

public class InternalBrandReportsAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<InternalBrandReports> brandReports;
    private List<InternalBrandModelReportsModel> brandModelReports;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindHolder((InternalReportViewHolder) viewHolder, i);
    }

    /**
     * Package-private; BrandReportsAdapter.bindNestedList creates one on every card bind and
     * passes exactly one non-null list.
     */
    InternalBrandReportsAdapter(Context context, List<InternalBrandReports> brandReports, List<InternalBrandModelReportsModel> brandModelReports) {
        this.context = context;
        this.brandReports = brandReports;
        this.brandModelReports = brandModelReports;
    }

    public InternalReportViewHolder createHolder(ViewGroup parent, int viewType) {
        ReportItemBaseBinding report_internal_item = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.home_report_internal_item, parent, false);
        InternalReportViewHolder viewHolder = new InternalReportViewHolder(report_internal_item);
        return viewHolder;
    }

    public void bindHolder(InternalReportViewHolder viewHolder, int viewType) {

        ReportItemBaseBinding board = viewHolder.binding;
        bindRow(board, viewHolder.getAdapterPosition());
    }

    /**
     * position is the holder's adapter position. A null or empty list skips both visibility and
     * text setup.
     */
    private void bindRow(ReportItemBaseBinding board, int position) {

        if (brandReports != null) {

            if (brandReports.size() >= 1) {

                applyRowVisibility(brandReports.size(), position, board);

                bindViews(board, position);

            }
        } else if (brandModelReports != null) {

            if (brandModelReports.size() >= 1) {

                applyRowVisibility(brandModelReports.size(), position, board);

                bindModelViews(board, position);

            }
        }
    }

    /**
     * Because getItemCount caps rows at two, position is 0 or 1 here. With a single row the
     * separator is hidden. With two rows, row 0 shows the separator, while row 1 hides it and
     * turns its three texts gray61Color.
     */
    private void applyRowVisibility(int size, int position, ReportItemBaseBinding board) {

        if (size == 1) {
            board.reportInternalItemSeparatorView.setVisibility(View.INVISIBLE);
        } else if (position == 0) {
            board.reportInternalItemSeparatorView.setVisibility(View.VISIBLE);
        } else {
            board.reportInternalItemSeparatorView.setVisibility(View.INVISIBLE);
            board.modelDateTv.setTextColor(ActivityCompat.getColor(context, R.color.gray61Color));
            board.modelPurchaseTv.setTextColor(ActivityCompat.getColor(context, R.color.gray61Color));
            board.modelSalesTv.setTextColor(ActivityCompat.getColor(context, R.color.gray61Color));
        }
    }

    /**
     * An empty month gets EmptyTextHelper's placeholder instead of text.
     */
    private void bindModelViews(ReportItemBaseBinding board, int position) {
        if (TextUtils.isEmpty(brandModelReports.get(position).getMonth())) {
            EmptyTextHelper.setEmptyText(context, board.modelDateTv);
        } else {
            board.modelDateTv.setText(brandModelReports.get(position).getMonth());
        }

        // The int cast drops the fraction. A purchase value of 12500.75 with count 3 gives the
        // rupee_symbol_with_space string, then 12500, a line break and "3 Pc".
        String purchase = context.getString(R.string.rupee_symbol_with_space) + (int) brandModelReports.get(position).getPurchaseValue() + "\n"
                + brandModelReports.get(position).getPurchaseCount() + " Pc";
        ;

        board.modelPurchaseTv.setText(purchase);


        // Sales text follows the same format, from the sales value and count.
        String sales = context.getString(R.string.rupee_symbol_with_space) + (int) brandModelReports.get(position).getSalesValue() + "\n"
                + brandModelReports.get(position).getSalesCount() + " Pc";
        ;

        board.modelSalesTv.setText(sales);
    }

    /**
     * Mirrors bindModelViews field for field, reading InternalBrandReports entries instead.
     */
    private void bindViews(ReportItemBaseBinding board, int position) {

        if (TextUtils.isEmpty(brandReports.get(position).getMonth())) {
            EmptyTextHelper.setEmptyText(context, board.modelDateTv);
        } else {
            board.modelDateTv.setText(brandReports.get(position).getMonth());
        }

        String purchase = context.getString(R.string.rupee_symbol_with_space) + (int) brandReports.get(position).getPurchaseValue() + "\n"
                + brandReports.get(position).getPurchaseCount() + " Pc";
        ;

        board.modelPurchaseTv.setText(purchase);


        String sales = context.getString(R.string.rupee_symbol_with_space) + (int) brandReports.get(position).getSalesValue() + "\n"
                + brandReports.get(position).getSalesCount() + " Pc";
        ;

        board.modelSalesTv.setText(sales);
    }

    /**
     * Caps rows at two: 5 entries give 2, 1 gives 1, and both lists null gives 0.
     */
    @Override
    public int getItemCount() {

        if (brandReports != null) {

            if (brandReports.size() >= 2) {
                return 2;
            } else {
                return brandReports.size();
            }
        } else if (brandModelReports != null) {
            if (brandModelReports.size() >= 2) {
                return 2;
            } else {
                return brandModelReports.size();
            }
        } else {
            return 0;
        }
    }

    public class InternalReportViewHolder extends RecyclerView.ViewHolder {
        ReportItemBaseBinding binding;

        public InternalReportViewHolder(ReportItemBaseBinding bind) {
            super(bind.getRoot());
            binding = bind;
        }
    }
}
