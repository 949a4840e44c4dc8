/*
 * Shows up to three report cards for brands or brand models, each with a title and a nested list
 * of monthly figures. The constructor takes two lists, and the card count comes from the brand
 * list when it is non-null, else from the model list. For each row, bindHolder passes the entry at
 * the holder's adapter position to bindReportRowData. That method sets the card title and, through
 * bindNestedList, gives the card's inner RecyclerView its own InternalBrandReportsAdapter built
 * from that entry's internal list.
 */
package org.app.mydukan.home.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.databinding.BrandReportsBaseBinding;
import org.app.mydukan.models.reports.BrandModelReportsModel;
import org.app.mydukan.models.reports.BrandReportsModel;
import org.app.mydukan.models.reports.InternalBrandModelReportsModel;
import org.app.mydukan.models.reports.InternalBrandReports;

public class BrandReportsAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<BrandReportsModel> brandReports;
    private List<BrandModelReportsModel> brandModelReports;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindHolder((BrandReportsViewHolder) viewHolder, i);
    }

    /**
     * Either list may be null. getItemCount checks brandReports first, so whenever it is non-null
     * the model list does not set the count.
     */
    public BrandReportsAdapter(Context context, List<BrandReportsModel> brandReports, List<BrandModelReportsModel> brandModelReports) {
        this.context = context;
        this.brandReports = brandReports;
        this.brandModelReports = brandModelReports;
    }

    public BrandReportsViewHolder createHolder(ViewGroup parent, int viewType) {
        BrandReportsBaseBinding item_home_report = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.home_reports_item, parent, false);
        BrandReportsViewHolder viewHolder = new BrandReportsViewHolder(item_home_report);
        return viewHolder;
    }

    /**
     * The position comes from getAdapterPosition, not from the second argument. Each list is bound
     * only when it is non-null and non-empty. When both are, the model entry is bound second, and
     * its title and nested adapter replace the brand's.
     */
    public void bindHolder(BrandReportsViewHolder viewHolder, int viewType) {

        BrandReportsBaseBinding board = viewHolder.binding;

        if (brandReports != null) {
            if (brandReports.size() > 0) {
                if (brandReports.get(viewHolder.getAdapterPosition()) != null) {
                    bindReportRow(board, brandReports.get(viewHolder.getAdapterPosition()), null);
                }
            }
        }

        if (brandModelReports != null) {
            if (brandModelReports.size() > 0) {
                if (brandModelReports.get(viewHolder.getAdapterPosition()) != null) {
                    bindReportRow(board, null, brandModelReports.get(viewHolder.getAdapterPosition()));
                }
            }
        }
    }

    private void bindReportRow(BrandReportsBaseBinding board, BrandReportsModel brandReportsModel, BrandModelReportsModel brandModelReportsModel) {

        // Set Text in Views
        bindReportRowData(board, brandReportsModel, brandModelReportsModel);
    }

    /**
     * The brand model takes precedence when both are passed. A card is filled only when its
     * internal list has at least one entry. With a null or empty internal list, no view is changed
     * here.
     */
    private void bindReportRowData(BrandReportsBaseBinding board, BrandReportsModel brandReportsModel, BrandModelReportsModel brandModelReportsModel) {

        if (brandReportsModel != null) {

            if (brandReportsModel.getInternalBrandReportsList() != null) {

                if (brandReportsModel.getInternalBrandReportsList().size() > 0) {

                    // An empty brand name hides the nested list and leaves the title text as it
                    // was.
                    if (TextUtils.isEmpty(brandReportsModel.getBrandName())) {
                        board.reportsRv.setVisibility(View.GONE);
                    } else {
                        board.brandNameTv.setText(brandReportsModel.getBrandName());

                        // Show the nested monthly reports of this brand
                        bindNestedList(board, brandReportsModel.getInternalBrandReportsList(), null);

                    }
                }
            }
        } else if (brandModelReportsModel != null) {

            if (brandModelReportsModel.getInternalBrandModelReportsList() != null) {

                if (brandModelReportsModel.getInternalBrandModelReportsList().size() > 0) {

                    // Same rule for a model row, keyed on its primary name instead of the brand
                    // name.
                    if (TextUtils.isEmpty(brandModelReportsModel.getPrimaryName())) {
                        board.reportsRv.setVisibility(View.GONE);
                    } else {
                        board.brandNameTv.setText(brandModelReportsModel.getPrimaryName());

                        // Show the nested monthly reports of this model
                        bindNestedList(board, null, brandModelReportsModel.getInternalBrandModelReportsList());

                    }
                }
            }
        } else
            board.reportsRv.setVisibility(View.GONE);
    }

    /**
     * Builds a new inner adapter on each bind and passes it exactly one non-null list. It also
     * makes the nested list visible again, because an earlier bind of this recycled holder may
     * have hidden it.
     */
    private void bindNestedList(BrandReportsBaseBinding board, List<InternalBrandReports> brandReportsModels, List<InternalBrandModelReportsModel> internalBrandModelReportsModels) {

        InternalBrandReportsAdapter internalBrandReportsAdapter = new InternalBrandReportsAdapter(context, brandReportsModels, internalBrandModelReportsModels);
        board.reportsRv.setAdapter(internalBrandReportsAdapter);
        board.reportsRv.setVisibility(View.VISIBLE);

    }

    /**
     * Caps the cards at three: a list of 5 gives 3 and a list of 2 gives 2. With both lists null
     * the section is empty.
     */
    @Override
    public int getItemCount() {
        if (brandReports != null) {
            if (brandReports.size() >= 3) {
                return 3;
            } else {
                return brandReports.size();
            }
        } else if (brandModelReports != null) {

            if (brandModelReports.size() >= 3) {
                return 3;
            } else {
                return brandModelReports.size();
            }
        } else {
            return 0;
        }
    }

    /**
     * Keeps the generated binding so the bind methods reach the card's views directly.
     */
    public class BrandReportsViewHolder extends RecyclerView.ViewHolder {
        BrandReportsBaseBinding binding;

        public BrandReportsViewHolder(BrandReportsBaseBinding bind) {
            super(bind.getRoot());
            binding = bind;
        }
    }
}
