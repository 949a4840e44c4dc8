/*
 * Bottom sheet where the user picks the audience for the poll request passed in under "body". The
 * public and followers-only choices set the audience flags and send the request at once through
 * this sheet's own presenter. The direct and hashtag choices open child sheets that carry the same
 * request, send it themselves and report back through FollowersListener or OnPollCreatedListener.
 * Success paths here and from FollowersListener end in notifyListener, which shows a toast and
 * calls ComposeOptionListener.onComplete so the activity closes. The static instance lets
 * FollowersFragment reach this sheet to dismiss it.
 */
package org.app.mydukan.activites.createNewPoll.fragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.createNewPoll.CreateNewPollPresenter;
import org.app.mydukan.models.CreatePostModel.CreatePollRequest;
import org.app.mydukan.models.CreatePostModel.FollowUserRequest;
import org.app.mydukan.models.CreatePostModel.Network_User;
import org.app.mydukan.utils.DialogHelper;

public class ComposeOptionFragment extends BottomSheetDialogFragment implements CreateNewPollPresenter.PollView,
        FollowersFragment.FollowersListener, HashtagsBottomSheet.OnPollCreatedListener {
    /**
     * Reassigned on each onViewCreated and read through getInstance.
     */
    public static ComposeOptionFragment instance;

    RelativeLayout publicTypeLayout;
    RelativeLayout followersTypeLayout;
    RelativeLayout directTypeLayout;
    RelativeLayout hashtagsTypeLayout;

    CreatePollRequest pollRequest;
    ProgressDialog progressDialog;
    private ComposeOptionListener listener;
    CreateNewPollPresenter presenter;

    private FollowersFragment followersFragment;
    private HashtagsBottomSheet hashtagsFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_compose_poll_option_layout, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The caller must set arguments before showing the sheet. The audience methods below
        // change this request object before sending it.
        pollRequest = (CreatePollRequest) getArguments().getSerializable("body");
        // Using this sheet as the view sends createPoll results to showPollCreated and
        // showCreateError here, not to the activity.
        presenter = new CreateNewPollPresenter(getLifecycle(), getActivity(), this);
        instance = this;

        bindViews(view);
    }

    private void bindViews(View view) {
        publicTypeLayout = view.findViewById(R.id.publicTypeLayout);
        followersTypeLayout = view.findViewById(R.id.followersTypeLayout);
        directTypeLayout = view.findViewById(R.id.directTypeLayout);
        hashtagsTypeLayout = view.findViewById(R.id.hashtagsTypeLayout);

        // One non-cancellable dialog serves both direct-post paths. Back presses and outside taps
        // cannot close it; only a result callback can.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Please wait... Creating Your Poll");
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);

        publicTypeLayout.setOnClickListener(v -> postPublicPoll(v));
        followersTypeLayout.setOnClickListener(v -> postFollowersPoll(v));
        // The direct option opens a follower picker that sends the poll to chosen users only.
        directTypeLayout.setOnClickListener(v -> openFollowersFragment(v));
        hashtagsTypeLayout.setOnClickListener(v -> openHashtagsFragment(v));
    }

    private void postPublicPoll(View view) {
        progressDialog.show();
        // Public post: hashtags are cleared, and only the public flag of the four audience flags
        // is true.
        pollRequest.setHashtags(new ArrayList<>());
        pollRequest.setPublicPoll(true);
        pollRequest.setFriendsOnlyPoll(false);
        pollRequest.setPollVisibleToUsers(false);
        pollRequest.setHashtagOnlyPoll(false);
        presenter.createPoll(pollRequest);
    }

    private void postFollowersPoll(View view) {
        progressDialog.show();
        // Followers-only post: hashtags are cleared, and only the friends-only flag is true.
        pollRequest.setHashtags(new ArrayList<>());
        pollRequest.setPublicPoll(false);
        pollRequest.setFriendsOnlyPoll(true);
        pollRequest.setPollVisibleToUsers(false);
        pollRequest.setHashtagOnlyPoll(false);
        presenter.createPoll(pollRequest);
    }

    private void openFollowersFragment(View view) {
        // The child sheet is cached and shown through the child fragment manager, so it belongs to
        // this sheet. It gets the current request as new arguments each time.
        if (followersFragment == null) {
            followersFragment = new FollowersFragment();
        }

        Bundle data = new Bundle();
        data.putSerializable("body", pollRequest);

        followersFragment.setArguments(data);
        followersFragment.show(getChildFragmentManager(), "createPollFollowersFragment");
        followersFragment.setListener(this);
    }

    private void openHashtagsFragment(View view) {
        if (hashtagsFragment == null) {
            hashtagsFragment = new HashtagsBottomSheet();
        }

        Bundle data = new Bundle();
        data.putSerializable("body", pollRequest);

        hashtagsFragment.setArguments(data);
        hashtagsFragment.show(getChildFragmentManager(), "createPollHashtagsFragment");
        hashtagsFragment.setListener(this);
    }

    /**
     * This sheet's presenter never loads hashtags or followers, so these callbacks stay empty.
     */
    @Override
    public void showHashtags(Network_User hashtags) {

    }

    @Override
    public void showHashtagsError() {

    }

    @Override
    public void showFollowers(List<FollowUserRequest> followers) {

    }

    @Override
    public void showFollowersError() {

    }

    /**
     * On success the dialog and the sheet close first, then the listener is told.
     */
    @Override
    public void showPollCreated(CreatePollRequest poll) {
        progressDialog.dismiss();
        progressDialog.cancel();
        dismiss();
        notifyListener();
    }

    /**
     * On failure only the dialog closes; the sheet stays open so the user can pick an audience
     * again.
     */
    @Override
    public void showCreateError() {
        progressDialog.dismiss();
        DialogHelper.showToast(getActivity(), "Poll Created Unsuccessfully");
    }

    /**
     * Returns the sheet whose view was created last, or null if none has been created yet.
     */
    public static ComposeOptionFragment getInstance() {
        return instance;
    }

    public void setListener(ComposeOptionListener listener) {
        this.listener = listener;
    }

    /**
     * Called by the follower picker after it has created the poll.
     */
    @Override
    public void onPollSaved() {
        notifyListener();
    }

    @Override
    public void onHashtagsDone() {
        notifyListener();
    }

    /**
     * With no listener set, neither the success toast nor the completion call happens. The
     * activity sets the listener right after showing the sheet.
     */
    private void notifyListener() {
        if (listener != null) {
            DialogHelper.showToast(requireContext(), "Poll Created Successfully");
            listener.onComplete();
        }
    }

    public interface ComposeOptionListener {
        void onComplete();
    }
}
