/*
 * Pages through the user's schemes: page 0 is requested once the view exists, each reply is
 * appended to a list the adapter shares, and reaching the last row requests the next page. The
 * loading and lastPage flags keep requests one at a time and stop them after a short page. A
 * delete's reply carries no row, so deletePosition links it back to the row.
 */
package org.app.mydukan.SchemeV2.calculator;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.SchemeV2.ConfigureSchemeActivity;
import org.app.mydukan.SchemeV2.adapter.SchemeListAdapter;
import org.app.mydukan.SchemeV2.model.UserScheme;
import org.app.mydukan.SchemeV2.model.UserSchemesResponse;
import org.app.mydukan.SchemeV2.presenter.UserMySchemePresenter;
import org.app.mydukan.databinding.ContactDialogBinding;
import org.app.mydukan.fragments.BaseFragment;

/**
 * The user's active schemes, one page at a time; a scheme can be edited on the configure screen,
 * deleted, or its contact reached.
 */
public class MySchemesFragment extends BaseFragment implements SchemeListAdapter.SchemeActionListener, UserMySchemePresenter.UserMySchemeView {

    private static final int PAGE_SIZE = 10;

    /**
     * The same list instance is handed to the adapter, so rows change only by mutating it and then
     * notifying the adapter.
     */
    private final List<UserScheme> schemes = new ArrayList<>();
    private SchemeListAdapter adapter;
    private UserMySchemePresenter presenter;
    /**
     * Index of the next page to request; it advances only when a reply carries a list.
     */
    private int page = 0;
    private boolean loading;
    /**
     * Set once a page comes back shorter than PAGE_SIZE or without a list; after that no more
     * pages are requested.
     */
    private boolean lastPage;
    /**
     * Row of the delete awaiting its reply, or -1 when none; only one is held, so a second click
     * before the reply replaces it.
     */
    private int deletePosition = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = new SchemeListAdapter(requireContext(), schemes, this);
        list.setAdapter(adapter);
        return list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created here, after onCreateView built the adapter that its callbacks update.
        presenter = new UserMySchemePresenter(getLifecycle(), requireActivity(), this);
        loadPage();
    }

    private void loadPage() {
        // Set before the request so onLastItemReached cannot start a second load meanwhile.
        loading = true;
        presenter.loadUserSchemes(page, PAGE_SIZE, true);
    }

    @Override
    public void onUserSchemesLoaded(UserSchemesResponse response) {
        loading = false;
        List<UserScheme> loaded = response != null ? response.getUserSchemes() : null;
        // With PAGE_SIZE 10: a page of 10 leaves lastPage false; a page of 7 is appended and ends
        // paging; a null response ends paging without advancing page.
        if (loaded == null || loaded.size() < PAGE_SIZE) {
            lastPage = true;
        }
        if (loaded != null) {
            schemes.addAll(loaded);
            page++;
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onFetchError(String error) {
        // Only the flag is cleared, so page and lastPage stay put and a later scroll to the end
        // retries the same page.
        loading = false;
        showToast(requireActivity(), error);
    }

    @Override
    public void onLastItemReached(int position) {
        if (!loading && !lastPage) {
            loadPage();
        }
    }

    @Override
    public void onDeleteClicked(int position) {
        deletePosition = position;
        // Assumes position is within schemes; the row is removed only when the success reply
        // arrives.
        presenter.deleteUserSchemes(schemes.get(position).getUserSchemeId(), true, "");
    }

    @Override
    public void onUserSchemesDeleted(UserSchemesResponse response) {
        // Checked because the list may have changed size since the click.
        if (deletePosition >= 0 && deletePosition < schemes.size()) {
            schemes.remove(deletePosition);
            adapter.notifyDataSetChanged();
        }
        deletePosition = -1;
        if (response != null && response.getMessage() != null) {
            showToast(requireActivity(), response.getMessage());
        }
    }

    @Override
    public void onDeleteError(String error) {
        deletePosition = -1;
        showToast(requireActivity(), error);
    }

    /**
     * Shows the contact dialog for the scheme: mail or call the contact shown, or close it.
     */
    @Override
    public void onContactClicked(int position) {
        final Dialog dialog = new Dialog(requireActivity());
        final ContactDialogBinding contactBinding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()),
                R.layout.dialog_my_scheme_contact_us_layout, null, false);
        dialog.setContentView(contactBinding.getRoot());
        if (schemes.get(position).getSchemeName() != null) {
            contactBinding.titleText.setText(schemes.get(position).getSchemeName());
        }
        // The address and number are read from the dialog's views at click time, not from the
        // scheme.
        contactBinding.emailSendButton.setOnClickListener(v ->
                startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + contactBinding.emailText.getText()))));
        contactBinding.phoneCallButton.setOnClickListener(v ->
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + contactBinding.phoneText.getText()))));
        contactBinding.okButton.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    @Override
    public void onEditRequested(int position) {
        Intent intent = new Intent(requireActivity(), ConfigureSchemeActivity.class);
        // Passes the scheme object under the key "userScheme"; this list is not reloaded here when
        // that screen closes.
        intent.putExtra("userScheme", schemes.get(position));
        startActivity(intent);
    }
}
