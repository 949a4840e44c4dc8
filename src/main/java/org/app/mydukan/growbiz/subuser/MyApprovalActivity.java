/*
 * Each tab sets mode, and load asks GetUserApprovalsPresenter for that status's entries.
 * onApprovalsLoaded copies the entries and builds a new StaffApprovalAdapter for the current mode,
 * with this activity as listener. An approve or reject tap turns the one record into a single-item
 * request for UpdateChilsUserApprovalPresenter, and its success reloads the tab currently shown.
 */
package org.app.mydukan.growbiz.subuser;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.databinding.BaseApprovalsBinding;
import org.app.mydukan.models.business.ChildEntryModel;
import org.app.mydukan.models.business.ChildRecordRequestModel;
import org.app.mydukan.models.business.ChildRecordsModel;
import org.app.mydukan.models.business.UserApprovalsModel;
import org.app.mydukan.models.business.UserRecordChangeRequestModel;
import org.app.mydukan.models.response.BaseResponse;
import org.app.mydukan.presenter.growbiz.GetUserApprovalsPresenter;
import org.app.mydukan.presenter.growbiz.UpdateChilsUserApprovalPresenter;

/**
 * The staff entries waiting for the owner's approval, and those approved or rejected, one tab
 * each. Pending records can be approved or rejected.
 */
public class MyApprovalActivity extends BaseActivity implements GetUserApprovalsPresenter.UserApprovalsView,
        UpdateChilsUserApprovalPresenter.ApprovalView, StaffApprovalAdapter.ChildRecordsListener {

    private BaseApprovalsBinding binding;
    private GetUserApprovalsPresenter presenter;
    private UpdateChilsUserApprovalPresenter approvalPresenter;
    private final List<ChildEntryModel> entries = new ArrayList<>();
    /**
     * The selected tab index: 0 pending, 1 approved, 2 rejected, in the order the tabs are added
     * below.
     */
    private int mode = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_approval);
        binding.layoutNewToolbar.toolbarTitle.setText("My Approvals");
        binding.layoutNewToolbar.toolbarBack.setOnClickListener(v -> finish());
        presenter = new GetUserApprovalsPresenter(this, getLifecycle(), this, ApiClient.getArtifactApi(this));
        approvalPresenter = new UpdateChilsUserApprovalPresenter(this, getLifecycle(), this, ApiClient.getArtifactApi(this));
        binding.childRv.setLayoutManager(new LinearLayoutManager(this));
        // The tabs are added before the listener is attached, so selecting the first tab as it is
        // added triggers no load; the explicit load() below does the first fetch.
        for (String title : new String[]{"Pending", "Approved", "Rejected"}) {
            binding.approvalsTabLayout.addTab(binding.approvalsTabLayout.newTab().setText(title));
        }
        binding.approvalsTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The mode comes straight from the tab position, so the tab order must match the
                // order of the three flags in load.
                mode = tab.getPosition();
                load();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        load();
    }

    private void load() {
        // Exactly one of the three flags is true; for example, mode 1 sends (false, true, false).
        // The remaining arguments are always "", 0 and 20.
        presenter.loadUserApprovals(mode == 0, mode == 1, mode == 2, "", 0, 20);
    }

    @Override
    public void onApprovalsLoaded(UserApprovalsModel userApprovalsModel) {
        entries.clear();
        // A null entry list counts as empty and shows the no-approvals layout.
        if (userApprovalsModel.getChildEntries() != null) {
            entries.addAll(userApprovalsModel.getChildEntries());
        }
        binding.noApprovalsLt.setVisibility(entries.isEmpty() ? View.VISIBLE : View.GONE);
        StaffApprovalAdapter adapter = new StaffApprovalAdapter(this, entries, mode, false);
        adapter.setListener(this);
        binding.childRv.setAdapter(adapter);
    }

    @Override
    public void onApprovalsFailed(String errorMessage) {
        // On failure only the empty layout is shown; the previous entries and adapter stay in
        // place underneath it.
        binding.noApprovalsLt.setVisibility(View.VISIBLE);
    }

    @Override
    public void onApprove(ChildRecordsModel childRecord) {
        // The flags go as (approve, reject) = (true, false); onReject sends the reverse pair with
        // the same kind of request.
        approvalPresenter.updateApproval(true, false, toRequest(childRecord));
    }

    @Override
    public void onReject(ChildRecordsModel childRecord) {
        approvalPresenter.updateApproval(false, true, toRequest(childRecord));
    }

    /**
     * Builds a request holding exactly one record, carrying only the record id and the staff user
     * id.
     */
    private UserRecordChangeRequestModel toRequest(ChildRecordsModel childRecord) {
        ChildRecordRequestModel record = new ChildRecordRequestModel();
        record.setChildRecordId(childRecord.getChildRecordId());
        record.setChildUserId(childRecord.getChildUserId());
        List<ChildRecordRequestModel> records = new ArrayList<>();
        records.add(record);
        UserRecordChangeRequestModel request = new UserRecordChangeRequestModel();
        request.setChildRecordList(records);
        return request;
    }

    @Override
    public void onApprovalUpdated(BaseResponse baseResponse) {
        // Reloading the current tab after any successful update moves the acted-on entry out of
        // the pending list.
        load();
    }

    @Override
    public void showError(String message) {
        showToast(this, message);
    }
}
