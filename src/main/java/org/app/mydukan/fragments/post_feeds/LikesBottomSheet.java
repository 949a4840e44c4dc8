package org.app.mydukan.fragments.post_feeds;

import android.os.Bundle;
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

import org.app.mydukan.R;
import org.app.mydukan.adapters2.FollowUserAdapter2;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.databinding.PostLikesBinding;
import org.app.mydukan.models.CreatePostModel.FollowUserRequest;
import org.app.mydukan.presenter.post_feeds.PostFeedsLikesPresenter;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.NetworkUtils;

/**
 * Paged list of users who liked a post, loading the next page when the last row is bound.
 */
public class LikesBottomSheet extends BottomSheetDialogFragment implements FollowUserAdapter2.LastItemListener, PostFeedsLikesPresenter.PostFeedsLikesView {

    private PostLikesBinding binding;

    private List<FollowUserRequest> likes;

    private FollowUserAdapter2 adapter;

    private PostFeedsLikesPresenter likesPresenter;

    private int page = 0;
    private boolean hasMore = true;
    /** A page has been asked for and has not answered yet. */
    private boolean loading;
    private long postId;

    public LikesBottomSheet(long postId) {
        this.postId = postId;
    }

    /** For the framework, which re-creates the sheet without its post. */
    public LikesBottomSheet() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme);
        if (savedInstanceState != null) dismiss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.post_like_bottom_sheet, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        observeLayout(view);
        likes = new ArrayList<>();
        likesPresenter = new PostFeedsLikesPresenter(requireContext(), getLifecycle(), this, ApiClient.getArtifactApi(requireContext()));
        loadLikes();
    }

    private void loadLikes() {

        // Offline, nothing is requested, the list keeps its current state and a later page is asked
        // again at the next bind of the last row.
        if (NetworkUtils.isNetworkAvailable(requireContext())) {
            // only the first page replaces the list with the progress indicator
            if (page == 0) {
                binding.likeListProgress.setVisibility(View.VISIBLE);
                binding.postLikesList.setVisibility(View.GONE);
            }
            loading = true;
            likesPresenter.loadLikes(postId, page);
        } else if (page > 0) page--;
    }

    @Override
    public void showLikes(List<FollowUserRequest> data) {
        loading = false;
        if (page == 0) binding.likeListProgress.setVisibility(View.GONE);
        appendLikes(data);
    }

    @Override
    public void showLikesError(Throwable e) {
        loading = false;
        binding.likeListProgress.setVisibility(View.GONE);
        if (page > 0) page--; // the failed page is asked again at the next bind of the last row
        DialogHelper.showToast(requireContext(), getString(R.string.something_went_wrong));
    }

    private void appendLikes(List<FollowUserRequest> data) {
        // An empty or null page changes nothing and leaves hasMore true, so binding the last row
        // can ask again for the next page.
        if (data != null && data.size() > 0) {
            likes.addAll(data);
            if (page == 0) {
                adapter = new FollowUserAdapter2(requireActivity(), likes);
                adapter.setLastItemListener(this);
                binding.postLikesList.setAdapter(adapter);
                binding.postLikesList.setVisibility(View.VISIBLE);
            } else adapter.notifyDataSetChanged();
            // pages hold 20 likes; a shorter page is the last one
            if (data.size() % 20 != 0) hasMore = false;

        }
    }

    @Override
    public void onLastItemBound(int pos) {
        // The last row bound again while its next page is on its way asks for nothing more.
        if (hasMore && !loading) {
            // Advanced before the request; a failed or unsent load rolls it back.
            page++;
            loadLikes();
        }
    }

    private void observeLayout(View view) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(() -> expandBottomSheet());
    }

    private void expandBottomSheet() {
        FrameLayout dialogSheet = ((BottomSheetDialog) getDialog()).findViewById(R.id.design_bottom_sheet);
        if (dialogSheet != null) {
            BottomSheetBehavior behaviour = BottomSheetBehavior.from(dialogSheet);
            behaviour.setState(BottomSheetBehavior.STATE_EXPANDED);
            behaviour.setPeekHeight(0);
        }
    }
}
