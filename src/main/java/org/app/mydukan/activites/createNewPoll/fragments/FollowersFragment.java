/*
 * Bottom sheet that lets the user pick the followers who may see the poll, then sends it. On view
 * creation it reads the request from its arguments, starts loading followers through its own
 * presenter and binds a hashtag-list layout retitled "Select Users". The loaded followers refill
 * the list shared with FollowUsersAdapter. Save puts the adapter's selected users into a
 * PostVisibility and sends the request flagged as visible to chosen users. On success it closes
 * itself and the ComposeOptionFragment beneath it, then tells its FollowersListener.
 */
package org.app.mydukan.activites.createNewPoll.fragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.createNewPoll.CreateNewPollPresenter;
import org.app.mydukan.activites.createNewPoll.adapters.FollowUsersAdapter;
import org.app.mydukan.models.CreatePostModel.CreatePollRequest;
import org.app.mydukan.models.CreatePostModel.FollowUserRequest;
import org.app.mydukan.models.CreatePostModel.Network_User;
import org.app.mydukan.models.CreatePostModel.PostVisibility;
import org.app.mydukan.utils.DialogHelper;

public class FollowersFragment extends BottomSheetDialogFragment implements CreateNewPollPresenter.PollView {
    RecyclerView followersList;
    AppCompatButton saveButton;
    AppCompatTextView titleText;
    ProgressBar progressBar;

    CreatePollRequest pollRequest;
    /**
     * Created once and handed to the adapter as the same object; showFollowers changes it in
     * place, so it must not be reassigned.
     */
    List<FollowUserRequest> followers = new ArrayList<>();
    FollowUsersAdapter adapter;
    ProgressDialog progressDialog;
    CreateNewPollPresenter presenter;
    private FollowersListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the hashtag-list layout, which is why the view ids below carry hashtag names.
        View view = inflater.inflate(R.layout.fragment_create_poll_hashtags_layout, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        pollRequest = (CreatePollRequest) getArguments().getSerializable("body");
        presenter = new CreateNewPollPresenter(getLifecycle(), getActivity(), this);
        // The load starts before the views are bound. Retrofit delivers its callback on the main
        // thread after onViewCreated returns, so the views exist by the time showFollowers runs.
        // When offline, no callback comes and the progress bar stays visible.
        presenter.loadFollowers();

        bindViews(view);
        setupList();
    }

    private void bindViews(View view) {
        followersList = view.findViewById(R.id.hashtagsRecyclerview);
        saveButton = view.findViewById(R.id.saveHashtagsBtn);
        titleText = view.findViewById(R.id.hashtagTitle);
        progressBar = view.findViewById(R.id.progressBar);
        titleText.setText("Select Users");

        // A non-cancellable dialog that stays up from pressing save until createPoll reports back.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Please wait... Creating Your Poll");
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
    }

    private void setupList() {
        adapter = new FollowUsersAdapter(getActivity(), followers);

        followersList.setLayoutManager(new LinearLayoutManager(getActivity()));
        followersList.setItemAnimator(new DefaultItemAnimator());
        followersList.setAdapter(adapter);
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no user selected, a toast is shown and nothing is sent.
                if(adapter.getSelectedUsers().size()>0) {
                    progressDialog.show();
                    PostVisibility postVisibility = new PostVisibility();
                    // The chosen users go in PostVisibility and the audience flags mark a
                    // chosen-users poll.
                    postVisibility.setVisibleToUsers(adapter.getSelectedUsers());
                    pollRequest.setPostVisibility(postVisibility);

                    pollRequest.setHashtags(new ArrayList<>());
                    // Of the four audience flags, only visible-to-users is true for this kind of
                    // poll.
                    pollRequest.setPublicPoll(false);
                    pollRequest.setFriendsOnlyPoll(false);
                    pollRequest.setPollVisibleToUsers(true);
                    pollRequest.setHashtagOnlyPoll(false);

                    presenter.createPoll(pollRequest);
                }else{
                    Toast.makeText(getActivity(), "please select one users", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    @Override
    public void showHashtags(Network_User hashtags) {
    }

    @Override
    public void showHashtagsError() {
    }

    @Override
    public void showFollowers(List<FollowUserRequest> hashtags) {
        // The progress bar hides on both outcomes. A null or empty result leaves the current list
        // unchanged.
        progressBar.setVisibility(View.GONE);
        if (hashtags != null && hashtags.size() > 0) {
            // Refills the list shared with the adapter with the loaded followers.
            followers.clear();
            followers.addAll(hashtags);
            followersList.getAdapter().notifyDataSetChanged();
        } else {
            DialogHelper.showToast(getActivity(), "No Friends Found");
        }
    }

    @Override
    public void showFollowersError() {
        progressBar.setVisibility(View.GONE);
        DialogHelper.showToast(getActivity(), "Api Failure");
    }

    @Override
    public void showPollCreated(CreatePollRequest poll) {
        progressDialog.dismiss();
        progressDialog.cancel();
        dismiss();
        // also close the compose options sheet underneath
        ComposeOptionFragment.getInstance().dismiss();

        // The listener is the compose sheet, which this flow reaches through onPollSaved,
        // notifyListener and the activity's onComplete.
        if (listener != null) {
            listener.onPollSaved();
        }
    }

    @Override
    public void showCreateError() {
        // The sheet and the selection stay in place so the user can save again.
        progressDialog.dismiss();
        DialogHelper.showToast(getActivity(), "Poll Created Unsuccessfully");
    }

    /**
     * Package-private; ComposeOptionFragment sets it right after showing this sheet.
     */
    void setListener(FollowersListener listener) {
        this.listener = listener;
    }

    public interface FollowersListener {
        void onPollSaved();
    }
}
