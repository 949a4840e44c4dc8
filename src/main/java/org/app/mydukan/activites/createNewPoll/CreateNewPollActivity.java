/*
 * Screen where the user types a poll question and a growing list of answer options, then picks an
 * audience in a bottom sheet before the poll is sent. onCreate fills the spinner's label and icon
 * lists, binds the views, wires the listeners and seeds one blank option, which the adapter edits
 * in place. The post button turns the question and the non-blank options into a CreatePollRequest
 * and hands it to ComposeOptionFragment, which calls onComplete to close this screen with
 * RESULT_OK. Choosing "Hashtags" or "Followers" in the spinner shows a progress dialog and asks
 * the presenter for that list, and each PollView result or error callback dismisses the dialog.
 */
package org.app.mydukan.activites.createNewPoll;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.activites.createNewPoll.adapters.OptionsAdapter;
import org.app.mydukan.activites.createNewPoll.adapters.PostTypeAdapter;
import org.app.mydukan.activites.createNewPoll.fragments.ComposeOptionFragment;
import org.app.mydukan.activites.createNewPoll.fragments.FollowersFragment;
import org.app.mydukan.activites.createNewPoll.fragments.HashtagsBottomSheet;
import org.app.mydukan.models.CreatePostModel.CreatePollRequest;
import org.app.mydukan.models.CreatePostModel.FollowUserRequest;
import org.app.mydukan.models.CreatePostModel.Hashtag;
import org.app.mydukan.models.CreatePostModel.Network_User;
import org.app.mydukan.models.CreatePostModel.PollItem;

/**
 * Acts as the presenter's view, as the compose sheet's completion listener and as the options
 * adapter's callback for removing an entry.
 */
public class CreateNewPollActivity extends BaseActivity implements CreateNewPollPresenter.PollView,
        ComposeOptionFragment.ComposeOptionListener, OptionsAdapter.OptionListener {
    AppCompatImageView backButton;
    AppCompatTextView postButton;
    AppCompatTextView addMoreButton;
    AppCompatEditText questionInput;
    RecyclerView optionsRecycler;
    AppCompatSpinner postTypeSpinner;
    NestedScrollView optionsScroll;

    CreateNewPollPresenter presenter;
    OptionsAdapter optionsAdapter;
    PostTypeAdapter postTypeAdapter;
    List<String> pollOptions;

    List<String> postTypes;
    List<Integer> postTypeIcons;
    List<Hashtag> hashtags;
    List<Network_User> users;
    private ComposeOptionFragment composeFragment;
    CreatePollRequest pollRequest;
    /**
     * Label of the spinner entry last selected; empty until the spinner reports its first
     * selection.
     */
    String selectedPostType = "";

    /**
     * Set to the most recently created screen in onCreate and never cleared in this class.
     */
    public static CreateNewPollActivity instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_new_poll);

        instance = this;
        pollOptions = new ArrayList<>();
        postTypes = new ArrayList<>();
        postTypeIcons = new ArrayList<>();
        hashtags = new ArrayList<>();
        users = new ArrayList<>();

        // The three labels line up by index with the three icons below. The spinner listener
        // compares the trimmed, lower-cased label with "hashtags" and "followers", so renaming a
        // label changes which loader, if any, runs.
        postTypes.add("Public");
        postTypes.add("Followers");
        postTypes.add("Hashtags");

        postTypeIcons.add(R.drawable.ic_globe);
        postTypeIcons.add(R.drawable.ic_user_pic);
        postTypeIcons.add(R.drawable.ic_hashtag_32dp);

        // bindViews must run first: it finds the views and creates the presenter that
        // setupListeners and setupOptions use.
        bindViews();
        setupListeners();
        setupOptions();
    }

    private void bindViews() {
        backButton = findViewById(R.id.backIv);
        postButton = findViewById(R.id.postPollTv);
        questionInput = findViewById(R.id.pollQuestionAred);
        addMoreButton = findViewById(R.id.addMoreTv);
        optionsRecycler = findViewById(R.id.createPollOptionRecyclerView);
        postTypeSpinner = findViewById(R.id.postTypeSpinner);
        optionsScroll = findViewById(R.id.optionsNsv);
        // The activity is passed as both the Context and the PollView, so presenter results come
        // back to the callbacks below.
        presenter = new CreateNewPollPresenter(getLifecycle(), this, this);
    }

    private void setupOptions() {
        // Starts the list with one blank input. The adapter gets this same list object, so later
        // adds and removes on pollOptions show up after notifyDataSetChanged.
        pollOptions.add("");
        optionsAdapter = new OptionsAdapter(this, pollOptions, this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Reverse layout puts position 0 at the bottom, with later entries stacked above it.
        layoutManager.setReverseLayout(true);

        optionsRecycler.setLayoutManager(layoutManager);
        optionsRecycler.setItemAnimator(new DefaultItemAnimator());
        optionsRecycler.setAdapter(optionsAdapter);

        postTypeAdapter = new PostTypeAdapter(this, R.layout.adapter_poll_post_type_items,
                postTypes, postTypeIcons);
        postTypeSpinner.setAdapter(postTypeAdapter);
        // Posting through a Handler makes the focus request run after onCreate returns, about 100
        // ms later, rather than during setup.
        new Handler().postDelayed(() -> focusQuestion(), 100);
    }

    private void focusQuestion() {
        questionInput.requestFocus();
    }

    private void setupListeners() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        postTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // The spinner also reports its initial selection, position 0 "Public", once the
                // adapter is set. That case only records the label, because neither list loader
                // matches it.
                selectedPostType = postTypes.get(position);
                if (postTypes.get(position).trim().toLowerCase().equals("hashtags")) {
                    showProgressDialog();
                    presenter.loadHashtags();
                }
                if (postTypes.get(position).trim().toLowerCase().equals("followers")) {
                    showProgressDialog();
                    presenter.loadFollowers();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        postButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A blank or whitespace-only question stops here with a toast, and no request is
                // built.
                String title = questionInput.getText().toString().trim();

                if (title.isEmpty()) {
                    showToast(CreateNewPollActivity.this, "Please enter the title");
                } else {
                    List<PollItem> items = new ArrayList<>();
                    // Options are read back from the adapter. Entries that are blank after
                    // trimming are skipped, but the kept names are stored untrimmed. For example,
                    // ["Yes", "  ", " No"] gives two items, "Yes" and " No". If every entry is
                    // blank, the request goes on with an empty item list.
                    for (int i = 0; i < optionsAdapter.getOptions().size(); i++) {
                        if (!optionsAdapter.getOptions().get(i).trim().isEmpty()) {
                            PollItem item = new PollItem();
                            item.setItemName(optionsAdapter.getOptions().get(i));
                            items.add(item);
                        }
                    }

                    pollRequest = new CreatePollRequest();
                    pollRequest.setTitle(title);
                    pollRequest.setPollItems(items);
                    // Contact visibility and the active flag are always set here. The audience
                    // flags are left for the compose sheet to fill in.
                    pollRequest.setContactVisible(true);
                    pollRequest.setActivePoll(true);

                    showComposeFragment();
                }
            }
        });

        addMoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Appends another blank input and redraws the whole list, then scrolls the outer
                // NestedScrollView to the end to bring the new input into view.
                pollOptions.add("");
                optionsAdapter.notifyDataSetChanged();
                optionsRecycler.smoothScrollToPosition(optionsRecycler.getBottom());
                optionsScroll.fullScroll(View.FOCUS_DOWN);
            }
        });
    }

    private void showComposeFragment() {
        // One compose sheet is kept and reused. Each post gives it fresh arguments carrying the
        // current request, and the listener is set once it is shown.
        if (composeFragment == null) {
            composeFragment = new ComposeOptionFragment();
        }

        Bundle data = new Bundle();
        data.putSerializable("body", pollRequest);

        composeFragment.setArguments(data);
        composeFragment.show(getSupportFragmentManager(), "composeOptionFragment");
        composeFragment.setListener(this);
    }

    @Override
    public void showPollCreated(CreatePollRequest poll) {
        // Resets the question and the options to a single blank entry before closing the screen.
        questionInput.setText("");
        pollOptions.clear();
        pollOptions.add("");
        optionsAdapter.notifyDataSetChanged();

        showToast(this, "Created Sucessfully");
        dismissProgressDialog();
        finish();
    }

    @Override
    public void showCreateError() {
        dismissProgressDialog();
        // The dialog closes but the screen stays open, so the user keeps the entered question and
        // options.
        showToast(this, "Sorry, poll create unsucesully");
    }

    @Override
    public void showHashtags(Network_User hashtags) {
        dismissProgressDialog();
        // The hashtag list travels inside a Network_User. The sheet opens only when that list is
        // non-null and non-empty, and the cast needs the list's runtime type to be Serializable.
        if (hashtags.getHashtags() != null && hashtags.getHashtags().size() > 0) {
            HashtagsBottomSheet fragment = new HashtagsBottomSheet();
            Bundle data = new Bundle();
            data.putSerializable("hashtags_list", (Serializable) hashtags.getHashtags());

            fragment.setArguments(data);
            fragment.show(getSupportFragmentManager(), "createPollHashtagListFragment");
        } else {
            showToast(this, "You don't have any hashtags to select");
        }
    }

    @Override
    public void showHashtagsError() {
        dismissProgressDialog();
    }

    @Override
    public void showFollowers(List<FollowUserRequest> hashtags) {
        dismissProgressDialog();
        // Works like showHashtags: the sheet opens only for a non-empty list, otherwise a toast is
        // shown. The list is passed under "followers_list".
        if (hashtags != null && hashtags.size() > 0) {
            FollowersFragment fragment = new FollowersFragment();
            Bundle data = new Bundle();
            data.putSerializable("followers_list", (Serializable) hashtags);

            fragment.setArguments(data);
            fragment.show(getSupportFragmentManager(), "createPollFollowersListFragment");
        } else {
            showToast(this, "No Friends Found");
        }
    }

    @Override
    public void showFollowersError() {
        dismissProgressDialog();
    }

    @Override
    public void onLastItemReached(int position) {
        // The adapter supplies the position, which must be a valid index into pollOptions;
        // removing it drops that input from the list.
        pollOptions.remove(position);
        optionsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onComplete() {
        // Reached through ComposeOptionFragment.notifyListener after a poll is created; tells the
        // caller the poll was made and closes the screen.
        setResult(RESULT_OK);
        finish();
    }
}
