/*
 * Bottom sheet that lists a post's or poll's comments page by page. It lets the user add a
 * comment, reply to or edit one through EditCommentDialog, and delete one. Three presenters, each
 * tied to the sheet's lifecycle, do the network work and answer through the view callbacks
 * implemented here. The paging state (page, hasMore, loading) is shared between loadComments, the
 * adapter's end-of-list callback and the answer handlers; after any save, the list is cleared and
 * reloaded from page 0. The sheet is forced fully open on every layout pass, and a re-created
 * sheet dismisses itself because postId and isPost live only in fields.
 */
package org.app.mydukan.fragments.post_feeds;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.app.mydukan.R;
import org.app.mydukan.adapters2.CommentAdapter;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.databinding.CommentsBindingBase;
import org.app.mydukan.models.CreatePostModel.CommentRequest;
import org.app.mydukan.models.CreatePostModel.CreatePostRequest;
import org.app.mydukan.presenter.post_feeds.AddEditCommentPresenter;
import org.app.mydukan.presenter.post_feeds.DeleteCommentPresenter;
import org.app.mydukan.presenter.post_feeds.PostFeedsCommentsPresenter;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.ProgressDialogHelper;

public class CommentsBottomSheet extends BottomSheetDialogFragment implements View.OnClickListener, CommentAdapter.LoadMoreListener, CommentAdapter.CommentActionListener, EditCommentDialog.EditCommentListener, AddEditCommentPresenter.AddEditCommentView, DeleteCommentPresenter.DeleteCommentView, PostFeedsCommentsPresenter.PostFeedsCommentsView {

    private CommentsBindingBase binding;
    private CommentAdapter adapter;

    /**
     * Backing list shared with the adapter. It is changed in place and the adapter is then
     * notified, so the reference must not be replaced once the adapter is built.
     */
    private List<CommentRequest> comments;

    private PostFeedsCommentsPresenter commentsPresenter;
    private AddEditCommentPresenter addEditPresenter;
    private DeleteCommentPresenter deletePresenter;

    /**
     * Zero-based index of the last page asked for.
     */
    private int page = 0;
    /**
     * Cleared when the total count stops being a multiple of 20; only resetInput sets it back to
     * true.
     */
    private boolean hasMore = true;
    /** A page has been asked for and has not answered yet. */
    private boolean loading;
    /**
     * Chooses whether built requests attach the id as a post or as a poll.
     */
    private boolean isPost;
    private long postId;

    public CommentsBottomSheet(long postId, boolean isPost) {
        this.postId = postId;
        this.isPost = isPost;
    }

    /** For the framework, which re-creates the sheet without its post. */
    public CommentsBottomSheet() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogTheme);
        if (savedInstanceState != null) dismiss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.post_comments_bottom_sheet, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        observeLayout(view);
        // The list and presenters are created here, after onCreateView, because loadComments and
        // its answers touch the binding.
        comments = new ArrayList<>();
        commentsPresenter = new PostFeedsCommentsPresenter(requireContext(), getLifecycle(), this, ApiClient.getArtifactApi(requireContext()));
        addEditPresenter = new AddEditCommentPresenter(requireContext(), getLifecycle(), this, ApiClient.getArtifactApi(requireContext()));
        deletePresenter = new DeleteCommentPresenter(requireContext(), getLifecycle(), this, ApiClient.getArtifactApi(requireContext()));
        binding.submitButton.setOnClickListener(this);
        loadComments();
    }

    private void loadComments() {
        if (isNetworkAvailable()) {
            // Only the first page shows the central spinner; later pages load behind the visible
            // list.
            if (page == 0) binding.progressBar.setVisibility(View.VISIBLE);
            loading = true;
            commentsPresenter.loadComments(postId, page);
        } else if (page > 0) page--; // nothing was asked, so the next scroll asks for this page again
    }

    @Override
    public void onReachedEnd(int position) {
        // The last row bound again while its next page is on its way asks for nothing more.
        if (hasMore && !loading) {
            // Bumped before the request; a failed or unsent request rolls it back.
            page++;
            loadComments();
        }
    }

    @Override
    public void showComments(List<CommentRequest> data) {
        loading = false;
        if (page == 0) binding.progressBar.setVisibility(View.GONE);
        appendComments(data);
    }

    @Override
    public void showCommentsError(Throwable e) {
        loading = false;
        binding.progressBar.setVisibility(View.GONE);
        if (page > 0) page--; // the failed page is asked again at the next scroll
        DialogHelper.showToast(requireContext(), getString(R.string.something_went_wrong));
    }

    private void appendComments(List<CommentRequest> data) {
        // A null or empty page changes nothing, so hasMore keeps its value.
        if (data != null) if (data.size() > 0) {
            comments.addAll(data);
            // Page 0 builds a fresh adapter over the shared list, which also covers reloads after
            // resetInput; later pages only notify the existing adapter.
            if (page == 0) {
                adapter = new CommentAdapter(requireActivity(), comments, "commentBottomSheet");
                adapter.setLoadMoreListener(this);
                adapter.setActionListener(this);
                binding.commentsRecycler.setAdapter(adapter);
            } else adapter.notifyDataSetChanged();
            // pages hold 20 comments; anything else means the last page was reached
            if (comments.size() % 20 != 0) hasMore = false;

        }
    }

    private void observeLayout(View view) {
        // Fires on every layout pass, so the sheet is pushed back to fully expanded each time.
        view.getViewTreeObserver().addOnGlobalLayoutListener(() -> expandBottomSheet());
    }

    private void expandBottomSheet() {
        FrameLayout dialogSheet = ((BottomSheetDialog) getDialog()).findViewById(R.id.design_bottom_sheet);
        if (dialogSheet != null) {
            BottomSheetBehavior behaviour = BottomSheetBehavior.from(dialogSheet);
            behaviour.setState(BottomSheetBehavior.STATE_EXPANDED);
            // With a peek height of 0, the sheet has no partly open resting height.
            behaviour.setPeekHeight(0);
        }
    }

    @Override
    public void onReply(CommentRequest comment, int position) {
        // The dialog edits a fresh request carrying only the id, the text and the post or poll
        // link, not the row object itself. The list therefore changes only through the reload that
        // onCommentSaved starts.
        EditCommentDialog dialog = new EditCommentDialog(buildCommentRequest(comment), position);
        dialog.setListener(this);
        assert getFragmentManager() != null;
        dialog.show(getFragmentManager(), "editCommentDialog");
    }

    @Override
    public void onDelete(CommentRequest comment, int position) {
        ProgressDialogHelper.show(requireContext());
        // The position travels with the request and comes back in showCommentDeleted to remove
        // that row.
        deletePresenter.deleteComment(comment.getId(), position);
    }

    @Override
    public void showCommentSaved(CommentRequest data) {
        ProgressDialogHelper.dismiss(requireContext());
        // Reloading from page 0 makes the new comment appear from the server's answer rather than
        // being inserted locally.
        resetInput();

    }

    @Override
    public void showCommentError(Throwable e) {
        ProgressDialogHelper.dismiss(requireContext());
        DialogHelper.showToast(requireContext(), getString(R.string.something_went_wrong));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.submitCommentBtn:
                // Sends only with a connection and non-blank text; otherwise the click does
                // nothing visible.
                if (isNetworkAvailable() && !TextUtils.isEmpty(Objects.requireNonNull(binding.commentEdit.getText()).toString().trim()))
                    saveComment();
                break;
        }
    }

    private void saveComment() {
        ProgressDialogHelper.show(requireContext());
        addEditPresenter.saveComment(buildCommentRequest(null));
    }

    private CommentRequest buildCommentRequest(CommentRequest comment) {
        CommentRequest request = new CommentRequest();
        // The typed text is set first and is overwritten when an existing comment is given, so an
        // edit starts from that comment's own text.
        request.setComment(Objects.requireNonNull(binding.commentEdit.getText()).toString().trim());
        CreatePostRequest postRequest = new CreatePostRequest();
        postRequest.setId(postId);
        if (comment != null) {
            request.setId(comment.getId());
            request.setComment(comment.getComment());
        }
        // Exactly one of post and poll is set, chosen by isPost.
        if (isPost) request.setPost(postRequest);
        if (!isPost) request.setPoll(postRequest);
        return request;
    }

    private boolean isNetworkAvailable() {
        if (NetworkUtils.isNetworkAvailable(requireContext())) return true;
        return false;
    }

    @Override
    public void showCommentDeleted(List<CommentRequest> data, int position) {
        ProgressDialogHelper.dismiss(requireContext());
        // Removes by position locally without reloading, so the position must still match the
        // shared list when the answer arrives.
        comments.remove(position);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showDeleteCommentError(Throwable error) {
        ProgressDialogHelper.dismiss(requireContext());
        DialogHelper.showToast(requireContext(), getString(R.string.something_went_wrong));
    }

    @Override
    public void onCommentSaved(int position) {
        resetInput();
    }

    @Override
    public void onCommentSaveFailed(int position) {
        DialogHelper.showToast(requireContext(), getString(R.string.something_went_wrong));
    }


    private void resetInput() {
        binding.commentEdit.setText("");
        // Clears the paging state and the shared list before reloading, so page 0 rebuilds the
        // adapter on the emptied list.
        page = 0;
        hasMore = true;
        comments.clear();
        loadComments();
    }

}
