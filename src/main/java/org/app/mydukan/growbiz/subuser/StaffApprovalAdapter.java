/*
 * Lists staff members, each with their name and a nested list of their records built by
 * ChildRecordsAdapter. It registers itself as each nested adapter's RecordActionListener. It
 * forwards approve and reject to its own ChildRecordsListener when both the record and that
 * listener are non-null. A separate LastItemListener is told whenever the final row is bound.
 */
package org.app.mydukan.growbiz.subuser;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.databinding.ChildCategoryBinding;
import org.app.mydukan.models.business.ChildEntryModel;
import org.app.mydukan.models.business.ChildRecordsModel;
import org.app.mydukan.utils.EmptyTextHelper;
import org.app.mydukan.utils.StringUtils;

public class StaffApprovalAdapter extends RecyclerView.Adapter<StaffApprovalAdapter.StaffViewHolder> implements ChildRecordsAdapter.RecordActionListener {
    private Context context;
    private List<ChildEntryModel> entries;
    /**
     * Passed unchanged to every nested ChildRecordsAdapter, where 0 shows the approve and reject
     * buttons.
     */
    private int mode;
    private ChildRecordsListener listener;
    private LastItemListener lastItemListener;
    /**
     * Also passed to every nested adapter, where true hides approve and reject.
     */
    private boolean editable;

    StaffApprovalAdapter(Context context, List<ChildEntryModel> entries, int mode, boolean isEditable) {
        this.context = context;
        this.entries = entries;
        this.mode = mode;
        this.editable = isEditable;
    }

    @Override
    public StaffApprovalAdapter.StaffViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        ChildCategoryBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_approval_staff_details, parent, false);
        return new StaffApprovalAdapter.StaffViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(StaffViewHolder holder, int position) {
        ChildEntryModel childEntryModel = entries.get(holder.getAdapterPosition());
        bindStaffDetails(holder, childEntryModel);
    }

    private void bindStaffDetails(StaffViewHolder holder, ChildEntryModel childEntryModel) {
        if (StringUtils.isEmpty(childEntryModel.getChildUserName())) {
            EmptyTextHelper.setEmptyText(context, holder.binding.childNameText);
        } else {
            holder.binding.childNameText.setText(childEntryModel.getChildUserName());
        }

        // A staff member with no records gets no record adapter, so a recycled row shows no
        // previous member's records.
        if (childEntryModel.getChildRecordsList() != null && childEntryModel.getChildRecordsList()
                .size() > 0) {
            bindRecords(holder, childEntryModel.getChildRecordsList(), childEntryModel.getChildUserName(), editable);
        } else {
            holder.binding.productsList.setAdapter(null);
        }

        // Fires on each bind of the final row, so scrolling that row back into view calls the
        // listener again with the same position; e.g. with 5 entries it fires for position 4.
        if (lastItemListener != null && holder.getAdapterPosition() == (entries.size() - 1)) {
            lastItemListener.onLastItemReached(holder.getAdapterPosition());
        }
    }

    private void bindRecords(StaffViewHolder holder, List<ChildRecordsModel> recordsModel, String childUserName, boolean editable) {
        // A new nested adapter is built on every bind, so the row shows this member's records and
        // not those of the row it was recycled from.
        ChildRecordsAdapter adapter = new ChildRecordsAdapter(context, recordsModel, mode, childUserName, editable);
        adapter.setActionListener(this);
        holder.binding.productsList.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        return entries.size();
    }

    @Override
    public void onApprove(ChildRecordsModel childRecord) {
        // A null record or a missing listener drops the tap without notice.
        if (childRecord != null && listener != null) {
            listener.onApprove(childRecord);
        }
    }

    @Override
    public void onReject(ChildRecordsModel childRecord) {
        if (childRecord != null && listener != null) {
            listener.onReject(childRecord);
        }
    }

    public static class StaffViewHolder extends RecyclerView.ViewHolder {
        public ChildCategoryBinding binding;

        public StaffViewHolder(ChildCategoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    void setListener(ChildRecordsListener listener) {
        this.listener = listener;
    }

    /**
     * Optional; without it no last-row notice is sent.
     */
    void setLastItemListener(LastItemListener lastItemListener) {
        this.lastItemListener = lastItemListener;
    }

    /**
     * Public, while ChildRecordsListener is package-private, so only code in this package can
     * receive the approve and reject events.
     */
    public interface LastItemListener {
        void onLastItemReached(int position);
    }

    interface ChildRecordsListener {
        void onApprove(ChildRecordsModel childRecord);

        void onReject(ChildRecordsModel childRecord);
    }
}
