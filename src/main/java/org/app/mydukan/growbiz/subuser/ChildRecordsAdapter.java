/*
 * Lists one staff member's records as cards. Each card shows the product name, transaction date,
 * IMEI, an expandable help text and an optional audit note, plus approve and reject buttons in
 * approval mode. StaffApprovalAdapter creates one of these per staff row, passing the mode, the
 * member's name and an editable flag. It registers itself as RecordActionListener, so approve and
 * reject taps travel up through it. Each card's help section toggles between a collapsed state
 * with a show-details link and an expanded state with the help text and two hide controls.
 */
package org.app.mydukan.growbiz.subuser;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.databinding.ProductItemBinding;
import org.app.mydukan.models.business.ChildRecordsModel;
import org.app.mydukan.utils.DateFormats;
import org.app.mydukan.utils.EmptyTextHelper;
import org.app.mydukan.utils.StringUtils;

public class ChildRecordsAdapter extends RecyclerView.Adapter<ChildRecordsAdapter.RecordViewHolder> {
    private List<ChildRecordsModel> records;
    private String childUserName;
    private Context context;
    /**
     * Only 0 shows the approve and reject buttons, and only while editable is false.
     */
    private int mode;
    private RecordActionListener actionListener;
    /**
     * When true, the approve and reject buttons are hidden whatever the mode.
     */
    private boolean editable;

    ChildRecordsAdapter(Context context, List<ChildRecordsModel> records, int mode, String childUserName, boolean editable) {
        this.context = context;
        this.records = records;
        this.mode = mode;
        this.childUserName = childUserName;
        this.editable = editable;
    }

    @Override
    public ChildRecordsAdapter.RecordViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        ProductItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_approval_product_details, parent, false);
        return new ChildRecordsAdapter.RecordViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecordViewHolder holder, int position) {
        ChildRecordsModel childRecordsModel = records.get(holder.getAdapterPosition());
        // Stamps the staff member's name onto the model, so a record passed to onApprove or
        // onReject carries whose record it is.
        childRecordsModel.setChildUserName(childUserName);
        bindRecordDetails(holder, childRecordsModel);
    }

    private void bindRecordDetails(RecordViewHolder holder, ChildRecordsModel recordsModel) {

        // The name joins brand and primary name with a space, e.g. brand "A" and primary "B" give
        // "A B". With both empty, the name is blank.
        String productName = "";
        if (!StringUtils.isEmpty(recordsModel.getBrandName())) {
            productName = recordsModel.getBrandName();
        }

        if (!StringUtils.isEmpty(recordsModel.getPrimaryName())) {
            productName = productName + " " + recordsModel.getPrimaryName();
        }

        holder.binding.nameText.setText(productName);
        // Empty dates and IMEIs get EmptyTextHelper's placeholder instead of blank text.
        if (StringUtils.isEmpty(recordsModel.getTransactionDate())) {
            EmptyTextHelper.setEmptyText(context, holder.binding.dateText);
        } else {
            holder.binding.dateText.setText(DateFormats.formatDateSlashFull(recordsModel.getTransactionDate()));
        }

        if (StringUtils.isEmpty(recordsModel.getImei())) {
            EmptyTextHelper.setEmptyText(context, holder.binding.imeiText);
        } else {
            holder.binding.imeiText.setText((recordsModel.getImei()));
        }

        // Every bind starts collapsed: the help text is hidden in both branches, and the
        // show-details link appears only when there is help text. With no help text, all four
        // detail controls are hidden, so the card cannot be expanded.
        if (TextUtils.isEmpty(recordsModel.getHelpText())) {
            holder.binding.helpText.setVisibility(View.GONE);
            holder.binding.showDetailsText.setVisibility(View.GONE);
            holder.binding.hideDetailsImage.setVisibility(View.GONE);
            holder.binding.hideDetailsView.setVisibility(View.GONE);
        } else {
            holder.binding.helpText.setVisibility(View.GONE);
            holder.binding.showDetailsText.setVisibility(View.VISIBLE);
        }

        // The help text is filled even while it is hidden, so expandItem only has to change
        // visibility. An empty one gets the placeholder.
        if (StringUtils.isEmpty(recordsModel.getHelpText())) {
            EmptyTextHelper.setEmptyText(context, holder.binding.helpText);
        } else {
            holder.binding.helpText.setText(recordsModel.getHelpText());
        }
        // Visibility is set in both branches so a recycled card does not keep another record's
        // audit note.
        if (StringUtils.isEmpty(recordsModel.getAuditNote())) {
            holder.binding.auditNoteText.setVisibility(View.GONE);
        }else{
            holder.binding.auditNoteText.setText(recordsModel.getAuditNote());
            holder.binding.auditNoteText.setVisibility(View.VISIBLE);
        }


        // Editable wins over mode: editable false with mode 0 shows both buttons, while editable
        // true with mode 0 shows neither.
        if(editable){
            holder.binding.acceptApprovalLayout.setVisibility(View.GONE);
            holder.binding.rejectApprovalLayout.setVisibility(View.GONE);
        }else if (mode == 0) {
            holder.binding.acceptApprovalLayout.setVisibility(View.VISIBLE);
            holder.binding.rejectApprovalLayout.setVisibility(View.VISIBLE);
            // Each lambda captures the record from this bind, so a tap reports the record
            // currently shown.
            holder.binding.rejectApprovalLayout.setOnClickListener(v -> onRejectClicked(recordsModel, v));
            holder.binding.acceptApprovalLayout.setOnClickListener(v -> onApproveClicked(recordsModel, v));
        } else {
            holder.binding.acceptApprovalLayout.setVisibility(View.GONE);
            holder.binding.rejectApprovalLayout.setVisibility(View.GONE);
        }
        // The toggle handlers are attached on every bind. With no help text, showDetailsText is
        // hidden, so expandItem cannot be reached.
        holder.binding.showDetailsText.setOnClickListener(v -> expandItem(holder, v));
        holder.binding.hideDetailsImage.setOnClickListener(v -> collapseItem(holder, v));
        holder.binding.hideDetailsView.setOnClickListener(v -> resetItem(holder, v));

    }

    private void onApproveClicked(ChildRecordsModel recordsModel, View v) {
        // Taps made before a listener is set are ignored.
        if (actionListener != null) {
            actionListener.onApprove(recordsModel);
        }
    }

    private void onRejectClicked(ChildRecordsModel recordsModel, View v) {
        if (actionListener != null) {
            actionListener.onReject(recordsModel);
        }
    }

    /**
     * Expanded state hides the link and shows the help text and both hide controls. collapseItem
     * and resetItem each restore the collapsed state.
     */
    private static void expandItem(RecordViewHolder holder, View v) {
        holder.binding.showDetailsText.setVisibility(View.GONE);
        holder.binding.helpText.setVisibility(View.VISIBLE);
        holder.binding.hideDetailsImage.setVisibility(View.VISIBLE);
        holder.binding.hideDetailsView.setVisibility(View.VISIBLE);
    }

    private static void collapseItem(RecordViewHolder holder, View v) {
        holder.binding.helpText.setVisibility(View.GONE);
        holder.binding.hideDetailsImage.setVisibility(View.GONE);
        holder.binding.hideDetailsView.setVisibility(View.GONE);
        holder.binding.showDetailsText.setVisibility(View.VISIBLE);
    }

    private static void resetItem(RecordViewHolder holder, View v) {
        holder.binding.helpText.setVisibility(View.GONE);
        holder.binding.hideDetailsImage.setVisibility(View.GONE);
        holder.binding.hideDetailsView.setVisibility(View.GONE);
        holder.binding.showDetailsText.setVisibility(View.VISIBLE);
    }

    void setActionListener(RecordActionListener listener) {
        this.actionListener = listener;
    }

    public static class RecordViewHolder extends RecyclerView.ViewHolder {
        public ProductItemBinding binding;

        public RecordViewHolder(ProductItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    interface RecordActionListener {
        void onApprove(ChildRecordsModel childRecordsModel);

        void onReject(ChildRecordsModel childRecordsModel);
    }
}
