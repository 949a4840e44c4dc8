/*
 * Fills one shared hashtag list, either from the fragment arguments or through a presenter whose
 * PollView callbacks land here, and shows it with check boxes that write straight into each
 * Hashtag. Saving reads those flags back. With no poll it just closes; otherwise it marks the poll
 * hashtag-only and sends it. A success closes this sheet and ComposeOptionFragment's instance
 * before telling the listener.
 */
package org.app.mydukan.activites.createNewPoll.fragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.createNewPoll.CreateNewPollPresenter;
import org.app.mydukan.models.CreatePostModel.CreatePollRequest;
import org.app.mydukan.models.CreatePostModel.FollowUserRequest;
import org.app.mydukan.models.CreatePostModel.Hashtag;
import org.app.mydukan.models.CreatePostModel.Network_User;
import org.app.mydukan.utils.DialogHelper;

/**
 * Sheet that lists the user's hashtags for selection. Given a "body" poll it loads the hashtags and
 * creates the poll for the chosen ones; given a "hashtags_list" it only marks the chosen hashtags.
 */
public class HashtagsBottomSheet extends BottomSheetDialogFragment implements CreateNewPollPresenter.PollView {
    /**
     * Final because the adapter holds this exact list. showList refills it in place, so
     * notifyDataSetChanged sees the new rows.
     */
    private final List<Hashtag> hashtags = new ArrayList<>();
    /**
     * Null when the arguments carry no "body", in which case save only closes the sheet.
     */
    private CreatePollRequest pollRequest;
    /**
     * Created only when no list was passed in, since only then are hashtags fetched.
     */
    private CreateNewPollPresenter presenter;
    private ProgressDialog progressDialog;
    private ProgressBar progressBar;
    private RecyclerView hashtagsList;
    private OnPollCreatedListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_create_poll_hashtags_layout, container, false);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        hashtagsList = view.findViewById(R.id.hashtagsRecyclerview);
        progressBar = view.findViewById(R.id.progressBar);
        ((TextView) view.findViewById(R.id.hashtagTitle)).setText("Select Hashtags");
        hashtagsList.setLayoutManager(new LinearLayoutManager(getActivity()));
        hashtagsList.setAdapter(new HashtagAdapter(hashtags));

        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Please wait... Creating Your Poll");
        progressDialog.setCancelable(false);

        // getArguments() must be set before the sheet is shown. Either key may be missing, and a
        // missing key reads as null.
        pollRequest = (CreatePollRequest) getArguments().getSerializable("body");
        // A passed list skips the server load entirely.
        List<Hashtag> given = (List<Hashtag>) getArguments().getSerializable("hashtags_list");
        if (given != null) {
            showList(given);
        } else {
            presenter = new CreateNewPollPresenter(getLifecycle(), getActivity(), this);
            presenter.loadHashtags();
        }
        view.findViewById(R.id.saveHashtagsBtn).setOnClickListener(v -> save());
    }

    /**
     * Clearing first means a later call replaces the rows instead of appending to them.
     */
    private void showList(List<Hashtag> list) {
        progressBar.setVisibility(View.GONE);
        hashtags.clear();
        hashtags.addAll(list);
        hashtagsList.getAdapter().notifyDataSetChanged();
    }

    /**
     * Only a selected flag equal to Boolean.TRUE counts, so null is treated as unchecked. For
     * example, flags true, null and false give one selected hashtag.
     */
    private void save() {
        List<Hashtag> selected = new ArrayList<>();
        for (Hashtag hashtag : hashtags) {
            if (Boolean.TRUE.equals(hashtag.getSelected())) {
                selected.add(hashtag);
            }
        }
        if (selected.isEmpty()) {
            Toast.makeText(getActivity(), "please select one hashtag", Toast.LENGTH_LONG).show();
        } else if (pollRequest == null) {
            dismiss();
        } else {
            // The dialog cannot be cancelled, so it stays up until showPollCreated or
            // showCreateError closes it.
            progressDialog.show();
            pollRequest.setHashtags(selected);
            // The other three audience flags are cleared so the request carries only the
            // hashtag-only audience.
            pollRequest.setPublicPoll(false);
            pollRequest.setFriendsOnlyPoll(false);
            pollRequest.setPollVisibleToUsers(false);
            pollRequest.setHashtagOnlyPoll(true);
            presenter.createPoll(pollRequest);
        }
    }

    public void setListener(OnPollCreatedListener listener) {
        this.listener = listener;
    }

    @Override
    public void showPollCreated(CreatePollRequest request) {
        // The order is fixed: dialog, this sheet, ComposeOptionFragment's instance if it still
        // exists, then the listener. With no listener set, the sheets still close.
        progressDialog.dismiss();
        dismiss();
        if (ComposeOptionFragment.getInstance() != null) {
            ComposeOptionFragment.getInstance().dismiss();
        }
        if (listener != null) {
            listener.onHashtagsDone();
        }
    }

    @Override
    public void showCreateError() {
        progressDialog.dismiss();
        DialogHelper.showToast(getActivity(), "Poll Created Unsuccessfully");
    }

    @Override
    public void showHashtags(Network_User user) {
        // A null user, a null list and an empty list all end the same way: spinner hidden, a toast
        // shown, and the list left untouched.
        if (user != null && user.getHashtags() != null && user.getHashtags().size() > 0) {
            showList(user.getHashtags());
        } else {
            progressBar.setVisibility(View.GONE);
            DialogHelper.showToast(getActivity(), "You don't have any hashtags to select");
        }
    }

    @Override
    public void showHashtagsError() {
        progressBar.setVisibility(View.GONE);
        DialogHelper.showToast(getActivity(), "Api Failure");
    }

    /**
     * This sheet never loads followers, so the follower callbacks that PollView requires do
     * nothing here.
     */
    @Override
    public void showFollowers(List<FollowUserRequest> followers) {
    }

    @Override
    public void showFollowersError() {
    }

    public interface OnPollCreatedListener {
        void onHashtagsDone();
    }

    /**
     * Rows reuse the follower item layout, with the tv_Role view showing the post count.
     */
    private static class HashtagAdapter extends RecyclerView.Adapter<HashtagAdapter.Row> {
        private final List<Hashtag> items;

        HashtagAdapter(List<Hashtag> items) {
            this.items = items;
        }

        @Override
        public Row onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Row(LayoutInflater.from(parent.getContext()).inflate(R.layout.template_selectfollwers, parent, false));
        }

        @Override
        public void onBindViewHolder(Row row, int position) {
            final Hashtag hashtag = items.get(position);
            row.name.setText("#" + hashtag.getHashtag());
            row.count.setText(hashtag.getPostsCount() + " posts");
            // Dropping the old listener before setChecked stops a recycled row from writing this
            // item's state into the hashtag it showed before.
            row.check.setOnCheckedChangeListener(null);
            row.check.setChecked(Boolean.TRUE.equals(hashtag.getSelected()));
            // Writes go into the shared Hashtag objects, which is how save learns the choices
            // without asking the adapter.
            row.check.setOnCheckedChangeListener((button, isChecked) -> hashtag.setSelected(isChecked));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        static class Row extends RecyclerView.ViewHolder {
            final CheckBox check;
            final TextView name;
            final TextView count;

            Row(View itemView) {
                super(itemView);
                check = itemView.findViewById(R.id.check);
                name = itemView.findViewById(R.id.tv_Name);
                count = itemView.findViewById(R.id.tv_Role);
            }
        }
    }
}
