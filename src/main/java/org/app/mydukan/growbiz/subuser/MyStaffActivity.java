/*
 * The staff list lives in one shared list read by a StaffAdapter that is installed once and then
 * notified. Every successful add, grant, revoke or update calls fetchStaff again, and
 * showStaffList refills the list. Adding goes through AddStaffDialog, which calls back
 * onStaffMobileSubmitted. A card's button opens AccessCodeDialog with that member in its
 * arguments, and the dialog calls back onGenerateAccessCode or onShareAccessCode. All failures end
 * in a toast, and a failed fetch also empties the list.
 */
package org.app.mydukan.growbiz.subuser;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.databinding.AbstractAddStaffBinding;
import org.app.mydukan.databinding.DealerCardBaseBinding;
import org.app.mydukan.models.business.AddStaffRequest;
import org.app.mydukan.models.business.SubUserAccessResponse;
import org.app.mydukan.models.business.SubUsers;
import org.app.mydukan.models.response.LoginResponse;
import org.app.mydukan.presenter.growbiz.StaffPresenter;

/**
 * The owner's staff list: each member with phone, address and access code. Staff are added by
 * mobile number; a member's access code is generated and shared from their card.
 */
public class MyStaffActivity extends BaseActivity implements StaffPresenter.StaffView, AddStaffDialog.AddStaffListener,
        AccessCodeDialog.AccessCodeListener {

    private AbstractAddStaffBinding binding;
    private StaffPresenter presenter;
    /**
     * Refilled in place rather than replaced, because the adapter set once in onCreate keeps
     * reading this same list.
     */
    private final List<SubUsers> staff = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_staff);
        binding.toolbar.toolbarTitle.setText("My Staff");
        binding.toolbar.toolbarBack.setOnClickListener(v -> finish());
        binding.staffCardRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is attached before the first fetch, so showStaffList always finds an adapter
        // to notify.
        binding.staffCardRecyclerView.setAdapter(new StaffAdapter());
        binding.addStaffButton.setOnClickListener(v -> new AddStaffDialog().show(getSupportFragmentManager(), "addStaff"));
        presenter = new StaffPresenter(this, getLifecycle(), this, ApiClient.getArtifactApi(this));
        presenter.fetchStaff();
    }

    private void showAccessCode(SubUsers subUser) {
        AccessCodeDialog dialog = new AccessCodeDialog();
        Bundle args = new Bundle();
        // The dialog receives the member through its arguments under "subUser", so it is rebuilt
        // with the same member after a configuration change.
        args.putParcelable("subUser", subUser);
        dialog.setArguments(args);
        dialog.show(getSupportFragmentManager(), "accessCode");
    }

    @Override
    public void onStaffMobileSubmitted(String mobileNumber, boolean isLastStaff) {
        AddStaffRequest request = new AddStaffRequest();
        request.setSubUserPhone(mobileNumber);
        // isLastStaff is passed through to the presenter unchanged; only the phone number is set
        // on the request.
        presenter.addStaff(request, isLastStaff);
    }

    @Override
    public void onGenerateAccessCode(SubUsers subUsers) {
        presenter.grantAccess(subUsers);
    }

    @Override
    public void onShareAccessCode(String userName, String accessCode) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        // The text reads "<name>, your access code is <code>", and the chooser lets the user pick
        // which app sends it.
        share.putExtra(Intent.EXTRA_TEXT, userName + ", your access code is " + accessCode);
        startActivity(Intent.createChooser(share, "Share access code"));
    }

    @Override
    public void showStaffList(List<SubUsers> subUsersList) {
        staff.clear();
        staff.addAll(subUsersList);
        // A full redraw, since the whole list may have changed after any refetch.
        binding.staffCardRecyclerView.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void showStocksError(String message) {
        // The list is emptied so that no stale staff remain on screen after a failed fetch.
        staff.clear();
        binding.staffCardRecyclerView.getAdapter().notifyDataSetChanged();
        showToast(this, message);
    }

    @Override
    public void onStaffAdded(AddStaffRequest addStaffRequest, String message) {
        // The list is reloaded from the server rather than the request being inserted locally, so
        // names and codes come from the server.
        presenter.fetchStaff();
    }

    @Override
    public void showAddStaffError(String message) {
        showToast(this, message);
    }

    @Override
    public void onAccessGranted(SubUserAccessResponse subUserAccessResponse) {
        presenter.fetchStaff();
    }

    @Override
    public void showGrantError(String message) {
        showToast(this, message);
    }

    @Override
    public void onAccessRevoked(SubUserAccessResponse subUserAccessResponse) {
        presenter.fetchStaff();
    }

    @Override
    public void showRevokeError(String message) {
        showToast(this, message);
    }

    @Override
    public void onAccessUpdated(SubUserAccessResponse subUserAccessResponse) {
        presenter.fetchStaff();
    }

    @Override
    public void showUpdateError(String message) {
        showToast(this, message);
    }

    @Override
    public void onAccessValid(SubUserAccessResponse subUserAccessResponse) {
    }

    @Override
    public void showValidationError(String message) {
        showToast(this, message);
    }

    @Override
    public void onLoginSuccess(LoginResponse loginResponse) {
    }

    @Override
    public void showLoginError(String message) {
        showToast(this, message);
    }

    private class StaffAdapter extends RecyclerView.Adapter<StaffAdapter.StaffViewHolder> {

        @NonNull
        @Override
        public StaffViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            DealerCardBaseBinding card = DataBindingUtil.inflate(LayoutInflater.from(MyStaffActivity.this), R.layout.my_staff_list_item, parent, false);
            return new StaffViewHolder(card);
        }

        @Override
        public void onBindViewHolder(@NonNull StaffViewHolder holder, int position) {
            // The member is captured when the card is bound, so its access-code button always
            // opens the member it currently shows.
            final SubUsers subUser = staff.get(position);
            holder.card.usernameText.setText(subUser.getSubUserName());
            holder.card.phoneNumberText.setText(subUser.getSubUserPhone());
            holder.card.accessCodeText.setText(subUser.getAccessCode());
            holder.card.giveAccessCodeButton.setOnClickListener(v -> showAccessCode(subUser));
        }

        @Override
        public int getItemCount() {
            return staff.size();
        }

        class StaffViewHolder extends RecyclerView.ViewHolder {

            DealerCardBaseBinding card;

            StaffViewHolder(DealerCardBaseBinding card) {
                super(card.getRoot());
                this.card = card;
            }
        }
    }
}
